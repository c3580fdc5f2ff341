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

/** Buying the year membership with Alipay on the cashier's view model, the pay stand-in unpaid and (set by this test) paid. */
@RunWith(RobolectricTestRunner::class)
class CashierPayTest : AccountTestBase() {

    @After
    fun unpaidAgain() = PayTask.setPaysForTests(false)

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
        PayTask.setPaysForTests(true)
        buy(PackageYear)
        settle { UserManager.isVip() }
        assertTrue(UserManager.isVip())
        assertEquals(RcUserVipType.YEARVIP, UserManager.getVipType())
        assertFalse(CashierState.payPending)
    }
}
