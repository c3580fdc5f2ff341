/*
 * Runs a membership purchase from the cashier screen and handles its result. startPay records the
 * chosen package, sends a logged-out user to login, stops when WeChat Pay is chosen but the WeChat
 * app is missing, and otherwise starts the order in the view model scope. The pay request then
 * goes either to the Alipay flow, which turns the SDK result code into an event, or to the WeChat
 * SDK as a PayReq. Pay results are observed on the "KEY_PAY_RESULT" event bus channel for this
 * view model's whole life. There each result is reported to the analytics tracker and then either
 * checked with the server or shown as a toast. The package, pay way, cashier type and low-cost
 * price held in fields are shared between starting a purchase and handling its result.
 */
package com.solnero.androidpdfchanger.ui.fragment.cashier

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCPayResult
import com.solnero.androidpdfchanger.model.bean.RCPayStatus
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.solnero.androidpdfchanger.router.RouteHelper
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierState as ItemClickCallback
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierTrack
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPayment
import com.solnero.sensors.bean.HdPaymentResult
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import java.util.Vector

/**
 * The cashier's pay: makes the order for the chosen package, hands it to WeChat Pay or Alipay,
 * and on the pay result checks the order with the server, which then gives the membership.
 */
@SuppressLint("StaticFieldLeak")
class CashierViewModel : BaseViewModel() {

    /** The cashier screen (Alipay's PayTask needs the activity); the application until one sets itself. */
    var context: Context = AppHelper.context
    val userRepository: UserRepository2 = UserRepositoryImpl()
    /**
     * The shared RCLiveUser.instance. currentUser exposes this same object and loadUser writes the
     * confirmed user into it, so anything observing that instance sees the update.
     */
    private val user: RCLiveUser = RCLiveUser.instance
    val currentUser: RCLiveUser get() = user

    /**
     * Set to false when WeChat Pay is chosen but WeChat is not installed, so observers learn that
     * the attempt stopped before any order was made.
     */
    internal val loadingLiveData = MutableLiveData<Boolean>()
    val loading = loadingLiveData as LiveData<Boolean>
    val dialogLoading: LiveData<Boolean> get() = loadingLive

    /**
     * Set to true only when startPay sends a logged-out user to the login route.
     */
    private val lifeLongLiveData = MutableLiveData<Boolean>()
    val lifeLong = lifeLongLiveData as LiveData<Boolean>

    private val payWayLiveData = MutableLiveData<Boolean>()
    val payWayState = payWayLiveData as LiveData<Boolean>

    /**
     * Starts as WECHAT (set in init). startPay reads it to decide whether the WeChat install check
     * runs.
     */
    private val payWayData = MutableLiveData<RCPayWay>()
    val payWay = payWayData as LiveData<RCPayWay>

    //标识设置的时终身有效吗
    private val lifeLongFlag = MutableLiveData<Boolean>()

    /**
     * Sent to the tracker as the price argument. The result observer reads it with !!, so
     * setLowcostPay must run before any pay result is handled.
     */
    private val lowcostPayData = MutableLiveData<Int>()
    val lowcostPay = lowcostPayData as LiveData<Int>

    private val discountEnableData = MutableLiveData<Boolean>()
    /** Whether the discount cashier (the offer for an order left unpaid) is shown. */
    val discountEnable = discountEnableData as LiveData<Boolean>

    /** Where the purchase was started from (0: the profile's unpaid-order banner). */
    var source: Int = 0

    /**
     * Both are remembered from the last startPay call so startCurrentPay can repeat it; before any
     * call they are true and PackageForever. The result observer also reads vipPackage, so each
     * result is tracked against the most recently started package.
     */
    private var isPage = true
    private var vipPackage: VipPackage = PackageForever
    /**
     * Reset to NORMAL in init and changed afterwards only by the observer's pending branch.
     */
    var payStatus = RCPayStatus.NORMAL
    /**
     * Must be set through setCashierType before a pay result arrives, because the observer reads
     * cashierType!!.des and throws if it is null.
     */
    internal var cashierType: RCCashierType? = null

    private val payResults: Observable<RCEvent.EventPayResult> =
        LiveEventBus.get("KEY_PAY_RESULT", RCEvent.EventPayResult::class.java)

