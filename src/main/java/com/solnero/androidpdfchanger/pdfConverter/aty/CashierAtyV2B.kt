/*
 * Runs a payment screen where the user picks a month, year or lifelong package and pays through
 * CashierViewModel, with a scrolling list of feature rows and reviews, a banner, marquee titles
 * and a countdown. initViewsAndEvents builds the title bar, list, banner and plan panel in that
 * order. The plan panel's click handlers keep exactly one of three package rows selected, and
 * gotoPay reads that selection to choose the package, amount and view-model flags before startPay.
 * Results come back through LiveData observers and LiveEventBus keys: a successful month or year
 * purchase leads into an upgrade dialog, and its choice waits for a user refresh event before a
 * second payment starts. Remote flags decide which price layouts show, whether the upgrade dialog
 * appears and whether back opens a coupon dialog, while onPause posts a not-paid event and
 * onDestroy clears the shared handler.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyCashierV2BBinding
import com.solnero.androidpdfchanger.utils.enable
import com.solnero.androidpdfchanger.utils.isVisibleOnScreen
import com.solnero.androidpdfchanger.AppHelper.Companion.logError
import com.solnero.androidpdfchanger.utils.hide
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.toast
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.global.PackageMonth
import com.solnero.androidpdfchanger.global.PackageYear
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.ForeverPkgProvider
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCPayStatus
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.model.ex.ApiException
import com.solnero.androidpdfchanger.pdfConverter.adapter.CashierBannerAdapter
import com.solnero.androidpdfchanger.pdfConverter.adapter.CashierTipsAdapter
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierCommentTitle
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierUserAgreem
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierVip
import com.solnero.androidpdfchanger.pdfConverter.bean.CashierVipTitle
import com.solnero.androidpdfchanger.pdfConverter.bean.CommentBean
import com.solnero.androidpdfchanger.pdfConverter.dialog.CouponDlg
import com.solnero.androidpdfchanger.pdfConverter.dialog.PayWithCouponDlg
import com.solnero.androidpdfchanger.pdfConverter.dialog.UpdateVipDialog
import com.solnero.androidpdfchanger.pdfConverter.payh5.bean.H5PayOrderParamBean
import com.solnero.androidpdfchanger.pdfConverter.payh5.pay.AliPayResultV2
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.support.CashierFrom
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.pdfConverter.widget.CashierMarqueeData
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.DateUtils
import com.solnero.androidpdfchanger.pdfConverter.widget.CashierMarqueeFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import dagger.hilt.android.AndroidEntryPoint
import com.solnero.androidpdfchanger.pdfConverter.widget.RecyclerItemAnimator
import com.solnero.androidpdfchanger.router.Router

/**
 * 功能：支付页
 */
@Route(path = "/app/pdfConverterCashier_B")
@AndroidEntryPoint
class CashierAtyV2B : Hilt_CashierAtyV2B<AtyCashierV2BBinding>() {

    /**
     * Intent extra key read in initViewsAndEvents for where the screen was opened from; a missing
     * or empty value falls back to CashierFrom.DEFAULT_FROM.
     */
    companion object {
        private const val argFromLocation = "arg_from_location"
    }

    /**
     * Created in initViewsAndEvents and set to null in onDestroy. It receives the payment-result
     * message and runs the delayed work from onResume and the posted work from onBackPressed,
     * which is why those calls use ?.
     */
    private var mHandler: MyHandler? = null
    private var mFromLocation: String? = null
    /**
     * Set true by gotoPay for month and year purchases, and false for lifelong or after an upgrade
     * choice. updateUserInfo reads it after a successful payment to choose between offering the
     * upgrade dialog and closing.
     */
    var isNeedShowUpdateVip = false
    /**
     * When true, cancelling the upgrade dialog closes the screen. It comes from the intent and is
     * forced true once a month or year payment succeeds.
     */
    var isCancelUpdateVipGoToHome: Boolean = false
    /**
     * Intent flag; when true, the start-up check that offers the upgrade dialog to existing
     * members is skipped.
     */
    var isVipHasOpenedLayout: Boolean = false
    /**
     * Intent flag; when true, onPause posts the not-paid event whatever the pay status is.
     */
    var isStartUpCashier: Boolean = false
    /**
     * Package chosen in the upgrade dialog. It is stored before the user refresh is requested, so
     * the KEY_UPDATE_USER_SUCCESS handler can pay for it.
     */
    var updateVipPackage: VipPackage? = null
    private var mCashierTipsAdapter: CashierTipsAdapter? = null
    private var mIsCouponOrder = false
    private var mCouponDlg: CouponDlg? = null
    private var isShowPromotionDialog = false

