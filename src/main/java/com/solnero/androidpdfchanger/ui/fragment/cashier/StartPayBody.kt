/*
 * Extension on CashierViewModel that starts a purchase for one VIP package. It runs loadPayTypes
 * through call(true, ...), and only when that succeeds does it use the result, which carries the
 * order number. It first reports the order to the sensors tracker, then starts WeChat or Alipay
 * payment according to payWay.
 */
package com.solnero.androidpdfchanger.ui.fragment.cashier

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.ContextProperty
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdEvent
import com.solnero.sensors.bean.HdOrder
import java.util.Vector
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierState

suspend fun CashierViewModel.startPayBody(vipPackage: VipPackage) {
    call(true, block = {
        loadPayTypes(vipPackage)
    }).onSuccess {
        val packageType = vipPackage.packageId.toString()
        val cashierName = cashierName()
        // 上报订单数据
        val cashierTitle = cashierType!!.des
        val originalPrice = vipPackage.amount
        val sku = vipPackage.skuOf()
        val subitem =
            if (TextUtils.isEmpty(CashierSource.subitemFlag)) null else CashierSource.subitem
        // No discount is applied, so the paid amount always equals the package amount.
        val paidAmount = originalPrice
        val isLowcost = lowcostPay.value!!
        val hdCurrency = HdCurrency.CNY
        val abname = CashierState.abSource.abname
        Log.v(
            "orderRain",
            "trackOrder   orderno:${it.orderno}  packageType:$packageType   cny$hdCurrency   originalPrice$originalPrice   paidPrince$paidAmount  sku$sku"
        )
        // Only the tracking is wrapped, so any tracking exception is printed and payment dispatch
        // below still runs.
        try {
            val order =
                HdOrder().apply {
                    setHd_sku(sku)
                    setHd_order_id(it.orderno)
                    setHd_suit_id(packageType)
                    setHd_currency(hdCurrency)
                    setHd_original_amount(originalPrice)
                    setHd_paid_amount(paidAmount)
                    setHd_cashier_name(cashierName)
                    setHd_cashier_title(cashierTitle)
                }
            if (!TextUtils.isEmpty(subitem)) {
                order.setHd_subitem(subitem)
            }
            val properties = HdContextProperties()
            // The AB name is attached only for the Order event.
            val events = Vector<HdEvent>(listOf(HdEvent.Order))
            properties.setProperty(ContextProperty.AB, events, abname)
            SensorsTrackerFactory.getSensorsTracker()
                .trackOrder(
                    order, isLowcost, properties
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any other pay way, including null, starts no payment. Payment runs in a new
        // viewModelScope coroutine, so this function returns without waiting for it.
        when (payWay.value) {
            RCPayWay.WECHAT -> viewModelScope.launch {
                wxPay(it)
            }

            RCPayWay.ALI -> viewModelScope.launch {
                aliPay(it)
            }

            else -> {
            }
        }
    }
}
