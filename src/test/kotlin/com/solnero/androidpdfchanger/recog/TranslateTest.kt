package com.solnero.androidpdfchanger.recog

import android.app.Application
import appserver.AppServer
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The translation module's text translation (quickfanyi on the server stand-in). */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    @Before
    fun server() {
        AppServer.start()
    }

    @Test
    fun theTranslationModuleJoinsTheTranslatedPieces() {
        var result: String? = null
        HdTranslateComponent().translationText("good morning", "en", "zh", object : TranslateCallback {
            override fun onTranslateCompleted(data: String) { result = data }
            override fun onTranslateFailed(code: Int, msg: String) { result = "failed $code $msg" }
        })
        awaitMain { result != null }
        assertEquals("好 早上", result!!.trim())
    }
}
