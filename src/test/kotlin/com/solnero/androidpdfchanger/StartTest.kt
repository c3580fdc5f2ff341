package com.solnero.androidpdfchanger

import androidx.fragment.app.FragmentPagerAdapter
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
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
        val pages = binding.mainPager.adapter as FragmentPagerAdapter
        assertEquals(4, pages.count)
        listOf(binding.btnHome, binding.btnTools, binding.btnFile, binding.btnMine).forEachIndexed { index, button ->
            button.performClick()
            ProgramStart.idle()
            assertEquals(index, binding.mainPager.currentItem)
            assertTrue(button.isSelected)
            assertTrue(pages.getItem(index).requireView().isShown)
        }
        assertTrue(ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!.requireView().isShown)
    }

    @Test
    fun decliningTheProtocolClosesTheStartAndStoresNothing() {
        val splash = ProgramStart.launchSplash()
        ProgramStart.answerProtocol(agree = false)
        assertTrue(splash.isFinishing)
        assertFalse(SharedFileUtils.getInstance(splash).allowedProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
