package com.solnero.androidpdfchanger

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * On a phone of 360 by 740 dp, from the start by touch: the four tabs (the files tab with a record in its list), the
 * sign-in page, and the text translation tile's language dialog. Every control and word that shows has a size and
 * lies within the window (unless a list, pager or scroll view holds it), and every such control can be tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallPhoneTest {
    @Test
    fun screensWithinThreeTouchesOfTheStartFitTheWindow() {
        val main = ProgramStart.start()
        runBlocking { LocalRepository(main).saveRecord(RCOcrRecordBean(recordName = "a record"), true) }
        val tabs = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding
        for (button in listOf(tabs.btnHome, tabs.btnTools, tabs.btnFile, tabs.btnMine)) {
            ProgramStart.tap(button)
            ProgramStart.settle(main)
            fits(main.window.decorView)
        }
        ProgramStart.tap(ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!.mDataBinding.tvUserName)
        val phoneLogin = ProgramStart.next(ProgramStart.next(main)) // no one-key sign-in here: the phone page
        fits(phoneLogin.window.decorView)

        val translate = ProgramStart.tapToolsTile(main, R.id.menu_text_translate_icon)
        fits(translate.window.decorView)
        ProgramStart.tap(translate.findViewById(R.id.tv_post_lang))
        ProgramStart.idle()
        fits(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun fits(root: View) {
        ProgramStart.idle()
        val window = Rect(0, 0, root.width, root.height)
        fun held(v: View) = generateSequence(v.parent as? View) { it.parent as? View }.any {
            it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView || it is android.widget.HorizontalScrollView ||
                it is androidx.recyclerview.widget.RecyclerView || it is android.widget.AbsListView || "ViewPager" in it.javaClass.name || "Banner" in it.javaClass.name
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            val control = v.isClickable && v.hasOnClickListeners()
            if (v.id != View.NO_ID && (control || v is TextView && v.text.isNotBlank())) {
                val name = root.resources.getResourceEntryName(v.id)
                assertTrue("$name is ${v.width}x${v.height} px", v.width > 0 && v.height > 0)
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val inWindow = window.contains(Rect(at[0], at[1], at[0] + v.width, at[1] + v.height))
                assertTrue("$name lies off the screen at ${at.toList()}", inWindow || held(v))
                if (control && inWindow) ProgramStart.untappable(v)?.let { throw AssertionError(it) }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
}
