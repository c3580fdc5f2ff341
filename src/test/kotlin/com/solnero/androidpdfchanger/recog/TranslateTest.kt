package com.solnero.androidpdfchanger.recog

import android.app.Application
import appserver.AppServer
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Text translation through the translation module (quickfanyi on the server stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateTest {
    @Test
    fun translationComesBackThroughTheComponent() {
        AppServer.start()
        var result: String? = null
        HdTranslateComponent().translationText("hello world", "en", "zh", object : TranslateCallback {
            override fun onTranslateCompleted(data: String) { result = data }
            override fun onTranslateFailed(code: Int, msg: String) { result = "failed $code $msg" }
        })
        awaitMain { result != null }
        assertEquals("你好 世界", result!!.trim())
    }
}
