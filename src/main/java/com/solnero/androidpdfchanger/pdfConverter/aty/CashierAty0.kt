package com.solnero.androidpdfchanger.pdfConverter.aty

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.databinding.AtyCashier0Binding
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.global.PackageMonth
import com.solnero.androidpdfchanger.global.PackageYear
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.ForeverPkgProvider
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.CouponDlg
import com.solnero.androidpdfchanger.pdfConverter.dialog.PayWithCouponDlg
import com.solnero.androidpdfchanger.router.Router
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.solnero.androidpdfchanger.utils.DateUtils
import com.solnero.androidpdfchanger.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The default cashier ("/app/pdfConverterCashier_0", RouterUtils.navigateToCashierDefault): the
 * month and year plans, Alipay or WeChat, a countdown to the day's end; leaving offers the coupon
 * (cloud flag 2) or the lucky red packet.
 */
@Route(path = "/app/pdfConverterCashier_0")
@AndroidEntryPoint
class CashierAty0 : Hilt_CashierAty0<AtyCashier0Binding>() {

    lateinit var liverUser: RCLiveUser

    val mVm: CashierViewModel by ViewModelLazy(CashierViewModel::class, CashierAty0CashierVmStore(this), CashierAty0CashierVmFactory(this))
    private val mLoginViewModel: LoginViewModel by ViewModelLazy(LoginViewModel::class, CashierAty0LoginVmStore(this), CashierAty0LoginVmFactory(this))

    var mxHandler: Handler? = null
    private var vipHasOpenedLayout = false
    private var timer: CashierAty0DayCountdown? = null

    private val vipPackage: VipPackage get() = ForeverPkgProvider.get()

    fun isVipHasOpenedLayout(): Boolean = vipHasOpenedLayout

    override fun getBinding(): AtyCashier0Binding = AtyCashier0Binding.inflate(layoutInflater)

    override fun getPageName(): String = "页面收银台"

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        vipHasOpenedLayout = intent.getBooleanExtra("isVipHasOpenedLayout", false)
        mxHandler = Handler(Looper.getMainLooper())
        // Alipay's PayTask needs this screen.
        mVm.context = this
        selectPlan(year = true)
        viewBinding.lyMonth.setOnClickListener { selectPlan(year = false) }
        viewBinding.lyYear.setOnClickListener { selectPlan(year = true) }
        viewBinding.btnBuy.setOnClickListener { gotoPay() }
        viewBinding.ivClose.setOnClickListener { onBackPressed() }

        // True once the order is paid and the server gave the membership.
        observe(mVm.loading) { paid ->
            hideLoadDialog()
            if (paid) {
                if (UserManager.currentUser().needBindVirtual()) Router.build("/app/login").navigation(this)
                finish()
            }
        }
        observe(mVm.dialogLoading) { if (it) showLoadDialog() else hideLoadDialog() }
        observe(mLoginViewModel.dialogLoading) { if (it) showLoadDialog() else hideLoadDialog() }
        // After a sign-in the pay that asked for it goes on.
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java).observeEvent(this) {
            mVm.startCurrentPay()
        }
        val left = DateUtils.todayEndMillis() - System.currentTimeMillis()
        timer = CashierAty0DayCountdown(this, left, left, 100L).also { it.start() }
    }

    private fun selectPlan(year: Boolean) {
        viewBinding.lyYear.isSelected = year
        viewBinding.lyMonth.isSelected = !year
    }

    private fun gotoPay() {
        mVm.selectPayWay(if (viewBinding.btnWx.isChecked) RCPayWay.WECHAT else RCPayWay.ALI)
        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        mVm.setLifeLong(false)
        mVm.setLowcostPay(0)
        mVm.setCashierType(RCCashierType.PAGE)
        if (viewBinding.lyMonth.isSelected) {
            PackageMonth.amount = 39f
            mVm.startPay(PackageMonth, true)
        } else {
            PackageYear.amount = 89f
            mVm.startPay(PackageYear, true)
        }
    }

    /** The year plan bought with the coupon: the way is asked first; declining offers it once more. */
    fun payForCoupon() {
        PayWithCouponDlg.newInstance()
            .setOnPayWithCouponListener(object : PayWithCouponDlg.OnPayWithCouponListener {
                override fun onPayWX() {
                    mVm.selectPayWay(RCPayWay.WECHAT)
                    payWithCoupon("weixinpay", false)
                }

                override fun onPayAli() {
                    mVm.selectPayWay(RCPayWay.ALI)
                    payWithCoupon("alipay", false)
                }
            })
            .setOnPositiveClick(CashierAty0PayForCouponPositive)
            .setOnNegativeClick(CashierAty0PayForCouponNegative(this))
            .show(supportFragmentManager, "__pay_coupon_dlg__")
    }

    fun payWithCoupon(payWay: String, isPage: Boolean) {
        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        mVm.setLifeLong(true)
        mVm.setLowcostPay(0)
        mVm.setCashierType(RCCashierType.DIALOG)
        mVm.startPay(PackageYear, isPage)
    }

    /** The lifelong plan at the red packet's price. */
    fun payWithForeverCoupon() {
        hideLoadDialog()
        showLoadDialog("正在创建订单...")
        mVm.setLifeLong(true)
        mVm.setLowcostPay(0)
        mVm.setCashierType(RCCashierType.LuckyVip)
        val foreverPackage = vipPackage
        foreverPackage.amount = 99f
        mVm.startPay(foreverPackage, false)
    }

    override fun onBackPressed() {
        if (Config.instance.isCloudAllowed(2)) {
            CouponDlg.newInstance().setOnCouponDlgClickListener(CashierAtyCouponListener(this))
                .show(supportFragmentManager, "__coupon_dlg__")
        } else {
            mxHandler?.post(CashierAty0OnBackPressed(this))
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        mxHandler?.removeCallbacksAndMessages(null)
        mxHandler = null
        super.onDestroy()
    }
}