    /**
     * For each pay result event, builds the analytics payment record and sends it unless the order
     * id is "app data", then acts on the status. Exceptions raised while tracking are printed and
     * swallowed so the status handling still runs. The values read before the try block are
     * outside it.
     */
    private val payResultObserver = Observer<RCEvent.EventPayResult> { t ->
            var out_trade_no = t.orderId
            val package_id = vipPackage.packageId.toString()
            val ocr_step = CashierTrack.ocrStep()
            val cashier_type = cashierType!!.des
            val ocrStep = CashierTrack.ocrStep(vipPackage)
            var hd_price = vipPackage.amount
            var hd_result =
                if (t.status == RCPayStatus.SUCCESS) HdPaymentResult.Success else HdPaymentResult.Fail
            // Any pay way whose value differs from WECHAT's is reported as Alipay.
            var hd_paid_platform =
                if (t.payWay.value == RCPayWay.WECHAT.value) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay
            var prince = vipPackage.amount
            // Stays null when CashierSource.ocrStep is empty, and then hd_subitem is left unset.
            var ab_key: String? = if (TextUtils.isEmpty(CashierSource.ocrStep)) {
                null
            } else {
                CashierSource.apiService
            }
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
            try {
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
                    // The A/B property is attached only to the Payment event, using the version
                    // name from ItemClickCallback.ocrStep.abname.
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
                    // A paid order is checked with the server, which then gives the membership.
                    pay(t.orderId)
                    // Clears any pending mark left by an earlier ordinal-2 result for this user.
                    ItemClickCallback.setPayPending(false)
                }
                2 -> {
                    // Only package 903 bought by a user whose isVipSomething() is NOTVIP is marked
                    // pending, and the current time is stored in payPendingTime; any other case
                    // clears the mark. The status message is shown either way.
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
                    // The remaining statuses only show their message and never trigger the server
                    // check.
                    toast(t.status.getMessage())
                }
            }
    }

    init {
        // WeChat is the default pay way until setPayWay or selectPayWay changes it.
        payWayData.value = RCPayWay.WECHAT
        // Pay results arrive while this view model lives (the cashier screen's lifetime).
        payResults.observeForever(payResultObserver)
        payStatus = RCPayStatus.NORMAL
    }

    override fun onCleared() {
        // The observer was added with observeForever, so it must be removed here. Otherwise the
        // bus keeps delivering results to this cleared view model and keeps it reachable.
        payResults.removeObserver(payResultObserver)
        super.onCleared()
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

    fun selectPayWay(payWay: RCPayWay) = setPayWay(payWay)

    fun onDiscountEnable(enable: Boolean) {
        discountEnableData.value = enable
    }

    /** Buys the package chosen on a cashier with the chosen pay way. */
    fun getSelectedWay(vipPackage: VipPackage, isPage: Boolean) = startPay(vipPackage, isPage)

    /** Checks the paid order [orderNo] with the server and takes the user it answers. */
    fun pay(orderNo: String) {
        // PayCoroutine runs in viewModelScope, so the check is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            PayCoroutine(this@CashierViewModel, orderNo).invokeSuspend()
        }
    }

    fun startCurrentPay() {
        // Repeats the purchase with the package and isPage from the last startPay call.
        startPay(vipPackage, isPage)
    }

    fun startPay(vipPackage: VipPackage, isPage: Boolean) {
        this.vipPackage = vipPackage
        this.isPage = isPage
        // A logged-out user is routed to login and lifeLong is set to true. Nothing else runs, so
        // startPay must be called again after login.
        if (user.value.isLogin.not()) {
            RouteHelper.build("/app/login").navigation(context)
            lifeLongLiveData.value = true
            return
        }
        // Only WeChat Pay needs the install check. Alipay goes straight to making the order.
        if (payWayData.value == RCPayWay.WECHAT) {
            var isWechat = false
            try {
                val packageManager = AppHelper.context.packageManager
                // getPackageInfo throws NameNotFoundException when the package is absent. That
                // leaves isWechat false, and the exception is only printed.
                val packageInfo = packageManager.getPackageInfo(
                    "com.tencent.mm",
                    PackageManager.GET_GIDS
                )
                isWechat = packageInfo != null
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Without WeChat the attempt ends before an order exists: a toast is shown and loading
            // is turned off.
            if (!isWechat) {
                AppHelper.showToast("\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1")
                loadingLiveData.value = false
                return
            }
        }
        viewModelScope.launch {
            // The order is made and handed to the pay way in one go.
            startPayBody(vipPackage)
        }
    }

    /** Makes the order for [vipPackage] and gets its pay request for the chosen pay way. */
    suspend fun loadPayTypes(vipPackage: VipPackage): RCPayTypeBean =
        StartPayCoroutine(this, vipPackage).invokeSuspend()

    // Loads the user for the order, stores it and publishes it to observers.
    suspend fun loadUser(orderNo : String) : RCUser {
            // The user is fetched by order number, saved to the repository first, and then
            // published on the shared live user.
            val user = userRepository.fetchUser(orderNo)
            userRepository.saveUser(user.userinfo)
            currentUser.value = user.userinfo
            return user.userinfo
    }

    suspend fun requestAliPay(payTypeBean: RCPayTypeBean): RCPayResult =
        RequestAliPayCoroutine(this, payTypeBean).invokeSuspend()

    fun aliPay(payTypeBean: RCPayTypeBean){
        viewModelScope.launch {
            call {
                requestAliPay(payTypeBean)
            }.onSuccess { result ->
                val orderNo = payTypeBean.orderno
                // The Alipay result code decides the status: "9000" gives SUCCESS, "6001" gives
                // CANCEL and any other code gives FAIL. Each is posted on KEY_PAY_RESULT with the
                // order number, so payResultObserver handles it like any other pay result.
                when(result.resultStatus){
                    "9000" -> LiveEventBus.get<Any>("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.SUCCESS)))
                    "6001" -> LiveEventBus.get<Any>("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.CANCEL)))
                    else -> LiveEventBus.get<Any>("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.FAIL)))
                }
            }
        }
    }

    fun wxPay(payTypeBean: RCPayTypeBean) {
        viewModelScope.launch {
            call(true) {
                val wxpayBeanUrl = payTypeBean.payappurl

                // The pay instance is initialised with the app id from the server's pay data
                // before it is fetched, so both use the same app id.
                TencentMgr.initWXInstanceForPay(wxpayBeanUrl.appid)
                val wXapi = TencentMgr.getWXInstanceForPay()
                val request = PayReq()

                request.appId = wxpayBeanUrl.appid
                request.partnerId = wxpayBeanUrl.partnerid
                request.prepayId = wxpayBeanUrl.prepayid
                request.nonceStr = wxpayBeanUrl.noncestr
                request.timeStamp = wxpayBeanUrl.timestamp
                request.packageValue = wxpayBeanUrl.`package`
                request.sign = wxpayBeanUrl.sign
                // extData carries the order number along with the WeChat pay request.
                request.extData = payTypeBean.orderno
                wXapi.sendReq(request)
            }
        }
    }
}
