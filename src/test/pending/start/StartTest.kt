package com.solnero.androidpdfchanger

import android.content.Intent
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program starts from its manifest as a first-time user meets it (ProgramStart). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun acceptingTheProtocolReachesTheMainScreenWithItsFourTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is RecognizeApp)
        val main = ProgramStart.start()
        assertTrue(SharedFileUtils.getInstance(main).allowedProtocol)

        val binding = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding
        val tabs = listOf(
            binding.btnHome to HomeFragmentNew::class.java,
            binding.btnTools to HomeToolsFragment::class.java,
            binding.btnFile to HomeFilesFragment::class.java,
            binding.btnMine to HomeProfileFragment2::class.java
        )
        tabs.forEachIndexed { index, (button, tab) ->
            button.performClick()
            ProgramStart.idle()
            assertEquals(index, binding.mainPager.currentItem)
            assertTrue(button.isSelected)
            assertTrue(ProgramStart.fragment(main, tab)!!.requireView().isShown)
        }
    }

    @Test
    fun decliningTheProtocolClosesTheStartAndStoresNothing() {
        val splash = ProgramStart.launch(Intent().setClassName(RuntimeEnvironment.getApplication(), ProgramStart.SPLASH))
        ProgramStart.answerProtocol(agree = false)
        assertTrue(splash.isFinishing)
        assertFalse(SharedFileUtils.getInstance(splash).allowedProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
