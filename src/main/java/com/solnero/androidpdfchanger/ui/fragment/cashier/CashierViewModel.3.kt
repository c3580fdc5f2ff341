package com.solnero.androidpdfchanger.ui.fragment.cashier

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCPayStatus
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPayment
import com.solnero.sensors.bean.HdPaymentResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obrodex.frame.base.BaseViewModel
import core.common.base.data.local.ItemClickCallback
import core.common.base.data.repository.UserRepository2
import core.common.base.track.ColorSelectListener
import core.common.base.track.LocalRepository
import core.common.base.track.OcrRepository
import com.solnero.androidpdfchanger.AppHelper
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.router.RouteHelper
import java.util.Vector

@SuppressLint("StaticFieldLeak")
class CashierViewModel(
    private val context: Context,
    private val userRepository: UserRepository2,
    private val user: RCLiveUser
) : BaseViewModel() {

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading = loadingLiveData as LiveData<Boolean>

    private val lifeLongLiveData = MutableLiveData<Boolean>()
    val lifeLong = lifeLongLiveData as LiveData<Boolean>

    private val payWayLiveData = MutableLiveData<Boolean>()
    val payWayState = payWayLiveData as LiveData<Boolean>

    private val payWayData = MutableLiveData<RCPayWay>()
    val payWay = payWayData as LiveData<RCPayWay>

    //标识设置的时终身有效吗
    private val lifeLongFlag = MutableLiveData<Boolean>()

    private val lowcostPayData = MutableLiveData<Int>()
    val lowcostPay = lowcostPayData as LiveData<Int>

    private var isPage = true
    /**
     * This default is used until startPay stores the chosen package.
     */
    private var vipPackage: VipPackage = PackageForever
    var payStatus = RCPayStatus.NORMAL
    private var cashierType: RCCashierType? = null

    init {
        payWayData.value = RCPayWay.WECHAT
        val observable: Observable<RCEvent.EventPayResult> =
            LiveEventBus.get("KEY_PAY_RESULT", RCEvent.EventPayResult::class.java)
        // The context must also be a LifecycleOwner, or this cast throws. The observer lives only
        // as long as that owner.
        AppHelper.observeEvent(observable, context as LifecycleOwner) { t ->
            var out_trade_no = t.orderId
            val package_id = vipPackage.packageId.toString()
            val ocr_step = LocalRepository.ocrStep()
            // setCashierType must run before any pay result arrives; otherwise this throws inside
            // the observer.
            val cashier_type = cashierType!!.des
            val ocrStep = ColorSelectListener.ocrStep(vipPackage)
            var hd_price = vipPackage.amount
            var hd_result =
                if (t.status == RCPayStatus.SUCCESS) HdPaymentResult.Success else HdPaymentResult.Fail
            var hd_paid_platform =
                if (t.payWay.value == RCPayWay.WECHAT.value) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay
            // Both the original and the paid amount come from vipPackage.amount.
            var prince = vipPackage.amount
            // Stays null when OcrRepository.ocrStep is empty, and then hd_subitem is left unset.
            var ab_key: String? = if (TextUtils.isEmpty(OcrRepository.ocrStep)) {
                null
            } else {
                OcrRepository.apiService
            }
            // setLowcostPay must run before any pay result arrives; this value is passed to
            // trackPayment on its own, apart from the payment fields.
            val price = lowcostPayData.value!!
            var currency = HdCurrency.CNY
            var ab_version = ItemClickCallback.ocrStep.abname
            Log.v("orderRain",
                " trackPayment " +
                        " orderno:$out_trade_no" +
                        "  packageType:$package_id" +
                        "   cny$currency" +
                        "   originalPrice$hd_price" +
                        " " +
                        " hd_result:$hd_result" +
                        "  hd_paid_platform:$hd_paid_platform" +
                        " paidPrince$prince")
            // A tracking failure is only printed, so the status handling below always runs.
            try {
                // Results whose order id is "app data" are not tracked, but they still reach the
                // status handling below.
                if (t.orderId != "app data") {
                    val payment = HdPayment()
                    payment.hd_order_id = out_trade_no
                    payment.hd_sku = ocrStep
                    payment.hd_suit_id = package_id
                    payment.hd_currency = currency
                    payment.hd_paid_platform = hd_paid_platform
                    payment.hd_original_amount = hd_price
                    payment.hd_paid_amount = prince
                    payment.hd_result = hd_result
                    payment.hd_cashier_name = ocr_step
                    payment.hd_cashier_title = cashier_type
                    if (!TextUtils.isEmpty(ab_key)) {
                        payment.hd_subitem = ab_key
                    }
                    val propertie = HdContextProperties()
                    propertie.setProperty(
                        ContextProperty.AB,
                        Vector<HdEvent>().apply { add(HdEvent.Payment) },
                        ab_version
                    )
                    SensorsTrackerFactory.getSensorsTracker()
                        .trackPayment(payment, price, propertie)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // branches follow the declaration order of RCPayStatus
            when (t.status.ordinal) {
                0 -> {
                    // Sends this order id to the repository again, using the current pay way.
                    pay(t.orderId)
                    ItemClickCallback.setPayPending(false)
                }
                // A pending state is kept only for package 903 bought by a non-VIP user. That case
                // stores the status and the time, and every other case clears the flag.
                2 -> {
                    if (vipPackage.packageId == 903 && ItemClickCallback.isVipSomething() == RcUserVipType.NOTVIP) {
                        payStatus = t.status
                        ItemClickCallback.setPayPending(true)
                        ItemClickCallback.payPendingTime = System.currentTimeMillis()
                    } else {
                        ItemClickCallback.setPayPending(false)
                    }
                    toast(t.status.getMessage())
                }
                else -> {
                    toast(t.status.getMessage())
                }
            }
        }
        // This runs once the observer is registered, before any result can arrive.
        payStatus = RCPayStatus.NORMAL
    }

    fun setLifeLong(isLifeLong: Boolean) {
        lifeLongFlag.value = isLifeLong
    }

    fun setLowcostPay(lawcost_pay: Int) {
        lowcostPayData.value = lawcost_pay
    }

    fun setCashierType(rcCashierType: RCCashierType) {
        cashierType = rcCashierType
    }

    fun setPayWay(payWay: RCPayWay) {
        payWayData.value = payWay
    }

    fun pay(orderNo: String) {
        viewModelScope.launch {
            // The !! holds because init sets WECHAT and setPayWay only accepts non-null values.
            userRepository.pay(user.value.token, orderNo, payWayData.value!!)
        }
    }

    fun startCurrentPay() {
        startPay(vipPackage, isPage)
    }

    /**
     * The package and flag are stored first, so startCurrentPay can repeat this call with the same
     * values, for example after login.
     */
    fun startPay(vipPackage: VipPackage, isPage: Boolean) {
        this.vipPackage = vipPackage
        this.isPage = isPage
        // A logged-out user is sent to login and no order is created.
        if (user.value.isLogin.not()) {
            RouteHelper.build("/app/login").navigation(context)
            lifeLongLiveData.value = true
            return
        }
        // Only the WeChat pay way checks that the app is installed before creating an order.
        if (payWayData.value == RCPayWay.WECHAT) {
            var isWechat = false
            try {
                val packageManager = AppHelper.context.packageManager
                // This throws NameNotFoundException when the package is absent, which leaves
                // isWechat false.
                val packageInfo = packageManager.getPackageInfo(
                    "com.tencent.mm",
                    PackageManager.GET_GIDS
                )
                isWechat = packageInfo != null
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (!isWechat) {
                AppHelper.showToast("\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1")
                // Clears loading, because no order request will follow.
                loadingLiveData.value = false
                return
            }
        }
        viewModelScope.launch {
            // The order is created and paid in the same coroutine, so pay always receives the
            // returned order number.
            val orderNo = userRepository.createOrder(user.value, vipPackage)
            pay(orderNo)
        }
    }
}