    /**
     * Both marquees show the same titles: the second factory takes the first one's dataList after
     * setData, and the two differ only by the boolean passed to the factory constructor.
     */
    private fun initTitleBar() {
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        val marqueeViewFactory: CashierMarqueeFactory =
            CashierMarqueeFactory(this, false)
        marqueeViewFactory.setData(CashierMarqueeData.getTitles())
        viewBinding.marqueeView1.let {
            it.setMarqueeFactory(marqueeViewFactory)
            it.startFlipping()
        }

        val marqueeViewFactory2: CashierMarqueeFactory =
            CashierMarqueeFactory(this, true)
        marqueeViewFactory2.setData(marqueeViewFactory.dataList)
        viewBinding.marqueeView2.let {
            it.setMarqueeFactory(marqueeViewFactory2)
            it.startFlipping()
        }

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Swaps the header as the list scrolls. A positive dy while the title is still on
            // screen passes false to enable for the title, fades marqueeView1 in and fades
            // marqueeView2 out over 150 ms. A dy of zero or less reverses this once the title is
            // off screen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 处理滚动分离效果
                if (dy > 0) {
                    // 上滑
                    if (viewBinding.tvTitle.isVisibleOnScreen()) {
                        viewBinding.tvTitle.enable(false)
                        viewBinding.marqueeView1.animate().alpha(1f).setDuration(150).start()
                        viewBinding.marqueeView2.animate().alpha(0f).setDuration(150).start()
                    }
                } else {
                    // 下滑
                    if (!viewBinding.tvTitle.isVisibleOnScreen()) {
                        viewBinding.tvTitle.enable(true)
                        viewBinding.marqueeView1.animate().alpha(0f).setDuration(150).start()
                        viewBinding.marqueeView2.animate().alpha(1f).setDuration(150).start()
                    }
                }
            }
        })
    }

    /**
     * Builds one mixed list for CashierTipsAdapter, 16 items in all: a VIP title at index 0, seven
     * CashierVip rows that share the same normal and VIP descriptions, a comment title, six review
     * entries and a trailing agreement row.
     */
    private fun initCashierTipsList() {
        val list = mutableListOf<Any>()
        list.add(CashierVipTitle())
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_1))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_2))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_3))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_4))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_5))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_6))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(
            CashierVip.Builder().name(getString(R.string.cashier_content_7))
                .descNormal(getString(R.string.cashier_vip_desc_normal))
                .descVip(getString(R.string.cashier_vip_desc_vip)).build()
        )
        list.add(CashierCommentTitle())
        // The index is taken from list.size right after the comment title is added, giving 8 with
        // the seven rows above. Rows added before the title shift it automatically. The scroll
        // listener and the comment tab both use it.
        commentTitlePos = list.size - 1
        list.add(
            CommentBean.Builder().name("晴川").job("翻译人员")
                .content("PDF转换Word在手机上就能转换，手机成了办公小助手，各种转换功能都很齐全。")
                .avatarResId(R.mipmap.avatar01).build()
        )
        list.add(
            CommentBean.Builder().name("小舟Qm27xa5").job("设计师")
                .content("工作的是最烦的就是文件的格式转换了，现在有了这个转换器，格式怎么转换都行了")
                .avatarResId(R.mipmap.avatar02).build()
        )
        list.add(
            CommentBean.Builder().name("柠檬汽水").job("资深摄影师")
                .content("几乎所有格式都能转，而且支持互转，word图片等都不在话下，建议后面可以参考加入修图软件的功能一步到位")
                .avatarResId(R.mipmap.avatar03).build()
        )
        list.add(
            CommentBean.Builder().name("星河漫步者").job("自由职业")
                .content("一直在电脑上用，现在手机要看PDF，第一时间就想到这款软件啦，尝试了一下，也是非常不错的~")
                .avatarResId(R.mipmap.avatar04).build()
        )
        list.add(
            CommentBean.Builder().name("41***09").job("大学生")
                .content("不仅仅是PDF转换Word功能让人满意，图片识别文字，拍照翻译等功能也让人满意")
                .avatarResId(R.mipmap.avatar05).build()
        )
        list.add(
            CommentBean.Builder().name("远山").job("职场小白")
                .content("不仅可以实现文件转换，像图片提取文字、语音翻译之类的都可以实现。")
                .avatarResId(R.mipmap.avatar06).build()
        )
        list.add(CashierUserAgreem())
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.itemAnimator = RecyclerItemAnimator()
        mCashierTipsAdapter = CashierTipsAdapter(list)
        viewBinding.recyclerView.adapter = mCashierTipsAdapter
        // Keeps the tabs in step with scrolling. A first visible position below commentTitlePos
        // marks the VIP tab, and any position at or past it marks the comment tab. For example,
        // position 5 selects VIP and position 8 selects comments. This also runs during the smooth
        // scrolls started by the tab clicks.
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition < commentTitlePos) {
                    onVipTabChecked()
                } else {
                    onCommentTabChecked()
                }
            }
        })
        // A tab click sets the tab first and then scrolls. The listener above keeps re-evaluating
        // the tab from the first visible item while that scroll runs.
        viewBinding.lyTipsVip.setOnClickListener {
            onVipTabChecked()
            moveToPosition(viewBinding.recyclerView, 0)
        }
        viewBinding.lyTipsComment.setOnClickListener {
            onCommentTabChecked()
            moveToPosition(viewBinding.recyclerView, commentTitlePos)
        }
    }

    /**
     * Marks the comment tab and shows only its divider. onVipTabChecked below does the mirror
     * image, so one tab and one divider are shown at a time.
     */
    private fun onCommentTabChecked() {
        viewBinding.lyTipsVip.isSelected = false
        viewBinding.lyTipsComment.isSelected = true
        viewBinding.dividerTipsVip.visibility = View.GONE
        viewBinding.dividerTipsComment.visibility = View.VISIBLE
    }

    private fun onVipTabChecked() {
        viewBinding.lyTipsVip.isSelected = true
        viewBinding.lyTipsComment.isSelected = false
        viewBinding.dividerTipsVip.visibility = View.VISIBLE
        viewBinding.dividerTipsComment.visibility = View.GONE
    }

    /**
     * Is -1 until initCashierTipsList sets it from the built list.
     */
    private var commentTitlePos = -1

    /**
     * These start as the shared PackageMonth and PackageYear objects. gotoPay writes their amount
     * right before each startPay, overwriting any earlier value.
     */
    var vipYearPackage: VipPackage = PackageYear
    var vipMonthPackage: VipPackage = PackageMonth
    lateinit var liverUser: RCLiveUser
    val mVm by viewModels<CashierViewModel>()
    private val mLoginViewModel by viewModels<LoginViewModel>()
    lateinit var timer: CountDownTimer
    /**
     * Order data read by requestPayResult; only its orderno is used.
     */
    private var h5PayOrderParamBean: H5PayOrderParamBean? = null
    /**
     * Checked and cleared by the delayed check that onResume posts.
     */
    private var isWXPayStart = false
    var mIsPage = true
    /**
     * Tick period in milliseconds for the day countdown timer.
     */
    private val INTERVAL: Long = 100
    private var TIMER_DOWN_MILLS: Long = 5L * 60L * 1000L

    private var mABTextType: String = "A"

    /**
     * The getter calls ForeverPkgProvider.get() on every read instead of caching the result.
     */
    val vipPackage: VipPackage
        get() = ForeverPkgProvider.get()

    /**
     * Setup entry point. The top_in enter animation pairs with the top_out animation in finish.
     * onVipChanged must run after initPlanMeal, because it reads the lifelong row's selection that
     * initPlanMeal sets by default. The buy layout starts hidden.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        overridePendingTransition(com.hd.trans.R.anim.top_in, android.R.anim.fade_out)

        mFromLocation = intent.getStringExtra(argFromLocation)
        if (TextUtils.isEmpty(mFromLocation)) {
            mFromLocation = CashierFrom.DEFAULT_FROM
        }
        // Records against the current date that the cashier has been shown.
        PreferenceMgr.getInstance().commonPreference.saveCashierShowed(
            PreferenceMgr.getInstance().curDate,
            true
        )
        isCancelUpdateVipGoToHome = intent.getBooleanExtra("isCancelUpdateVipGoToHome", false)
        isVipHasOpenedLayout = intent.getBooleanExtra("isVipHasOpenedLayout", false)
        isStartUpCashier = intent.getBooleanExtra("isStartUpCashier", false)
        mHandler = MyHandler(this)
        // Alipay's PayTask needs this screen.
        mVm.context = this

        initTitleBar()
        initCashierTipsList()
        initBanner()
        initPlanMeal()
        viewBinding.layoutBuy.hide()
        viewBinding.btnBuy.setOnClick {
            gotoPay()
        }
        onVipChanged()
        // When vipType has ordinal 1 or 2, the upgrade dialog is offered right away, unless the
        // intent says the VIP layout was already opened. If remote flag 7 is off, showUpdateVip
        // closes the screen instead.
        if (!isVipHasOpenedLayout) {
            when (UserManager.instance.vipType.ordinal) {
                1 -> showUpdateVip()
                2 -> showUpdateVip()
                else -> {}
            }
        }
        dayCountdown()
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
            .observeEvent(this) {
                //登录跳转支付
                mVm.startCurrentPay()
            }

    }

    /**
     * The four placeholder pages match the four indicator steps. onPageSelected shows the
     * indicator and moves it to position + 1, so page 0 maps to step 1 and page 3 maps to step 4.
     */
    private fun initBanner() {
        //设置生命周期
        viewBinding.banner.addBannerLifecycleObserver(this)
        viewBinding.banner.setIntercept(false)
        viewBinding.indicator.setDrawableRes(R.drawable.cashier_banner_indicator)
        viewBinding.indicator.setNumberOfSteps(4)
        viewBinding.banner.setAdapter(CashierBannerAdapter(listOf("1", "2", "3", "4")))
        viewBinding.banner.setPageTransformer(ZoomOutPageTransformer())
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding.indicator.visibility = View.VISIBLE
                viewBinding.indicator.animateToStep(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Sets the fixed price texts, strikes through the three original-price views and selects the
     * lifelong row by default with its -100 coupon label. It then wires the row clicks and
     * subscribes to the view-model results and bus events.
     */
    private fun initPlanMeal() {
        viewBinding.tvMonthDesc.text = "1.30"
        viewBinding.tvYearDesc.text = "0.12"
        // Assigning flags replaces every paint flag with only anti-alias and strike-through.
        viewBinding.tvYearDesc3.paint.let {
            it.flags = TextPaint.ANTI_ALIAS_FLAG or TextPaint.STRIKE_THRU_TEXT_FLAG // 删除线效果
        }
        viewBinding.tvLifelongDesc3.paint.let {
            it.flags = TextPaint.ANTI_ALIAS_FLAG or TextPaint.STRIKE_THRU_TEXT_FLAG // 删除线效果
        }
        viewBinding.tvMonthDesc3.paint.let {
            it.flags = TextPaint.ANTI_ALIAS_FLAG or TextPaint.STRIKE_THRU_TEXT_FLAG // 删除线效果
        }
        viewBinding.lyMonth.isSelected = false
        viewBinding.lyYear.isSelected = false
        viewBinding.lyLifelong.isSelected = true
        viewBinding.ivCheckYear.visibility = View.GONE
        viewBinding.ivCheckMonth.visibility = View.GONE
        viewBinding.ivCheckLifelong.visibility = View.VISIBLE
        viewBinding.tvCouponHui.text = "惠"
        viewBinding.tvCouponTitle.text = "新人限时优惠"
        viewBinding.tvCouponMoney.text = "-100"

        // Each row click updates the selection first and then calls onVipChanged, which reads
        // lyLifelong.isSelected for the button text and the tip.
        viewBinding.lyMonth.setOnClickListener {
            isMouthVip()
            onVipChanged()
        }
        viewBinding.lyYear.setOnClickListener {
            isYearVip()
            onVipChanged()
        }
        viewBinding.lyLifelong.setOnClickListener {
            isLifelongVip()
            onVipChanged()
        }

        // mVm.loading carries the payment outcome, and updateUserInfo acts only when it is true.
        // lifeLong only closes the loading dialog.
        observe(mVm.loading) {
            hideLoadDialog()
            updateUserInfo(it)
        }
        observe(mVm.lifeLong) {
            hideLoadDialog()
        }
        // Both view models drive the same loading dialog, so whichever posts last decides whether
        // it is shown.
        observe(mVm.dialogLoading) {
            if (!it) {
                hideLoadDialog()
            } else {
                showLoadDialog()
            }
        }
        observe(mLoginViewModel.dialogLoading) {
            if (!it) {
                hideLoadDialog()
            } else {
                showLoadDialog()
            }
        }
        observe(mVm.payWayState) {
            mIsPage = it
        }


        // Second half of the upgrade flow. showUpdateVip's listener requests a user refresh tagged
        // CashiAty, and this handler pays for updateVipPackage once the refresh arrives. If the
        // refreshed user is no longer a member, the discount is withdrawn: id 643 gets amount 89,
        // id 903 gets 109, any other id keeps its amount, and the cashier type becomes PAGE before
        // paying.
        LiveEventBus.get("KEY_UPDATE_USER_SUCCESS", RCEvent.UpdateRefresh::class.java)
            .observeEvent(this) {
                when (it.rcUpdateUserType) {
                    RcUpdateUserType.CashiAty -> {
                        if (UserManager.instance.vipType == RcUserVipType.NOTVIP) {
                            toast("您已不是会员，无法享受该优惠")
                            if (updateVipPackage!!.packageId == 643) {
                                updateVipPackage!!.amount = 89F
                            } else if (updateVipPackage!!.packageId == 903) {
                                updateVipPackage!!.amount = 109F
                            }
                            mVm.setCashierType(RCCashierType.PAGE)
                            mVm.startPay(
                                updateVipPackage!!,
                                false
                            )
                        } else {
                            mVm.startPay(
                                updateVipPackage!!,
                                false
                            )//开启支付
                        }
                    }
                    else -> {}
                }

            }
        // Remote flags can change while the screen is open. The price panels are refreshed on
        // every update event, and once right away below.
        LiveEventBus.get<Any>("KEY_CLOUD_CONTROL_STATE_UPDATE").observe(this) {
            updatePanelPriceDisplay()
        }//云控判断字段更新
        updatePanelPriceDisplay()

    }

    /**
     * Selects only the month row and its check icon and shows the 惠 label with -50. The year and
     * lifelong variants below follow the same pattern with their own labels.
     */
    private fun isMouthVip() {
        viewBinding.lyMonth.isSelected = true
        viewBinding.lyYear.isSelected = false
        viewBinding.lyLifelong.isSelected = false

        viewBinding.ivCheckYear.visibility = View.GONE
        viewBinding.ivCheckMonth.visibility = View.VISIBLE
        viewBinding.ivCheckLifelong.visibility = View.GONE
        viewBinding.tvCouponHui.text = "惠"
        viewBinding.tvCouponTitle.text = "新人限时优惠"
        viewBinding.tvCouponMoney.text = "-50"
    }

    /**
     * The year row uses 送 with the 买一年送365天 title and -50.
     */
    private fun isYearVip() {
        viewBinding.lyMonth.isSelected = false
        viewBinding.lyYear.isSelected = true
        viewBinding.lyLifelong.isSelected = false

        viewBinding.ivCheckYear.visibility = View.VISIBLE
        viewBinding.ivCheckMonth.visibility = View.GONE
        viewBinding.ivCheckLifelong.visibility = View.GONE
        viewBinding.tvCouponHui.text = "送"
        viewBinding.tvCouponTitle.text = "买一年送365天"
        viewBinding.tvCouponMoney.text = "-50"
    }

    /**
     * The lifelong row repeats the default set by initPlanMeal, including -100.
     */
    private fun isLifelongVip() {
        viewBinding.lyMonth.isSelected = false
        viewBinding.lyYear.isSelected = false
        viewBinding.lyLifelong.isSelected = true

        viewBinding.ivCheckYear.visibility = View.GONE
        viewBinding.ivCheckMonth.visibility = View.GONE
        viewBinding.ivCheckLifelong.visibility = View.VISIBLE
        viewBinding.tvCouponHui.text = "惠"
        viewBinding.tvCouponTitle.text = "新人限时优惠"
        viewBinding.tvCouponMoney.text = "-100"
    }

    /**
     * Non-members see the lifelong button text when the lifelong row is selected, and the normal
     * text otherwise. Members always see the VIP text. In both cases the lifelong tip is enabled
     * only when that row is selected and remote flag 10 is on, matching updatePanelPriceDisplay.
     */
    private fun onVipChanged() {
        if (!UserManager.instance.currentUser.isVip) {
            val selected = viewBinding.lyLifelong.isSelected
            if (selected) {
                viewBinding.btnBuy.text = getString(R.string.cashier_btn_buy_lifelong)
            } else {
                viewBinding.btnBuy.setText(R.string.cashier_btn_buy_normal)
            }
            viewBinding.tvLifelongTips.enable(selected && Config.isCloudAllowed(10))
        } else {
            viewBinding.btnBuy.setText(R.string.cashier_btn_buy_vip)
            val selected = viewBinding.lyLifelong.isSelected
            viewBinding.tvLifelongTips.enable(selected && Config.isCloudAllowed(10))
        }
    }

    /**
     * 云控判断字段获取更新
     */
    private fun updatePanelPriceDisplay() {
        // Flag 10 picks one of two sets of price layouts. When true, every Price1 layout and both
        // labels show. When false, every Price2 layout shows and both labels become INVISIBLE,
        // which keeps their space in the layout.
        val shouldUse30Yuan = Config.isCloudAllowed(10)
        viewBinding.layoutLifelongPrice1.visibility = if (shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.layoutLifelongPrice2.visibility = if (!shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.layoutYearPrice1.visibility = if (shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.layoutYearPrice2.visibility = if (!shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.layoutMonthPrice1.visibility = if (shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.layoutMonthPrice2.visibility = if (!shouldUse30Yuan) View.VISIBLE else View.GONE
        viewBinding.tvForeverVipLabel.visibility = if (!shouldUse30Yuan) View.INVISIBLE else View.VISIBLE
        viewBinding.tvYearVipLabel.visibility = if (shouldUse30Yuan) View.VISIBLE else View.INVISIBLE

        viewBinding.tvLifelongTips.enable(viewBinding.lyLifelong.isSelected && shouldUse30Yuan)
    }

    /**
     * Called from the mVm.loading observer; on false nothing happens and the screen stays open. On
     * success after a month or year purchase, the upgrade dialog is offered and cancelling it will
     * close the screen. After a lifelong or upgrade purchase, the screen closes, first opening the
     * login route when needBindVirtual() is true.
     */
    private fun updateUserInfo(paySuccess: Boolean) {
        hideLoadDialog()
        if (paySuccess) {//支付成功
            if (isNeedShowUpdateVip) {
                isCancelUpdateVipGoToHome = true
                UserManager.instance.setNeedShow(true)
                showUpdateVip()
            } else {
                if (UserManager.instance.currentUser.needBindVirtual()) {
                    Router.build("/app/login").navigation(this)
                }
                finish()
            }
        }
    }

    /**
     * The pay way is WECHAT when btnWx is checked and ALI otherwise. The selected row decides the
     * package and amount: month 39, year 89, lifelong 109, each with low-cost 0 and cashier type
     * PAGE. Only the lifelong branch sets lifeLong true and clears isNeedShowUpdateVip, so a
     * lifelong buyer is not offered the upgrade dialog afterwards.
     */
    private fun gotoPay() {
        if (viewBinding.btnWx.isChecked) {
            mVm.setPayWay(RCPayWay.WECHAT)
        } else {
            mVm.setPayWay(RCPayWay.ALI)
        }
        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        if (viewBinding.lyMonth.isSelected) {
            isNeedShowUpdateVip = true
            mVm.setLifeLong(false)
            mVm.setLowcostPay(0)
            mVm.setCashierType(RCCashierType.PAGE)
            vipMonthPackage.amount = 39F
            mVm.startPay(vipMonthPackage, true)
        } else if (viewBinding.lyYear.isSelected) {
            isNeedShowUpdateVip = true
            mVm.setLowcostPay(0)
            mVm.setLifeLong(false)
            mVm.setCashierType(RCCashierType.PAGE)
            vipYearPackage.amount = 89F
            mVm.startPay(vipYearPackage, true)
        } else {
            isNeedShowUpdateVip = false
            mVm.setCashierType(RCCashierType.PAGE)
            mVm.setLifeLong(true)
            mVm.setLowcostPay(0)
            vipPackage.amount = 109F
            mVm.startPay(vipPackage, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Half a second after the screen resumes, if isWXPayStart is set, the order is queried once
     * and the flag is cleared, so later resumes do not query again.
     */
    override fun onResume() {
        super.onResume()
        DialogHelper.show(message = "页面收银台")
        mHandler?.postDelayed({
            if (isWXPayStart) {
                requestPayResult()
                isWXPayStart = false
                hideLoadDialog()
            }
        }, 500)
    }

    /**
     * The order is queried only when h5PayOrderParamBean exists and has a non-empty orderno. An
     * ApiException from mVm.pay is caught and printed.
     */
    private fun requestPayResult() {
        if (h5PayOrderParamBean != null) {
            if (!TextUtils.isEmpty(h5PayOrderParamBean!!.orderno)) {
                showLoadDialog()
                try {
                    mVm.pay(h5PayOrderParamBean!!.orderno)
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * With remote flag 7 off, the screen simply closes. Otherwise the dialog's choice is stored,
     * lifeLong true and low-cost 1 are set along with the chosen pay way and cashier type, and a
     * user refresh is requested. Payment starts only in the KEY_UPDATE_USER_SUCCESS handler.
     * Cancelling closes the screen only when isCancelUpdateVipGoToHome is set.
     */
    private fun showUpdateVip() {
        if (!Config.isCloudAllowed(7)) {
            finish()
            return
        }
        UpdateVipDialog(this)
            .setOnUpdateVipListener(object : UpdateVipDialog.OnUpdateVipListener {
                override fun onUpdateVip(
                    vipPackage: VipPackage,
                    payWay: RCPayWay,
                    rcCashierType: RCCashierType
                ) {
                    updateVipPackage = vipPackage
                    isNeedShowUpdateVip = false
                    mVm.setLifeLong(true)
                    mVm.setLowcostPay(1)
                    mVm.setPayWay(payWay)
                    mVm.setCashierType(rcCashierType)
                    // Comes last, so updateVipPackage and the mVm settings above are already in
                    // place when the refresh event leads to startPay.
                    mLoginViewModel.updateUser(RcUpdateUserType.CashiAty)
                }

                override fun onCancelUpdateVip() {
                    if (isCancelUpdateVipGoToHome) {
                        finish()
                    }
                }
            }).show()
    }

    /**
     * Marks the order as a coupon order and opens the coupon pay dialog. Each pay choice sets the
     * matching pay way on mVm before calling payWithCoupon.
     */
    fun payForCoupon() {
        mIsCouponOrder = true
        PayWithCouponDlg
            .newInstance()
            .setOnPayWithCouponListener(object : PayWithCouponDlg.OnPayWithCouponListener {
                override fun onPayWX() {
                    mVm.setPayWay(RCPayWay.WECHAT)
                    payWithCoupon("weixinpay", false)
                }

                override fun onPayAli() {
                    mVm.setPayWay(RCPayWay.ALI)
                    payWithCoupon("alipay", false)
                }
            })
            .setOnPositiveClick {
            }
            .setOnNegativeClick {
            }
            .show(supportFragmentManager, "__pay_coupon_dlg__")
    }

    /**
     * Starts payment for vipYearPackage with lifeLong true, low-cost 0 and cashier type DIALOG.
     * Unlike gotoPay, it does not write the package amount, so the amount vipYearPackage last held
     * is used.
     */
    fun payWithCoupon(payWay: String, isPage: Boolean) {
        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        mVm.setLifeLong(true)
        mVm.setLowcostPay(0)
        mVm.setCashierType(RCCashierType.DIALOG)
        mVm.startPay(vipYearPackage, false)

    }

    /**
     * Uses cashier type LuckyVip and amount 99. The package is read once into a local, so the
     * amount is set on the same object that is paid for; the vipPackage getter calls the provider
     * on each read.
     */
    fun payWithForeverCoupon() {

        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        mVm.setLifeLong(true)
        mVm.setLowcostPay(0)
        mVm.setCashierType(RCCashierType.LuckyVip)
        val foreverPackage = vipPackage
        foreverPackage.amount = 99F
        mVm.startPay(foreverPackage, false)

    }


    /**
     * Builds a new CouponDlg on each call, keeps it in mCouponDlg and passes this activity to its
     * listener.
     */
    private fun shownCouponDlg() {
        isShowPromotionDialog = true
        mCouponDlg = CouponDlg.newInstance()
        mCouponDlg!!.setOnCouponDlgClickListener(CashierAtyV2BCouponDlgListener(this))
            .show(supportFragmentManager, "__coupon_dlg__")
    }

    /**
     * Turns the payment result message into an event. The message object is read as a string map
     * and wrapped in AliPayResultV2, and its isSuccess goes to postEvent with code 105. Any
     * exception, including a failed cast, posts false instead and is logged, so every such message
     * produces an event. Messages with any other what value are ignored.
     */
    class MyHandler(activity: Activity?) : BaseAtyHandler(activity) {

        companion object {
            const val MSG_ALI_PAY_RESULT = 11001
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_ALI_PAY_RESULT) {
                try {
                    val payResult = AliPayResultV2(msg.obj as Map<String, String>)
                    val isSuccess = payResult.isSuccess
                    postEvent(105, isSuccess)
                } catch (e: Exception) {
                    postEvent(105, false)
                    logError(e, "CashierAtyV2-MyHandler", "handleMessage")
                }
            }
        }

    }

    /**
     * When the screen was opened at start-up or the payment was cancelled, a HomeRefresh is posted
     * on KEY_SHOW_NOT_PAY_DIALOG after a delay. The delay is 500 ms when the system class found by
     * reflection reports the brand string compared below. It is 100 ms otherwise, including when
     * the class or method is missing, because every Throwable is swallowed.
     */
    override fun onPause() {
        super.onPause()
        val status = mVm.payStatus
        if (isStartUpCashier || status == RCPayStatus.CANCEL) {
            val cancel = (RCEvent.HomeRefresh())
            var isH = false
            try {
                val buildEx = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx)
                isH = osBrand != null && "harmony".equals(osBrand.toString(), true)
            } catch (ex: Throwable) {
            }
            val dur = if (isH) 500L else 100L
            LiveEventBus.get<Any>("KEY_SHOW_NOT_PAY_DIALOG")
                    .postDelay(cancel, (dur))
        }
    }

    /**
     * Also reached from ivBack. With remote flag 2 on, back opens the coupon dialog instead of
     * closing. Posting through mHandler runs it after the current event, and a pending post is
     * removed when onDestroy clears the handler.
     */
    override fun onBackPressed() {
        if (Config.isCloudAllowed(2)) {
            mHandler?.post {
                shownCouponDlg()
            }
        } else finish()
    }

    /**
     * Every close path, including dialog cancels and payment success, goes through here to play
     * the top_out exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, com.hd.trans.R.anim.top_out)
    }

    override fun getBinding(): AtyCashierV2BBinding =
        AtyCashierV2BBinding.inflate(layoutInflater)

    /**
     * The light status bar color is paired with dark status bar icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_f2eee8)
            statusBarDarkFont(true, 0f)
        }.init()
    }

    override fun getPageName(): String {
        return "收银台页面"
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }


    /**
     * Pending runnables and messages are removed before the handler is cleared, so the 500 ms
     * resume check and a posted coupon dialog do not run after destruction.
     */
    override fun onDestroy() {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    /**
     * Passes false to enable for layoutRed and counts down from now to DateUtils.todayEndMillis()
     * with 100 ms ticks that do nothing. Only onFinish acts, passing false for layoutTime and true
     * for tvDiscount. For example, if the end of the day is two hours away, the timer runs
     * 7,200,000 ms.
     */
    fun dayCountdown() {
        viewBinding.layoutRed.enable(false)
        val timerP =
            DateUtils.todayEndMillis() - System.currentTimeMillis()
        timer = object : CountDownTimer(timerP, INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // 倒计时结束时的自动，如消失、提示信息等
                viewBinding.layoutTime.enable(false)
                viewBinding.tvDiscount.enable(true)
            }
        }
        timer.start()
    }

    /**
     * Applies the same end state as the timer's onFinish, without waiting.
     */
    fun minCountdown() {
        viewBinding.layoutTime.enable(false)
        viewBinding.tvDiscount.enable(true)
    }

    // 目标项已在屏幕内时直接滚到其顶部，否则平滑滚动到该位置
    fun moveToPosition(recyclerView: RecyclerView, position: Int) {
        // Child 0 and the last child give the range of adapter positions currently laid out. For a
        // target inside that range, getChildAt(position - firstItem) finds its view. For example,
        // with first 3, last 10 and target 8, child 5 is used and the list scrolls by that child's
        // top offset.
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItem =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        if (position >= firstItem && position <= lastItem) {
            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(position - firstItem).top)
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

}
