package com.solnero.androidpdfchanger.bases

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppPermissionDlgV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The permission gate every pdfConverter screen inherits (BaseHdAty.appRequestPermissions). */
@RunWith(RobolectricTestRunner::class)
class PermissionGateTest {

    class Screen : BaseHdAty<ViewBinding>() {
        override fun getBinding(): ViewBinding? = null
        override fun initViewsAndEvents(savedInstanceState: Bundle?) {}
        override fun getPageName(): String = "test"
    }

    private lateinit var screen: Screen
    private var outcome: String? = null

    private fun ask() {
        outcome = null
        screen.appRequestPermissions(arrayOf(Manifest.permission.CAMERA), { outcome = "denied $it" }) { outcome = "granted" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int) {
        val dialog = screen.supportFragmentManager.findFragmentByTag("__app_permission_dlg__") as AppPermissionDlgV2
        // the dialog's buttons drop a click that comes within the fast-click interval of the one before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        dialog.dialog!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRefusalIsReportedAndOneRefusedForGoodLeadsToTheAppSettings() {
        AppHelper.context = RuntimeEnvironment.getApplication()
        ProgramStart.resetTapGuards()
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        // refusing the explanation reports the missing permission without asking the system
        ask()
        tap(R.id.btn_cancel)
        assertEquals("denied [${Manifest.permission.CAMERA}]", outcome)
        assertNull(shadowOf(screen).lastRequestedPermission)

        // accepted, then refused for good at once: the app's settings page opens; granted there, the screen goes on
        ask()
        tap(R.id.btn_set)
        val request = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertNull(outcome)

        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(screen).receiveResult(settings.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("granted", outcome)
    }
}
