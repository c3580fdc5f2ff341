package com.solnero.androidpdfchanger.account

import android.app.Activity
import android.app.Application
import org.robolectric.Robolectric
import com.alipay.sdk.app.PayTask
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.PackageYear
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierState
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

/** Buying the year membership with Alipay on the cashier's view model, the pay stand-in unpaid and (set by this test) paid. */
@RunWith(RobolectricTestRunner::class)
class CashierPayTest : AccountTestBase() {

    @After
    fun unpaidAgain() {
        PayTask.payer = PayTask.UNPAID
    }

    /** Pays as Alipay would: tells the order's notify_url that it is paid, then answers "9000". Test code only. */
    private val paying = PayTask.Payer { orderInfo ->
        val order = orderInfo.split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val c = URL(order.getValue("notify_url")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use {
            it.write(("out_trade_no=" + URLEncoder.encode(order["out_trade_no"], "UTF-8") + "&total_amount=" +
                URLEncoder.encode(order["total_amount"].toString(), "UTF-8") + "&trade_status=TRADE_SUCCESS").toByteArray())
        }
        check(c.responseCode == 200)
        mapOf("resultStatus" to "9000", "memo" to "",
            "result" to "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"${order["out_trade_no"]}\"}}")
    }

    private fun buy(pkg: VipPackage): CashierViewModel = CashierViewModel().apply {
        // The cashier screen hosting the view model (Alipay's PayTask takes the activity).
        context = Robolectric.buildActivity(Activity::class.java).setup().get()
        setPayWay(RCPayWay.ALI)
        setCashierType(RCCashierType.PAGE)
        setLowcostPay(0)
        startPay(pkg, true)
    }

    @Test
    fun unpaidOrderLeavesTheUserWithoutMembershipAndTheLifelongOrderPending() {
        signInByPhone("13900000001")
        buy(PackageForever)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertTrue(UserManager.isLogin())
        assertFalse(UserManager.isVip())
        assertTrue(CashierState.payPending)
    }

    @Test
    fun paidOrderMakesTheUserVipAfterTheServersOrderCheck() {
        signInByPhone("13900000002")
        PayTask.payer = paying
        buy(PackageYear)
        settle { UserManager.isVip() }
        assertTrue(UserManager.isVip())
        assertEquals(RcUserVipType.YEARVIP, UserManager.getVipType())
        assertFalse(CashierState.payPending)
    }
}
