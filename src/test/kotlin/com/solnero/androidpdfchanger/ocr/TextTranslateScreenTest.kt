package com.solnero.androidpdfchanger.ocr

import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import org.robolectric.shadows.ShadowToast
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.TextTranslateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text translation tile's page (/app/textTranslate) translates for a member and sends others to the cashier. */
@RunWith(RobolectricTestRunner::class)
class TextTranslateScreenTest {
    private fun translate(vip: Boolean, text: String = "你好 朋友"): TextTranslateFragment {
        val main = ProgramStart.start()
        // a signed-in user, with the membership the account server gives after a payment when [vip]
        UserManager.setUser(RCUser(uid = "7", vip = if (vip) 1 else 0))
        // the tools tab's text translation tile (HomeMenuAction opens /app/textTranslate)
        val screen = ProgramStart.fragment(ProgramStart.tapToolsTile(main, R.id.menu_text_translate_icon), TextTranslateFragment::class.java)!!
        screen.mDataBinding.etOrigin.setText(text)
        // the layout's translate button (bound to the page as its `view`)
        ProgramStart.tap(screen.requireView().findViewById(R.id.btn_translate))
        return screen
    }

    @Test
    fun aMembersTextComesBackTranslatedIntoEnglish() {
        val screen = translate(vip = true)
        awaitMain { screen.mDataBinding.etResult.text.isNotEmpty() }
        assertEquals("hello friend", screen.mDataBinding.etResult.text.toString())
        assertEquals(View.VISIBLE, screen.mDataBinding.rrResult.visibility)
    }

    @Test
    fun anEmptyTextIsRefusedWithItsMessage() {
        val screen = translate(vip = true, text = " ")
        val shown = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
        assertEquals(screen.getString(R.string.pls_input_text_to_be_translate), shown)
        assertEquals("", screen.mDataBinding.etResult.text.toString())
    }

    @Test
    fun withoutMembershipNothingIsTranslated() {
        val screen = translate(vip = false)
        repeat(20) { ProgramStart.idle(); Thread.sleep(20) }
        assertEquals("", screen.mDataBinding.etResult.text.toString())
        assertNotEquals(View.VISIBLE, screen.mDataBinding.rrResult.visibility)
    }
}
