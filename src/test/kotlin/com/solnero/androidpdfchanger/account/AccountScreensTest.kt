package com.solnero.androidpdfchanger.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import appserver.CloudControlRoutes
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity
import com.solnero.androidpdfchanger.ui.fragment.RCLoginActivity
import com.solnero.androidpdfchanger.ui.fragment.RCSuggestionFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import com.solnero.androidpdfchanger.manager.UserManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The mine tab's rows, tapped in turn from the start (help, service, QQ group, about, feedback,
 * personal information, privacy, update check, and the sign-in header), the update check against the version the
 * server announces, the permission page and
 * the default cashier's leaving rule.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : AccountTestBase() {

    @Test
    fun eachRowOfTheMineTabOpensItsScreen() {
        tabs().btnMine.performClick()
        ProgramStart.idle()
        val mine = ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!
        val rows = mine.mDataBinding.rvOther
        fun tap(row: Int) {
            rows.scrollToPosition(row)
            ProgramStart.idle()
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        fun opened(row: Int): Activity = ProgramStart.launch(started() ?: error("row $row opened nothing"))
        fun page(row: Int) = (opened(row) as ContainerActivity).supportFragmentManager.fragments.first()

        tap(0)
        assertTrue((page(0) as HelpFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view_help).adapter!!.itemCount > 10)
        tap(1)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose))
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        tap(2) // the QQ group, in QQ
        assertTrue(started()!!.dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr"))
        tap(3)
        assertTrue(opened(3).findViewById<TextView>(R.id.txt_info_aboutus).text.endsWith("6.15.0.0"))
        for ((row, url) in listOf(4 to Config.feedbackUrl, 6 to Config.USER_PRIVACY_URL, 5 to null)) {
            tap(row)
            val suggestion = page(row) as RCSuggestionFragment
            if (url != null) assertEquals(url, suggestion.requireArguments().getString("url"))
        }
        tap(7) // the update check: no newer version announced
        assertEquals(main.getString(R.string.version_is_new), ShadowToast.getTextOfLatestToast())
        mine.mDataBinding.tvUserName.performClick() // not signed in by phone or WeChat yet
        assertTrue(ProgramStart.launch(started()!!) is RCLoginActivity)
    }

    @Test
    fun aboutPageLinksOpenTheirTitledPages() {
        tabs().btnMine.performClick()
        ProgramStart.idle()
        val rows = ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!.mDataBinding.rvOther
        rows.scrollToPosition(3)
        ProgramStart.idle()
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val about = ProgramStart.launch(started()!!)
        for ((link, title) in listOf(R.id.txt_usage to R.string.string_user_protocol2, R.id.txt_policy to R.string.string_privacy_policy2)) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a tap after the last
            ProgramStart.tap(about.findViewById<View>(link))
            assertEquals(main.getString(title), ProgramStart.launch(started()!!).findViewById<TextView>(R.id.tv_title).text)
        }
    }

    @Test
    fun theUpdateCheckOffersTheVersionTheServerAnnounces() {
        CloudControlRoutes.latestVersion = 61600 // published since: the next start reads it
        main = ProgramStart.launch(Intent().setClassName(main, ProgramStart.MAIN)) as FragmentActivity
        settle { UserManager.version == 61600 }
        tabs().btnMine.performClick()
        ProgramStart.idle()
        ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!.mDataBinding.rvOther.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update_now).isShown) // AppUpdateDialog
    }

    @Test
    fun permissionPageShowsTheCameraState() {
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
