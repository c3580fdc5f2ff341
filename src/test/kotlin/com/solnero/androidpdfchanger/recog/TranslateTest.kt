package com.solnero.androidpdfchanger.recog

import android.app.Application
import appserver.AppServer
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.fragment.TextTranslateViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Text translation (quickfanyi on the server stand-in), through the text-translate view model and the translation module. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    @Before
    fun server() {
        AppServer.start()
    }

    @Test
    fun textTranslationComesBackIntoTheViewModel() {
        val vm = TextTranslateViewModel(LocalRepository(RuntimeEnvironment.getApplication()), OcrRepositoryImpl())
        var result: String? = null
        vm.translateResult.observeForever { result = it }
        // the view model translates into English by default
        vm.translate("你好 朋友")
        awaitMain { result != null }
        assertEquals("hello friend", result)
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
