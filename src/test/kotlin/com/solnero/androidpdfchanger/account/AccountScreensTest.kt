package com.solnero.androidpdfchanger.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.pdfConverter.aty.AboutActivity
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAty0
import com.solnero.androidpdfchanger.ui.fragment.PermissionSettingFragment
import com.solnero.androidpdfchanger.ui.fragment.me.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The mine tab's screens (about, help, permissions) and the default cashier's leaving rule, opened
 * as the routes "/app/AboutUs", "/app/helpCenter", "/app/permissionSetting" and
 * "/app/pdfConverterCashier_0" would show them.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : AccountTestBase() {

    @Test
    fun aboutHelpAndPermissionScreensShowTheirContent() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(main, AboutActivity::class.java)).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.txt_info_aboutus).text.endsWith("6.15.0.0"))

        val help = host(HelpFragment())
        val list = help.findViewById<RecyclerView>(R.id.recycler_view_help)
        // the headings and the four sections of questions and tutorials
        assertTrue(list.adapter!!.itemCount > 10)

        val permissions = host(PermissionSettingFragment())
        assertEquals(main.getString(R.string.permission_set), permissions.findViewById<TextView>(R.id.tv_camera_status).text)
    }

    @Test
    fun leavingTheDefaultCashierUnpaidOffersTheRedPacketInstead() {
        assertFalse(UserManager.isVip())
        val cashier = Robolectric.buildActivity(CashierAty0::class.java, Intent(main, CashierAty0::class.java)).setup().get()
        cashier.onBackPressed()
        // the red packet (LuckyRedDialog or, outside group "A", LuckyRedBDialog) with its pay button
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_use_now) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(cashier.isFinishing)
    }
}
