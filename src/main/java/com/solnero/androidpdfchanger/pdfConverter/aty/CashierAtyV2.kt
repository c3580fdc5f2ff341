/*
 * Runs the VIP purchase screen: three plan tiles (month, year, lifelong), a WeChat/Alipay choice,
 * a list of benefits and user comments, a banner and a marquee header. The plan choice is stored
 * only in the tiles' isSelected flags. gotoPay reads those flags, configures CashierViewModel (pay
 * way, lifelong flag, lowcost flag, cashier type), overwrites the package amount and calls
 * startPay. Results return through observed LiveData: loading feeds updateUserInfo, which either
 * offers the upgrade dialog or closes the screen. The upgrade path first refreshes the user
 * through LoginViewModel, and the KEY_UPDATE_USER_SUCCESS event then re-checks VIP status before
 * paying.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.solnero.androidpdfchanger.R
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
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import com.solnero.androidpdfchanger.databinding.AtyCashierV2Binding
import com.solnero.androidpdfchanger.utils.click
import com.solnero.androidpdfchanger.utils.isVisibleOnScreen
import com.solnero.androidpdfchanger.AppHelper.Companion.logError
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.manager.UserManager as DialogHelper
import com.solnero.androidpdfchanger.pdfConverter.widget.CashierMarqueeData
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.support.CashierFrom
import com.solnero.androidpdfchanger.utils.hide
import com.solnero.androidpdfchanger.pdfConverter.widget.CashierMarqueeFactory
import dagger.hilt.android.AndroidEntryPoint
import com.solnero.androidpdfchanger.pdfConverter.widget.RecyclerItemAnimator
import com.solnero.androidpdfchanger.router.Router
import com.solnero.androidpdfchanger.pdfConverter.utils.ListUtils

@AndroidEntryPoint
@Route(path = "/app/pdfConverterCashier")
class CashierAtyV2 : Hilt_CashierAtyV2<AtyCashierV2Binding>() {
	
	lateinit var liverUser: RCLiveUser
	
	/**
	 * Created in initViewsAndEvents and cleared in onDestroy; every use goes through ?. so posts
	 * made after destruction do nothing.
	 */
	private var mHandler: MyHandler? = null
	private var mIsCouponOrder: Boolean = false
	private var mCouponDlg: CouponDlg? = null
	
	/**
	 * Stored by the upgrade dialog callback before updateUser is requested; the
	 * KEY_UPDATE_USER_SUCCESS handler dereferences it with !!, so that event for CashiAty must
	 * arrive only after onUpdateVip has set it.
	 */
	var updateVipPackage: VipPackage? = null
	
	private var mABTextType = "A"
	
	/**
	 * Adapter index of CashierCommentTitle; stays -1 until initCashierTipsList runs, and the tab
	 * scroll logic compares against it.
	 */
	private var commentTitlePos = -1
	
	/**
	 * gotoPay writes amount directly onto whatever instances these two fields reference, and
	 * payWithCoupon later reuses vipYearPackage with that amount.
	 */
	var vipYearPackage: VipPackage = PackageYear
	var vipMonthPackage: VipPackage = PackageMonth
	/**
	 * True after a month or year purchase starts, false for lifelong and upgrade; updateUserInfo
	 * uses it to choose between showing the upgrade dialog and finishing.
	 */
	var isNeedShowUpdateVip: Boolean = false
	
	var mIsPage = true
	
	/**
	 * When true, cancelling the upgrade dialog closes this screen; comes from the intent and is
	 * forced true after a successful month or year payment.
	 */
	var isCancelUpdateVipGoToHome = false
	/**
	 * When true, the automatic upgrade dialog at startup is skipped.
	 */
	var isVipHasOpenedLayout = false
	private var isShowPromotionDialog = false
	
	/**
	 * When true, every onPause posts KEY_SHOW_NOT_PAY_DIALOG regardless of pay status.
	 */
	var isStartUpCashier = false
	
	private var h5PayOrderParamBean: H5PayOrderParamBean? = null
	internal val mVm: CashierViewModel by viewModels()
	private val mLoginViewModel by viewModels<LoginViewModel>()
	
	lateinit var timer: CountDownTimer
	private val INTERVAL: Long = 100
	/**
	 * 5 × 60 × 1000 = 300000 ms, five minutes.
	 */
	private var TIMER_DOWN_MILLS = 5 * 60 * 1000L
	
	// adapter
	private var mCashierTipsAdapter: CashierTipsAdapter? = null
	
	/**
	 * Checked by onResume 500 ms after resuming; when set, the order result is queried once and
	 * the flag is cleared.
	 */
	private var isWXPayStart = false
	
	/**
	 * Calls ForeverPkgProvider.get() on every read, so payWithForeverCoupon keeps one result in a
	 * local to set the amount and pay with that same object.
	 */
	val vipPackage: VipPackage
		get() = ForeverPkgProvider.get()
	
	override fun getBinding(): AtyCashierV2Binding = AtyCashierV2Binding.inflate(layoutInflater)
	override fun isBindEventBusHere(): Boolean = true
	
	private var mFromLocation: String? = null
	
	override fun initImmersionBar() {
		immersionBar {
			statusBarColor(R.color.white)
			statusBarDarkFont(true, 0f)
		}
	}
	
	/**
	 * Order matters: the handler must exist before onBackPressed can post to it, mVm.context is
	 * set before any payment can start, and initPlanMeal selects the lifelong tile before
	 * onVipChanged reads that selection to label the buy button.
	 */
	override fun initViewsAndEvents(savedInstanceState: Bundle?) {
		overridePendingTransition(com.hd.trans.R.anim.top_in, android.R.anim.fade_out)
		mFromLocation = intent.getStringExtra(argFromLocation)
		// An absent or empty extra both fall back to CashierFrom.DEFAULT_FROM.
		if (TextUtils.isEmpty(mFromLocation)) {
			mFromLocation = CashierFrom.DEFAULT_FROM
		}
		// Marks the cashier as shown for the current date in preferences.
		PreferenceMgr.getInstance().commonPreference.saveCashierShowed(PreferenceMgr.getInstance().curDate, true)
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
		viewBinding.btnBuy.click {
			gotoPay()
		}
		onVipChanged()
		if (!isVipHasOpenedLayout) {
			// Matches on enum position, not name: the constants at ordinals 1 and 2 open the
			// upgrade dialog, so reordering RcUserVipType changes which statuses trigger it.
			when (DialogHelper.userVipStatus().ordinal) {
				1 -> showUpdateVip()
				2 -> showUpdateVip()
				else -> {
				}
			}
		}
		// 红色时间显示
		dayCountdown()
		// After a login succeeds, the payment already configured in the view model is resumed via
		// startCurrentPay; the observer is bound to this activity's lifecycle.
		LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java).observeEvent(this) {
			mVm.startCurrentPay()
		}
	}
	
	override fun getPageName(): String {
		return "收银台页面"
	}
	
	/**
	 * Builds one mixed list of 14 items: the VIP title, five benefit rows sharing the same normal
	 * and VIP descriptions, the comment title, six comments and the agreement footer.
	 */
	private fun initCashierTipsList() {
		val tipList = mutableListOf<Any>()
		tipList.add(CashierVipTitle())
		val cashierVip1 = CashierVip.Builder()
			.name(getString(R.string.cashier_vip_tip1))
			.descNormal(getString(R.string.cashier_vip_tip_desc_normal))
			.descVip(getString(R.string.cashier_vip_desc_vip_03)).build()
		tipList.add(cashierVip1)
		val cashierVip2 = CashierVip.Builder()
			.name(getString(R.string.cashier_vip_tip2))
			.descNormal(getString(R.string.cashier_vip_tip_desc_normal))
			.descVip(getString(R.string.cashier_vip_desc_vip_03)).build()
		tipList.add(cashierVip2)
		val cashierVip3 = CashierVip.Builder()
			.name(getString(R.string.cashier_vip_tip3))
			.descNormal(getString(R.string.cashier_vip_tip_desc_normal))
			.descVip(getString(R.string.cashier_vip_desc_vip_03)).build()
		tipList.add(cashierVip3)
		val cashierVip4 = CashierVip.Builder()
			.name(getString(R.string.cashier_vip_tip4))
			.descNormal(getString(R.string.cashier_vip_tip_desc_normal))
			.descVip(getString(R.string.cashier_vip_desc_vip_03)).build()
		tipList.add(cashierVip4)
		val cashierVip5 = CashierVip.Builder()
			.name(getString(R.string.cashier_vip_tip5))
			.descNormal(getString(R.string.cashier_vip_tip_desc_normal))
			.descVip(getString(R.string.cashier_vip_desc_vip_03)).build()
		tipList.add(cashierVip5)
		tipList.add(CashierCommentTitle())
		// The title is the seventh item added, so size 7 − 1 gives commentTitlePos 6.
		commentTitlePos = tipList.size - 1
		val commentBean1 = CommentBean.Builder()
			.name("晨光")
			.job("翻译人员")
			.content("PDF转换Word在手机上就能转换，手机成了办公小助手，各种转换功能都很齐全。")
			.avatarResId(R.mipmap.avatar01).build()
		tipList.add(commentBean1)
		val commentBean2 =CommentBean.Builder()
			.name("晴空Qw42rt7")
			.job("设计师")
			.content("工作的是最烦的就是文件的格式转换了，现在有了这个转换器，格式怎么转换都行了")
			.avatarResId(R.mipmap.avatar02).build()
		tipList.add(commentBean2)
		val commentBean3 = CommentBean.Builder().name("橙子汽水")
			.job("资深摄影师").content("几乎所有格式都能转，而且支持互转，word图片等都不在话下，建议后面可以参考加入修图软件的功能一步到位")
			.avatarResId(R.mipmap.avatar03).build()
		tipList.add(commentBean3)
		val commentBean4 = CommentBean.Builder().name("咖啡拿铁")
			.job("自由职业").content("一直在电脑上用，现在手机要看PDF，第一时间就想到这款软件啦，尝试了一下，也是非常不错的~")
			.avatarResId(R.mipmap.avatar04).build()
		tipList.add(commentBean4)
		val commentBean5 = CommentBean.Builder().name("58***16")
			.job("大学生").content("不仅仅是PDF转换Word功能让人满意，图片识别文字，拍照翻译等功能也让人满意")
			.avatarResId(R.mipmap.avatar05).build()
		tipList.add(commentBean5)
		val commentBean6 = CommentBean.Builder().name("北极星")
			.job("职场小白").content("不仅可以实现文件转换，像图片提取文字、语音翻译之类的都可以实现。")
			.avatarResId(R.mipmap.avatar06).build()
		tipList.add(commentBean6)
		tipList.add(CashierUserAgreem())
		val linearLayoutManager = LinearLayoutManager(this)
		linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
		viewBinding.recyclerView.layoutManager = linearLayoutManager
		viewBinding.recyclerView.itemAnimator = RecyclerItemAnimator()
		mCashierTipsAdapter = CashierTipsAdapter(tipList)
		viewBinding.recyclerView.adapter = mCashierTipsAdapter
		
		// Keeps the tab highlight in step with scrolling: first visible positions 0 to 5 highlight
		// the VIP tab, 6 and later the comment tab. It also fires during scrolls started by
		// moveToPosition.
		viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager
				var firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
				if (firstVisibleItemPosition < commentTitlePos) {
					onVipTabChecked()
				} else {
					onCommentTabChecked()
				}
			}
		})
		
		// Highlights the tab at once, then scrolls; the listener above may re-apply the same
		// highlight while the scroll animates.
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
	 * Four pages keyed "1" to "4" with a four-step indicator; onPageSelected gives a 0-based
	 * position, so animateToStep(position + 1) maps page 0 to step 1 and page 3 to step 4.
	 */
	private fun initBanner() {
		viewBinding.banner.addBannerLifecycleObserver(this)
		viewBinding.banner.setIntercept(false)
		viewBinding.indicator.setDrawableRes(R.drawable.drawable_indicator)
		viewBinding.indicator.setNumberOfSteps(4)
		viewBinding.banner.setAdapter(CashierBannerAdapter(ListUtils.newArrayList("1", "2", "3", "4")))
		viewBinding.banner.setPageTransformer(ZoomOutPageTransformer())
		viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
			override fun onPageSelected(position: Int) {
				viewBinding.indicator.visibility = View.VISIBLE
				viewBinding.indicator.animateToStep(position + 1)
			}
			
			override fun onPageScrollStateChanged(state: Int) {}
		})
	}
	
	/**
	 * Sets fixed price labels, strikes through the original prices and selects lifelong by
	 * default. Each tile click changes the selection, then onVipChanged relabels the button. It
	 * also registers the payment observers.
	 */
	private fun initPlanMeal() {
		viewBinding.tvMonthDesc.text = "1.30"
		viewBinding.tvYearDesc.text = "0.12"
		// 原价加删除线
		viewBinding.tvYearDesc3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		viewBinding.tvLifelongDesc3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		viewBinding.tvMonthDesc3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		isLifelongVip()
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
		
		// loading carries the payment success flag, which goes to updateUserInfo.
		observe(mVm.loading) {
			hideLoadDialog()
			updateUserInfo(it)
		}
		
		observe(mVm.lifeLong) {
			hideLoadDialog()
		}
		
		// Both view models drive the one loading dialog, so whichever emits last decides whether
		// it shows.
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
		
		// Only CashiAty refreshes, requested by the upgrade dialog, start a payment here. If the
		// user is no longer VIP, package 643 is reset to 89 and 903 to 109, and the cashier type
		// is forced to PAGE. Otherwise the package and type chosen in the dialog are used
		// unchanged.
		LiveEventBus.get("KEY_UPDATE_USER_SUCCESS", RCEvent.UpdateRefresh::class.java).observeEvent(this) {
			if (it.rcUpdateUserType == RcUpdateUserType.CashiAty) {
				if (DialogHelper.userVipStatus() == RcUserVipType.NOTVIP) {
					showToast("您已不是会员，无法享受该优惠")
					if (updateVipPackage!!.packageId == 643) {
						updateVipPackage!!.amount = 89f
					} else if (updateVipPackage!!.packageId == 903) {
						updateVipPackage!!.amount = 109f
					}
					mVm.setCashierType(RCCashierType.PAGE)
					mVm.startPay(updateVipPackage!!, false)
				} else {
					mVm.startPay(updateVipPackage!!, false)
				}
			}
		}
		// A cloud-control change re-evaluates the price layouts; the direct call after it sets the
		// initial display without waiting for an event.
		LiveEventBus.get<Any>("KEY_CLOUD_CONTROL_STATE_UPDATE").observe(this) {
			updatePanelPriceDisplay()
		}
		updatePanelPriceDisplay()
	}
	
	/**
	 * The pay way is WeChat when btnWx is checked, otherwise Alipay. Each branch sets the amount
	 * before paying: month 39, year 89, and otherwise lifelong 109, which also covers the case
	 * where neither month nor year is selected.
	 */
	private fun gotoPay() {
		if (viewBinding.btnWx.isChecked) {
			mVm.setPayWay(RCPayWay.WECHAT)
		} else {
			mVm.setPayWay(RCPayWay.ALI)
		}
		// Hiding first lets the order-creation text replace any dialog already showing.
		hideLoadDialog()
		showLoadDialog("正在创建订单...")
		if (viewBinding.lyMonth.isSelected) {
			isNeedShowUpdateVip = true
			mVm.setLifeLong(false)
			mVm.setLowcostPay(0)
			mVm.setCashierType(RCCashierType.PAGE)
			vipMonthPackage.amount = 39f
			mVm.startPay(vipMonthPackage, true)
		} else if (viewBinding.lyYear.isSelected) {
			isNeedShowUpdateVip = true
			mVm.setLowcostPay(0)
			mVm.setLifeLong(false)
			mVm.setCashierType(RCCashierType.PAGE)
			vipYearPackage.amount = 89f
			mVm.startPay(vipYearPackage, true)
		} else {
			isNeedShowUpdateVip = false
			mVm.setCashierType(RCCashierType.PAGE)
			mVm.setLifeLong(true)
			mVm.setLowcostPay(0)
			vipPackage.amount = 109f
			mVm.startPay(vipPackage, true)
		}
	}
	
	/**
	 * The three selection helpers each leave exactly one tile selected with its check icon
	 * visible; gotoPay and onVipChanged depend on that.
	 */
	private fun isLifelongVip() {
		viewBinding.lyMonth.isSelected = false
		viewBinding.lyYear.isSelected = false
		viewBinding.lyLifelong.isSelected = true
		viewBinding.ivCheckYear.visibility = View.GONE
		viewBinding.ivCheckMonth.visibility = View.GONE
		viewBinding.ivCheckLifelong.visibility = View.VISIBLE
	}
	
	private fun isMouthVip() {
		viewBinding.lyMonth.isSelected = true
		viewBinding.lyYear.isSelected = false
		viewBinding.lyLifelong.isSelected = false
		viewBinding.ivCheckYear.visibility = View.GONE
		viewBinding.ivCheckMonth.visibility = View.VISIBLE
		viewBinding.ivCheckLifelong.visibility = View.GONE
	}
	
	private fun isYearVip() {
		viewBinding.lyMonth.isSelected = false
		viewBinding.lyYear.isSelected = true
		viewBinding.lyLifelong.isSelected = false
		viewBinding.ivCheckYear.visibility = View.VISIBLE
		viewBinding.ivCheckMonth.visibility = View.GONE
		viewBinding.ivCheckLifelong.visibility = View.GONE
	}
	
	/**
	 * The button label depends on VIP status and whether lifelong is selected. The lifelong tip
	 * appears only when lifelong is selected and isCloudAllowed(10) holds, the same rule
	 * updatePanelPriceDisplay applies.
	 */
	private fun onVipChanged() {
		if (!DialogHelper.currentUser().isVip) {
			if (viewBinding.lyLifelong.isSelected) {
				viewBinding.btnBuy.text = getString(R.string.cashier_btn_buy2)
			} else {
				viewBinding.btnBuy.setText(R.string.cashier_btn_buy)
			}
			viewBinding.tvLifelongTips.setVisible(viewBinding.lyLifelong.isSelected && Config.instance.isCloudAllowed(10))
		} else {
			viewBinding.btnBuy.setText(R.string.cashier_btn_update_vip)
			viewBinding.tvLifelongTips.setVisible(viewBinding.lyLifelong.isSelected && Config.instance.isCloudAllowed(10))
		}
	}
	
	/**
	 * Both marquees show the same titles because the second factory takes the first factory's
	 * data.
	 */
	private fun initTitleBar() {
		viewBinding.ivBack.setOnClickListener {
			onBackPressed()
		}
		
		val marqueeFactory1 = CashierMarqueeFactory(this, false)
		marqueeFactory1.setData(CashierMarqueeData.getTitles())
		viewBinding.marqueeView.setMarqueeFactory(marqueeFactory1)
		viewBinding.marqueeView.startFlipping()
		
		val marqueeFactory3 = CashierMarqueeFactory(this, true)
		marqueeFactory3.setData(marqueeFactory1.data)
		viewBinding.marqueeView2.setMarqueeFactory(marqueeFactory3)
		viewBinding.marqueeView2.startFlipping()
		
		viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
			}
			
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Scrolling down while tvTitle is on screen hides it and cross-fades to
				// marqueeView over 150 ms. Scrolling up, or dy of 0, while it is hidden reverses
				// this. The visibility checks stop the fades from restarting on every scroll
				// frame.
				if (dy > 0) {
					if (viewBinding.tvTitle.isVisibleOnScreen()) {
						viewBinding.tvTitle.setVisible(false)
						viewBinding.marqueeView.animate().alpha(1f).setDuration(150).start()
						viewBinding.marqueeView2.animate().alpha(0f).setDuration(150).start()
					}
				} else {
					if (!viewBinding.tvTitle.isVisibleOnScreen()) {
						viewBinding.tvTitle.setVisible(true)
						viewBinding.marqueeView.animate().alpha(0f).setDuration(150).start()
						viewBinding.marqueeView2.animate().alpha(1f).setDuration(150).start()
					}
				}
			}
		})
		
	}
	
	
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
	 * Either pay button sets the pay way and goes to payWithCoupon; the negative button closes the
	 * screen.
	 */
	fun payForCoupon() {
		mIsCouponOrder = true
		PayWithCouponDlg.Companion.newInstance()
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
			.setOnPositiveClick { }
			.setOnNegativeClick { finish() }.show(supportFragmentManager, "__pay_coupon_dlg__")
	}
	
	/**
	 * Pays vipYearPackage in DIALOG mode with its current amount, for example 89 if gotoPay's year
	 * branch ran earlier.
	 */
	internal fun payWithCoupon(payWay: String, isPage: Boolean) {
		hideLoadDialog()
		showLoadDialog("正在创建订单...")
		mVm.setLifeLong(true)
		mVm.setLowcostPay(0)
		mVm.setCashierType(RCCashierType.DIALOG)
		mVm.startPay(vipYearPackage, false)
	}
	
	/*
	 * 使用终身VIP优惠券去支付
	 * */
	internal fun payWithForeverCoupon() {
		hideLoadDialog()
		showLoadDialog("正在创建订单...")
		mVm.setLifeLong(true)
		mVm.setLowcostPay(0)
		// Uses the LuckyVip cashier type and a fixed amount of 99 on the forever package.
		mVm.setCashierType(RCCashierType.LuckyVip)
		val foreverPackage = vipPackage
		foreverPackage.amount = 99f
		mVm.startPay(foreverPackage, false)
	}
	
	/**
	 * Queries only when an order number is present; an ApiException from pay is printed and
	 * swallowed, and onResume hides the loading dialog afterwards.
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
	 * Handles only MSG_ALI_PAY_RESULT (11001). msg.obj is cast to Map<String, String> and wrapped
	 * in AliPayResultV2, and event 105 is posted with its success flag. Any exception, including a
	 * failed cast, posts 105 with false and is logged.
	 */
	class MyHandler(activity: Activity?) : BaseAtyHandler(activity) {
		override fun handleMessage(msg: Message) {
			when (msg.what) {
				MSG_ALI_PAY_RESULT -> try {
					val result = AliPayResultV2(msg.obj as Map<String, String>)
					postEvent(105, result.isSuccess)
				} catch (e: Exception) {
					// 支付失败
					postEvent(105, false)
					logError(e, "CashierAtyV2-MyHandler", "handleMessage")
				}
				else -> {
				}
			}
		}
		
		companion object {
			const val MSG_ALI_PAY_RESULT = 11001
		}
	}
	
	/**
	 * When isCloudAllowed(7) is false, the screen closes instead, even when this is called at
	 * startup or after a successful payment.
	 */
	private fun showUpdateVip() {
		if (!Config.instance.isCloudAllowed(7)) {
			finish()
			return
		}
		UpdateVipDialog(this).setOnUpdateVipListener(object : UpdateVipDialog.OnUpdateVipListener {
			override fun onCancelUpdateVip() {
				if (isCancelUpdateVipGoToHome) {
					finish()
				}
			}
			
			// Payment does not start here: the view model is set up with lowcost 1 and the user
			// refresh is requested, and the KEY_UPDATE_USER_SUCCESS handler then starts the
			// payment with updateVipPackage.
			override fun onUpdateVip(vipPackage: VipPackage, payWay: RCPayWay, rcCashierType: RCCashierType) {
				this@CashierAtyV2.updateVipPackage = vipPackage
				this@CashierAtyV2.isNeedShowUpdateVip = false
				
				mVm.setLifeLong(true)
				mVm.setLowcostPay(1)
				mVm.setPayWay(payWay)
				mVm.setCashierType(rcCashierType)
				mLoginViewModel.updateUser(RcUpdateUserType.CashiAty)
			}
		}).show()
	}
	
	private fun shownCouponDlg() {
		isShowPromotionDialog = true
		mCouponDlg = CouponDlg.Companion.newInstance()
		mCouponDlg!!.setOnCouponDlgClickListener(CouponDlgClickListener(this)).show(supportFragmentManager, "__coupon_dlg__")
	}
	
	/**
	 * Each tile has two price layouts, and exactly one of each pair shows depending on
	 * isCloudAllowed(10). The labels become INVISIBLE rather than GONE, so they keep their space.
	 */
	private fun updatePanelPriceDisplay() {
		val newPrice = Config.instance.isCloudAllowed(10)
		with(viewBinding) {
			layoutLifelongPrice1.isVisible = newPrice
			layoutLifelongPrice2.isVisible = !newPrice
			layoutYearPrice1.isVisible = newPrice
			layoutYearPrice2.isVisible = !newPrice
			layoutMonthPrice1.isVisible = newPrice
			layoutMonthPrice2.isVisible = !newPrice
			tvForeverVipLabel.visibility = if (newPrice) View.VISIBLE else View.INVISIBLE
			tvYearVipLabel.visibility = if (newPrice) View.VISIBLE else View.INVISIBLE
			tvLifelongTips.setVisible(viewBinding.lyLifelong.isSelected && newPrice)
		}
	}
	
	
	/**
	 * A false result only hides the dialog. On success, a month or year purchase opens the upgrade
	 * dialog with cancel set to close the screen. Any other purchase routes to login when
	 * needBindVirtual() is true, then closes.
	 */
	private fun updateUserInfo(paySuccess: Boolean) {
		hideLoadDialog()
		if (paySuccess) {
			if (isNeedShowUpdateVip) {
				//当前为1月和1年的优惠显示升级页面
				isCancelUpdateVipGoToHome = true
				DialogHelper.setNeedShow(true)
				showUpdateVip()
			} else {
				if (DialogHelper.currentUser().needBindVirtual()) {
					Router.build("/app/login").navigation(this)
				}
				finish()
			}
		}
	}
	
	/**
	 * Does not call super: when isCloudAllowed(2) holds, back shows the coupon dialog, posted
	 * through the handler, instead of closing.
	 */
	override fun onBackPressed() {
		if (Config.instance.isCloudAllowed(2)) {
			mHandler?.post(Runnable {
				shownCouponDlg()
			})
		} else {
			finish()
		}
	}
	
	/**
	 * Only hides the red countdown layout.
	 */
	fun dayCountdown() {
		viewBinding.layoutRed.setVisible(false)
	}
	
	/**
	 * Swaps the time layout for the discount text.
	 */
	fun minCountdown() {
		viewBinding.layoutTime.setVisible(false)
		viewBinding.tvDiscount.setVisible(true)
	}
	
	/**
	 * Every close path, including back and dialog callbacks, gets the exit animation that pairs
	 * with the entry animation set in initViewsAndEvents.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(android.R.anim.fade_in, com.hd.trans.R.anim.top_out)
	}
	
	override fun onResume() {
		super.onResume()
		EventTracker.track(pageName = "页面收银台")
		// The 500 ms delay gives the activity time to settle after returning from the payment app
		// before the order result is queried.
		mHandler?.postDelayed(Runnable {
			if (isWXPayStart) {
				requestPayResult()
				isWXPayStart = false
				hideLoadDialog()
			}
		}, 500L)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
	
	override fun onDestroy() {
		// Passing null removes every pending runnable and message before the handler is dropped.
		mHandler?.removeCallbacksAndMessages(null)
		mHandler = null
		super.onDestroy()
	}
	
	override fun onPause() {
		super.onPause()
		val payStatus = mVm.payStatus
		// Posts KEY_SHOW_NOT_PAY_DIALOG when this is the startup cashier or the last payment was
		// cancelled.
		if (isStartUpCashier || payStatus == RCPayStatus.CANCEL) {
			// 检测是否为鸿蒙系统
			var isHuaWeiPhone = false
			// Reflectively reads com.huawei.system.BuildEx.getOsBrand. A missing class or any
			// other Throwable leaves the flag false, giving the 100 ms delay; a "harmony" brand,
			// in any case, gives 500 ms.
			try {
				val buildExClass = Class.forName("com.huawei.system.BuildEx")
				val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
				if (osBrand != null) {
					isHuaWeiPhone = "harmony".equals(osBrand.toString(), ignoreCase = true)
				}
			} catch (e: Throwable) {
			}
			val delayTime = if (isHuaWeiPhone) 500L else 100L
			LiveEventBus.get<RCEvent.HomeRefresh>("KEY_SHOW_NOT_PAY_DIALOG").postDelay(RCEvent.HomeRefresh(), delayTime)
		}
	}
	
	companion object {
		private const val argFromLocation = "arg_from_location"
	}
	
	/**
	 * Needs laid-out children, since it reads the first and last attached child positions. A
	 * target outside that range uses smoothScrollToPosition, which only brings it into view. A
	 * visible target is aligned to the top: with firstItem 2 and position 6, child index 4 is
	 * used, and its top, say 800 px, becomes the scroll distance.
	 */
	fun moveToPosition(
		recyclerView: RecyclerView,
		position: Int
	) {
		val firstItem: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
		val lastItem: Int = recyclerView.getChildLayoutPosition(
			recyclerView.getChildAt(
				recyclerView.getChildCount() - 1
			)
		)
		if (position < firstItem || position > lastItem) {
			recyclerView.smoothScrollToPosition(position)
		} else {
			val smoothScrollDistance: Int =
				recyclerView.getChildAt(position - firstItem).getTop()
			recyclerView.smoothScrollBy(0, smoothScrollDistance)
		}
	}
}
