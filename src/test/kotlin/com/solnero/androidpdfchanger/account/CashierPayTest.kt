package com.solnero.androidpdfchanger.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ViewFlipper
import com.alipay.sdk.app.PayTask
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * A members' job (the tools tab's QR scan, no free uses) asks for the year cashier (CashierAtyV2 for
 * A/B group "A", else CashierAtyV2B, as RouterUtils.navigateToYearCashier picks); buying there with
 * Alipay: the pay stand-in unpaid (the job stays locked), and (set by this test) paid (it opens).
 */
@RunWith(RobolectricTestRunner::class)
class CashierPayTest : AccountTestBase() {

    private var cashierScreen: ActivityController<out Activity>? = null

    @After
    fun unpaidAgain() {
        PayTask.payer = PayTask.UNPAID
        // The screen goes away, so its sign-in listener does not outlive this test.
        cashierScreen?.pause()?.stop()?.destroy()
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

    private val scanner = "com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity"

    /** Taps the QR-scan tile, a members' job without free uses, and returns the screen it started. */
    private fun scanTile(): Intent {
        tapTool(RCOcrType.QRCodeRecognize)
        return started()!!
    }

    /** Opens the year cashier (CashierAtyV2 or CashierAtyV2B, by the A/B group) that [intent] asks for. */
    private fun cashier(intent: Intent): Activity {
        val cashier = if (UserManager.getAbConfig().abname == "A") CashierAtyV2::class.java else CashierAtyV2B::class.java
        assertEquals(cashier.name, intent.component!!.className)
        return Robolectric.buildActivity(cashier, intent).setup().also { cashierScreen = it }.get()
    }

    /** Taps buy on [plan] with Alipay in the year cashier (by default the QR-scan tile's). */
    private fun buy(plan: Int, screen: Activity = cashier(scanTile())): Activity {
        ProgramStart.tap(screen.findViewById<View>(plan))
        screen.findViewById<RadioButton>(R.id.btnAli).isChecked = true
        // The buy button drops a click within half a second of the last one, which a static field
        // keeps (from earlier tests here, where each test's clock starts again).
        Class.forName("com.solnero.androidpdfchanger.utils.ViewExtKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        ProgramStart.tap(screen.findViewById<View>(R.id.btn_buy))
        return screen
    }

    @Test
    fun unpaidOrderLeavesTheUserWithoutMembershipAndTheOrderPending() {
        signInByPhone("13900000001")
        val screen = buy(R.id.ly_lifelong)
        settle { ShadowToast.getTextOfLatestToast() == "支付取消" }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertTrue(UserManager.isLogin())
        assertFalse(UserManager.isVip())
        assertTrue(CashierState.payPending)
        assertFalse(screen.isFinishing)
        // the job stays locked: its tile asks for the cashier again
        assertEquals(screen.javaClass.name, scanTile().component!!.className)
    }

    /** The home VIP bar's cashier stays open over 10 s of frames, its title marquees flipping the plans. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeVipBarsCashierFlipsItsPlansAndStillSellsUnpaid() {
        ProgramStart.tap(ProgramStart.fragment(main, HomeFragmentNew::class.java)!!.mDataBinding.lyVip)
        val screen = cashier(started()!!)
        repeat(11) { ProgramStart.settle(screen) } // 11 s of frames: a flip every 3 s
        for (id in listOf(R.id.marquee_view, R.id.marquee_view1, R.id.marquee_view2)) {
            val marquee = screen.findViewById<ViewFlipper>(id) ?: continue
            assertTrue((marquee.currentView as TextView).text.isNotBlank())
        }
        buy(R.id.ly_year, screen)
        // the chosen plan's mark shows
        assertTrue(screen.findViewById<ImageView>(R.id.iv_check_year).run { drawable != null && isShown && getGlobalVisibleRect(Rect()) })
        settle { ShadowToast.getTextOfLatestToast() == "支付取消" }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isVip() || screen.isFinishing)
    }

    @Test
    fun paidOrderMakesTheUserVipAfterTheServersOrderCheck() {
        signInByPhone("13900000002")
        PayTask.payer = paying
        buy(R.id.ly_year)
        settle { UserManager.isVip() }
        assertTrue(UserManager.isVip())
        assertEquals(RcUserVipType.YEARVIP, UserManager.getVipType())
        assertFalse(CashierState.payPending)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(scanner, scanTile().component!!.className)
    }

    /** An order left unpaid → the mine tab's unpaid-order banner → its offer, paid with Alipay. */
    @Test
    fun theUnpaidOrderBannersOfferIsPaid() {
        signInByPhone("13900000003")
        tabs().btnMine.performClick() // the mine tab, which hears of unpaid orders
        ProgramStart.idle()
        buy(R.id.ly_lifelong)
        settle { ShadowToast.getTextOfLatestToast() == "支付取消" }
        cashierScreen!!.pause() // leaving the cashier with the order unpaid
        tabs().btnMine.performClick()
        val mine = ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!
        settle { mine.mDataBinding.layoutNotPay.isShown }
        ProgramStart.resetTapGuards()
        mine.mDataBinding.layoutNotPay.performClick()
        val offer = ShadowDialog.getLatestDialog()!!
        PayTask.payer = paying
        offer.findViewById<View>(R.id.btn_buy).performClick() // WeChat not ticked: Alipay
        settle { UserManager.isVip() }
        assertEquals(RcUserVipType.LIFELONGVIP, UserManager.getVipType())
    }
}
