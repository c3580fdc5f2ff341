package com.solnero.androidpdfchanger

import android.app.Application
import android.os.Build
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start asks for the protocol until its consent is stored (SharedFileUtils.allowedProtocol). */
@RunWith(RobolectricTestRunner::class)
class ProtocolConsentTest {
    @Test
    fun consentIsAbsentUntilStoredAndSurvivesInThePreferences() {
        assertEquals(35, Build.VERSION.SDK_INT)
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedFileUtils.getInstance(context)
        assertFalse(prefs.allowedProtocol)
        prefs.allowedProtocol = true
        assertTrue(context.getSharedPreferences("HDPDF", 0).getBoolean("AllowedProtocol", false))
        assertTrue(SharedFileUtils.getInstance(context).allowedProtocol)
    }
}
