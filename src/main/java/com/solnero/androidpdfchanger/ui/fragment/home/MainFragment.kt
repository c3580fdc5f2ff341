/*
 * Hosts the home screen: a four-tab pager with a bottom menu, a draggable animated badge that
 * opens the VIP page when tapped, and an upgrade banner with a looping five-minute countdown.
 * Visibility of the badge and banner depends on the user's VIP and login state plus numbered cloud
 * switches from Config. The view is built in initView, which subscribes to LiveEventBus keys and
 * LiveData, registers with EventBus, and then sets up the drag handling. The banner timer is
 * created by initTimer inside isShowUpdateVip, started and cancelled by showUpdateVip and
 * hideUpdateVip, and cancelled in onDestroy along with the EventBus unregistration. A not-paid
 * order dialog is shown on request after a 200 ms delay and is dismissed on every pause and
 * resume.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentMainBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.AppHelper.Companion.observeInLife
import com.solnero.androidpdfchanger.AppHelper.Companion.observeStickyInLife
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.ReportInfo
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.framework.component.MyLoadingDlgComponent
import com.solnero.androidpdfchanger.model.EventMessage
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.utils.ScreenUtils
import com.airbnb.lottie.LottieDrawable
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.pdfConverter.dialog.NotPayTIpsDialog
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    /**
     * Injected user LiveData; initView observes it to refresh the badge visibility whenever the
     * user changes.
     */
    @Inject
    lateinit var liveUser: RCLiveUser

    /**
     * Menu buttons in pager order (home, tools, file, mine), so a button's index equals the page
     * it selects; filled in initView before any changeCheck call.
     */
    private lateinit var menus: Array<View>
    /**
     * Click callbacks bound into the layout through dataBinding.clicks; in this class only rp2Vip
     * is called directly, from the badge's tap detection.
     */
    interface MainClicks {
        fun rp2Vip()
        fun home()
        fun tools()
        fun file()
        fun mine()
        fun closeRp()
    }

    /**
     * Marks only the given view as selected among the menu buttons, then re-evaluates the upgrade
     * banner, because the banner is hidden while page 3 is current.
     */
    fun changeCheck(view: View) {
        menus.forEach {
            it.isSelected = (it == view)
            when (view) {
                mDataBinding.btnHome -> {
                }
                mDataBinding.btnTools -> {
                }
                mDataBinding.btnFile -> {
                }
                mDataBinding.btnMine -> {
                }
            }
        }
        isShowUpdateVip()
    }

    var moveDownX = 0
    /**
     * Time of the last ACTION_DOWN on the badge; a release within 300 ms of it counts as a tap
     * rather than a drag, and it is reset to 0 on every release.
     */
    var Acztion_Down_time: Long = 0

    /**
     * Computes vertical bounds for dragging the badge and installs a touch listener that moves
     * llRp under the finger within those bounds.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun moveLayout() {
        val activity = mActivity

        var hasNavigationBar = false as Boolean
        // Asks the hidden window manager service through reflection whether a navigation bar
        // exists; any failure is only logged and leaves the flag false.
        try {
            val windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")
            val m = windowManagerGlobal.getDeclaredMethod("getWindowManagerService")
            m.isAccessible = true
            val iWindowManager: Any =
                m.invoke(null)
            val hasNav = iWindowManager.javaClass.getDeclaredMethod("hasNavigationBar")
            hasNav.isAccessible = true
            hasNavigationBar = hasNav.invoke(iWindowManager) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 导航栏存在且未被隐藏时才算入底部高度
        var mNavBar = false
        // The settings key that reports a hidden or gesture navigation bar differs by device
        // brand; when the brand is empty or unmatched the first key is used.
        if (hasNavigationBar) {
            val resolver = activity.contentResolver
            //对不同的设备进行不同的判断
            val brand = Build.BRAND
            val KEY =
                if (TextUtils.isEmpty(brand)
                    || brand.equals("HUAWEI", ignoreCase = true)
                    || "HONOR" == brand
                ) {
                    "navigationbar_is_min"
                } else if (brand.equals("XIAOMI", ignoreCase = true)) {
                    "force_fsg_nav_bar"
                } else if (brand.equals("VIVO", ignoreCase = true) || brand.equals(
                        "OPPO",
                        ignoreCase = true
                    )
                ) {
                    "navigation_gesture_on"
                } else if (brand.equals("samsung", ignoreCase = true)) {
                    "navigationbar_hide_bar_enabled"
                } else {
                    "navigationbar_is_min"
                }
            // A value of 0, or a missing key since 0 is the default, means the bar is shown, so
            // its height is added to the bottom bound.
            mNavBar = Settings.Global.getInt(resolver, KEY, 0) == 0
        }

        // The badge centre may not rise above the status bar height plus 100 px, nor drop into the
        // bottom menu (and navigation bar, when counted).
        val toplimit = ScreenUtils.statusHeight + 100
        val bottomlimit: Int = if (mNavBar) {
            mDataBinding.llBottom.layoutParams.height + ScreenUtils.bottomNavHeight
        } else {
            mDataBinding.llBottom.layoutParams.height
        }

        val height = ScreenUtils.screenHeight


        // Raw screen coordinates are used so the position is independent of the badge's own
        // movement.
        mDataBinding.lottie.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    // Records the press position and time; returning true below keeps move and up
                    // events coming to this listener.
                    MotionEvent.ACTION_DOWN -> {
                        sx = event.rawX.toInt()
                        sy = event.rawY.toInt()
                        moveDownX = event.rawX.toInt()
                        Acztion_Down_time = System.currentTimeMillis()

                    }
                    // Only the vertical position is clamped; e.g. screen height 2000 and bottom
                    // bound 150 cap sy at 1850, then llRp is centred on the finger by subtracting
                    // half its size.
                    MotionEvent.ACTION_MOVE -> {
                        sx = event.rawX.toInt()
                        sy = event.rawY.toInt()
                        if (sy > height - bottomlimit) {
                            sy = height - bottomlimit
                        }
                        if (sy < toplimit) {
                            sy = toplimit
                        }
                        mDataBinding.llRp.y = (sy - mDataBinding.llRp.height / 2).toFloat()
                        mDataBinding.llRp.x = (sx - mDataBinding.llRp.width / 2).toFloat()
                    }
                    MotionEvent.ACTION_UP -> {
                        // A release under 300 ms after the press is treated as a tap and opens the
                        // VIP page; clicks must already be set, which initView does before
                        // moveLayout runs.
                        if ((System.currentTimeMillis() - Acztion_Down_time) <300) {
                            mDataBinding.clicks!!.rp2Vip()
                            Acztion_Down_time = 0
                            return false
                        }else{
                            Acztion_Down_time = 0
                        }
                    }
                }
                return true
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * Order matters: menus and clicks must exist before changeCheck and before moveLayout, and the
     * loading component must exist before the loading observers use it.
     */
    override fun initView(dataBinding: FragmentMainBinding) {

        menus =
            arrayOf(dataBinding.btnHome, dataBinding.btnTools, dataBinding.btnFile, dataBinding.btnMine)

        dataBinding.clicks = MainClicksImpl(dataBinding, this, dataBinding)

        // A limit of 4 keeps every tab page alive, so switching tabs does not rebuild them.
        dataBinding.mainPager.offscreenPageLimit = 4
        dataBinding.mainPager.adapter = MyFragPageAdapter(childFragmentManager, fragmentList)
        // Keeps the bottom menu in step with swipes; an unexpected position falls back to the home
        // button.
        AppHelper.onPageSelected(dataBinding.mainPager) { position ->
            changeCheck(
                when (position) {
                    0 -> {
                        mDataBinding.btnHome
                    }
                    1 -> {
                        mDataBinding.btnTools
                    }
                    2 -> {
                        mDataBinding.btnFile
                    }
                    3 -> {
                        mDataBinding.btnMine
                    }
                    else -> {
                        mDataBinding.btnHome
                    }
                }
            )
        }
        dataBinding.mainPager.currentItem = 0
        changeCheck(dataBinding.btnHome)


        // Badge shows only for a non-VIP user whose VIP has expired and with cloud switch 4 on;
        // the post afterwards makes the KEY_USER_INFO_CHANGED observer reload the animation.
        observe(liveUser) {
            AppHelper.setVisible(
                dataBinding.llRp,
                !it.isVip && UserManager.userHolder.isVipExpired() && Config.instance.isCloudAllowed(
                    4
                )
            )
            LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").post(Any())


        }
        // Applies the same visibility rule at once from the stored login state instead of waiting
        // for liveUser to emit.
        AppHelper.setVisible(
            dataBinding.llRp,
            !UserManager.userHolder.loginState().isVip && UserManager.userHolder.isVipExpired() && Config.instance.isCloudAllowed(
                4
            )
        )

        // The A/B group picks which asset folder the badge animation loads from; both variants
        // loop forever and fade in from alpha 0 to 1 over 200 ms.
        if (UserManager.userHolder.abTest().abname == "A") {
            dataBinding.lottie.imageAssetsFolder = "home_red_pkg2/images/"
            dataBinding.lottie.setAnimation("home_red_pkg2/data.json")
            dataBinding.lottie.repeatCount = LottieDrawable.INFINITE
            val fadeOut = ObjectAnimator.ofFloat(dataBinding.lottie, "alpha", 0f, 1f)
            fadeOut.duration = 200
            fadeOut.start()
            dataBinding.lottie.playAnimation()
        } else {
            dataBinding.lottie.imageAssetsFolder = "home_red_pkg_b/images/"
            dataBinding.lottie.setAnimation("home_red_pkg_b/data.json")
            dataBinding.lottie.repeatCount = LottieDrawable.INFINITE
            val fadeOut = ObjectAnimator.ofFloat(dataBinding.lottie, "alpha", 0f, 1f)
            fadeOut.duration = 200
            fadeOut.start()
            dataBinding.lottie.playAnimation()
        }
        // Another screen can switch to the tools tab by posting on this key.
        LiveEventBus.get("KEY_TO_TOOLS", RCEvent.Home2Tools::class.java).observeInLife(this) {
            dataBinding.mainPager.currentItem = 1
            changeCheck(dataBinding.btnTools)
        }

        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this, Observer<Any> {
            if (UserManager.userHolder.abTest().abname == "A") {
                mDataBinding.lottie.imageAssetsFolder = "home_red_pkg2/images/"
                mDataBinding.lottie.setAnimation("home_red_pkg2/data.json")
                mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
                val fadeOut = ObjectAnimator.ofFloat(mDataBinding.lottie, "alpha", 0f, 1f)
                fadeOut.duration = 200
                fadeOut.start()
                mDataBinding.lottie.playAnimation()
            } else {
                mDataBinding.lottie.imageAssetsFolder = "home_red_pkg_b/images/"
                mDataBinding.lottie.setAnimation("home_red_pkg_b/data.json")
                mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
                val fadeOut = ObjectAnimator.ofFloat(mDataBinding.lottie, "alpha", 0f, 1f)
                fadeOut.duration = 200
                fadeOut.start()
                mDataBinding.lottie.playAnimation()
            }
        })

        // With cloud switch 9 on, a request to show the not-paid dialog is handled by
        // showNotPayDialog.
        LiveEventBus.get("KEY_SHOW_NOT_PAY_DIALOG", RCEvent.HomeRefresh::class.java)
            .observeInLife(this) {
                if (Config.instance.isCloudAllowed(9)){
                    isShowNotPay = true
                    showNotPayDialog()
                }

            }

        // Sticky subscription, so an order success posted before this fragment subscribed still
        // refreshes the banner.
        LiveEventBus.get("KEY_MEMORDER_SUCCESS", RCEvent.HomeRefresh::class.java)
            .observeStickyInLife(this) {
                isShowUpdateVip()
            }

        // Reacts only to updates tagged Main, the type passed to updateUser when the banner is
        // tapped; page 3 leaves ReportInfo.title unchanged before the cashier opens.
        LiveEventBus.get("KEY_UPDATE_USER_SUCCESS", RCEvent.UpdateRefresh::class.java)
            .observeStickyInLife(this) {
                if (it.rcUpdateUserType == RcUpdateUserType.Main) {
                    mLoadingDlgComponent.hideLoadDialog()
                    when (mDataBinding.mainPager.currentItem) {
                        0 -> {
                            ReportInfo.title = "首页"
                        }
                        1 -> {
                            ReportInfo.title = "小功能"
                        }
                        2 -> {
                            ReportInfo.title = "文件库"
                        }
                    }
                    RouterUtils.navigateToYearCashier(mActivity, "会员优惠专享提示")
                    timer?.cancel()
                }

            }
        // On a cloud control update, a pending start-up cashier is opened once the flags allow it,
        // except for lifelong VIP users; the flags are cleared first either way.
        LiveEventBus.get<Any>("KEY_CLOUD_CONTROL_STATE_UPDATE").observe(this, Observer<Any> {
            val config = Config.instance
            if (config.isCloudAllowed(1) && UserManager.userHolder.startCashierEnabled
                && UserManager.userHolder.startCashierPending
            ) {
                UserManager.userHolder.isLifeLong = false
                UserManager.userHolder.setIsCloudControlOpen(false)
                if (UserManager.userHolder.userVipType() != RcUserVipType.LIFELONGVIP) {
                    if (config.isCloudAllowed(1)) {
                        RouterUtils.navigateToYearCashier(mActivity, "启动收银台", isStartUpCashier = true)
                    } else {
                        RouterUtils.navigateToCashierDefault(mActivity, "启动收银台", isStartUpCashier = true)
                    }

                }
            }
            // Re-applies the badge visibility rule because switch 4 may have changed with the new
            // cloud state.
            AppHelper.setVisible(
                mDataBinding.llRp,
                !UserManager.userHolder.loginState().isVip && UserManager.userHolder.isVipExpired() && config.isCloudAllowed(4)
            )

        })
        // lateinit component; reading it before this assignment throws, which is why it precedes
        // the observers that show or hide it.
        mLoadingDlgComponent = MyLoadingDlgComponent(this)
        observe(mLoginViewModel.dialogLoading) {
            if (it) {
                mLoadingDlgComponent.showLoadDialog("正在加载中……")
            } else {
                mLoadingDlgComponent.hideLoadDialog()
            }
        }
        observe(mCashierViewModel.loading) {
            mLoadingDlgComponent.hideLoadDialog()
        }
        observe(mCashierViewModel.dialogLoading) {
            if (it) {
                mLoadingDlgComponent.showLoadDialog("正在加载中……")
            } else {
                mLoadingDlgComponent.hideLoadDialog()
            }
        }


        // Needed for onMessage to receive EventBus posts; balanced by unregisterEventBus in
        // onDestroy.
        registerEventBus()

        if (Config.instance.isCloudAllowed(7)) {
            isShowUpdateVip()
        } else {
            hideUpdateVip()
        }



        moveLayout()
    }


    /**
     * Decides whether the upgrade banner shows: it requires switch 7, a logged-in user of type VIP
     * or NONVIP, a current page other than 3, and canShowUpdateVip; otherwise it is hidden.
     */
    fun isShowUpdateVip() {
        if (!Config.instance.isCloudAllowed(7)) {
            return
        }
        if (UserManager.userHolder.loginState().isLogin) {
            // Creates the countdown on first use, or cancels the running one so showUpdateVip
            // restarts it from the full five minutes.
            initTimer()
            when (UserManager.userHolder.userVipType()) {
                RcUserVipType.VIP -> {
                    if (mDataBinding.mainPager.currentItem != 3) {
                        if (UserManager.userHolder.canShowUpdateVip()) {
                            // VIP and non-VIP users get different banner text images; everything
                            // else about the two cases is the same.
                            mDataBinding.ivUpdateVip.setImageResource(R.mipmap.icon_vip_update_text)
                            showUpdateVip()
                        } else {
                            hideUpdateVip()
                        }
                    } else {
                        hideUpdateVip()
                    }
                }
                RcUserVipType.NONVIP -> {
                    if (mDataBinding.mainPager.currentItem != 3) {
                        if (UserManager.userHolder.canShowUpdateVip()) {
                            mDataBinding.ivUpdateVip.setImageResource(R.mipmap.icon_vip_text)
                            showUpdateVip()
                        } else {
                            hideUpdateVip()
                        }
                    } else {
                        hideUpdateVip()
                    }
                }
                else -> {
                    hideUpdateVip()
                }
            }
        } else {
            hideUpdateVip()
        }
        // Click handlers are bound again on every call; each binding replaces the previous one.
        AppHelper.setOnClick(mDataBinding.closeUpdateVip) {
            UserManager.userHolder.setUpdateVipClosed(false)
            hideUpdateVip()
        }

        AppHelper.setOnClick(mDataBinding.homeUpdateVipLayout) {
            mLoginViewModel.updateUser(RcUpdateUserType.Main)
        }
    }

    /**
     * Banner countdown; null until the first isShowUpdateVip call for a logged-in user with switch
     * 7 on, so show and hide calls before that do nothing to it.
     */
    var timer: CountDownTimer? = null
    private val INTERVAL: Long = 100
    /**
     * 300000 ms is five minutes, counted down in 100 ms ticks.
     */
    private var TIMER_DOWN_MILLS: Long = 300000


    private fun initTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(TIMER_DOWN_MILLS, INTERVAL) {

                // Restarting on finish makes the countdown loop indefinitely until it is
                // cancelled.
                override fun onFinish() {
                    timer?.start()
                }

                override fun onTick(timeMills: Long) {
                    val result = DateUtils.formatCountdownByMillis(timeMills)
                    if (TextUtils.isEmpty(result).not()) {

                        // Expects three colon-separated parts; the third must have at least two
                        // characters or substring throws. A result such as "04:59:900" shows 04,
                        // 59 and 90.
                        val results = result.split(":")
                        if (results.size == 3) {
                            mDataBinding.tvTimeMin.text = results[0]
                            mDataBinding.tvTimeSecond.text = results[1]
                            val mills = results[2].substring(0, 2)
                            mDataBinding.tvTimeMillisecond.text = mills
                        }
                    }
                }

            }
        } else {
            timer?.cancel()
        }
    }

    /**
     * Hides the banner, tells other listeners through KEY_CLOSE_UPDATE_VIP, and stops the
     * countdown.
     */
    fun hideUpdateVip() {
        AppHelper.setVisible(mDataBinding.homeUpdateVipLayout, false)
        LiveEventBus.get<RCEvent.HomeRefresh>("KEY_CLOSE_UPDATE_VIP").post(RCEvent.HomeRefresh())
        timer?.cancel()
    }

    /**
     * Shows the banner, announces it on KEY_SHOW_UPDATE_VIP, and restarts the countdown from five
     * minutes.
     */
    fun showUpdateVip() {
        AppHelper.setVisible(mDataBinding.homeUpdateVipLayout, true)
        LiveEventBus.get<RCEvent.HomeRefresh>("KEY_SHOW_UPDATE_VIP").post(RCEvent.HomeRefresh())
        timer?.start()

    }

    /**
     * Last raw touch coordinates of the badge drag, written by the touch listener in moveLayout.
     */
    var sx = 0
    var sy = 0
    override fun onResume() {
        super.onResume()
        // Re-checks the banner on return, since VIP state may have changed on another screen.
        isShowUpdateVip()

        // The flag is cleared before switching so the jump to the mine tab happens only once per
        // request.
        if (UserManager.userHolder.jumpToMine) {
            UserManager.userHolder.jumpToMine = false
            // Index 3 of fragmentList is HomeProfileFragment2 (the mine tab).
            mDataBinding.mainPager.currentItem = 3
            changeCheck(mDataBinding.btnMine)
        }
        // Closes any not-paid dialog still open, so it never survives a return to this screen.
        notPayTIpsDialog?.dismiss()
        if (UserManager.userHolder.abTest().abname == "A") {
            mDataBinding.lottie.imageAssetsFolder = "home_red_pkg2/images/"
            mDataBinding.lottie.setAnimation("home_red_pkg2/data.json")
            mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
            val fadeOut: ObjectAnimator =
                ObjectAnimator.ofFloat(mDataBinding.lottie, "alpha", 0f, 1f)
            fadeOut.duration = 200
            fadeOut.start()
            mDataBinding.lottie.playAnimation()
        } else {
            mDataBinding.lottie.imageAssetsFolder = "home_red_pkg_b/images/"
            mDataBinding.lottie.setAnimation("home_red_pkg_b/data.json")
            mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
            val fadeOut: ObjectAnimator =
                ObjectAnimator.ofFloat(mDataBinding.lottie, "alpha", 0f, 1f)
            fadeOut.duration = 200
            fadeOut.start()
            mDataBinding.lottie.playAnimation()
        }
    }

    override fun onBackPressed(): Boolean {
        // Lets the current tab handle back first; every entry in fragmentList must be a
        // BaseBindingFragment or the cast throws.
        return (fragmentList[mDataBinding.mainPager.currentItem] as BaseBindingFragment<*>).onBackPressed()
    }

    /**
     * Stops the countdown so it no longer ticks into views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        unregisterEventBus()
    }

    fun isBindEventBusHere(): Boolean {
        return false
    }


    override fun onPause() {
        super.onPause()
        notPayTIpsDialog?.dismiss()
    }

    /**
     * Delivered on the main thread; code 500 marks the record in the payload as read and announces
     * it with code 520.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventMessage<*>?) {
        if (event == null) return
        // Events tagged with this class are dropped, so the 520 this fragment posts is not handled
        // by itself again.
        if (ignoreEventSelf() && event.fromClass == MainFragment::class.java) return
        val ocrRecordBean = event.data as RCOcrRecordBean
        when (event.code) {
            510 -> {}
            500 -> {
                mRecordViewModel.updateRecordRead(ocrRecordBean)
                postSolneRoEvent(520)
            }
            else -> {}
        }
    }

    /**
     * Both integer overloads wrap their arguments in an EventMessage tagged with xClass and funnel
     * into the overload below, which skips null.
     */
    private fun postSolneRoEvent(eventCode: Int) {
        postSolneRoEvent(EventMessage<Any>(eventCode, xClass))
    }

    private fun postSolneRoEvent(eventCode: Int, data: Any?) {
        postSolneRoEvent(EventMessage(eventCode, data, xClass))
    }

    private fun postSolneRoEvent(event: EventMessage<*>?) {
        if (event != null) {
            EventBus.getDefault().post(event)
        }
    }

    private fun registerEventBus() {
        // EventBus rejects registering the same subscriber twice, so registration is skipped when
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    fun ignoreEventSelf(): Boolean {
        return true
    }


    /**
     * Sender tag placed on outgoing messages and compared in onMessage.
     */
    private val xClass: Class<*>
        get() = MainFragment::class.java // 代表当前类的类型
    private val mLoginViewModel: LoginViewModel by activityViewModels()
    private val mRecordViewModel: RecordViewModel by activityViewModels()

    private val fragmentList by lazy(FragmentListProvider)
    var isShowNotPay = false

    var notPayTIpsDialog: NotPayTIpsDialog? = null

    /**
     * The dialog shows only when isPage() is true and the discount timestamp falls on today;
     * otherwise any open dialog is dismissed and the not-paid flag is cleared.
     */
    private fun showNotPayDialog() {

        val today = android.text.format.DateUtils.isToday(UserManager.userHolder.discountInfo())
        if (UserManager.userHolder.isPage() && today) {
            // Dismisses a previous instance before replacing it, so only one dialog is ever
            // referenced.
            notPayTIpsDialog?.dismiss()
            notPayTIpsDialog = NotPayTIpsDialog(mActivity)
            // Paying from the dialog sets the cashier up as a discount, lifelong purchase with
            // low-cost pay 0 before starting payment with the chosen package and pay way.
            notPayTIpsDialog?.setCallBackGoPay { result: VipPackage, result2: RCPayWay ->
                //结算
                ReportInfo.source = "未支付订单"
                mCashierViewModel.setPayWay(result2)
                mCashierViewModel.setCashierType(RCCashierType.Discount)
                mCashierViewModel.setLifeLong(true)
                mCashierViewModel.setLowcostPay(0)
                mCashierViewModel.startPay(result, false)
            }
            notPayTIpsDialog?.dismissCallback = {
                notPayTIpsDialog?.dismiss()
                if (notPayTIpsDialog != null) {

                    notPayTIpsDialog!!.dismiss()
                }
            }
            DialogHelper.show(title = "优惠收银台", content = "未支付订单")
            // The dialog slides in 200 ms later, and isShowNotPay is cleared only once it is on
            // screen.
            Handler().postDelayed(
                {
                    notPayTIpsDialog!!.showFromBottom()
                    isShowNotPay = false
                },
                200
            )

        } else {
            notPayTIpsDialog?.dismiss()
            UserManager.userHolder.setShowNotPay(false)
        }
    }

    private val mCashierViewModel: CashierViewModel by activityViewModels()
    private lateinit var mLoadingDlgComponent: MyLoadingDlgComponent

    override fun needShowStatus(): Boolean {
        return false
    }
}
