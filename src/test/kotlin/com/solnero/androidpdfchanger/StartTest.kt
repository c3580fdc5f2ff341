package com.solnero.androidpdfchanger

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program starts from its manifest as a first-time user meets it (ProgramStart). The main
 * screen is drawn with Robolectric's native graphics to target/start-main.png, and each tab to
 * target/start-tab<N>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun acceptingTheProtocolReachesTheMainScreenWithItsFourTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is RecognizeApp)
        val main = ProgramStart.start()
        assertTrue(SharedFileUtils.getInstance(main).allowedProtocol)

        val binding = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding
        val pages = binding.mainPager.adapter as FragmentPagerAdapter
        assertEquals(4, pages.count)
        writePng(main, "start-main.png")
        listOf(binding.btnHome, binding.btnTools, binding.btnFile, binding.btnMine).forEachIndexed { index, button ->
            ProgramStart.tap(button)
            ProgramStart.idle()
            assertEquals(index, binding.mainPager.currentItem)
            assertTrue(button.isSelected)
            assertTrue(pages.getItem(index).requireView().isShown)
            writePng(main, "start-tab$index.png")
        }
        val mine = ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!
        assertTrue(mine.requireView().isShown)
        // The home and tools tabs show their grids of function tiles.
        assertTrue(ProgramStart.fragment(main, HomeFragmentNew::class.java)!!.mDataBinding.recyclerView.childCount > 1)
        assertTrue(ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv.childCount > 1)
        // Rows take their own height; the tools tab's titles take the whole width, its tiles a quarter of it.
        assertTrue(mine.mDataBinding.rvOther.getChildAt(0).height < mine.mDataBinding.rvOther.height / 4)
        val tools = ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv
        val modules = (tools.adapter as ConcatAdapter).adapters
        val firstTile = modules.takeWhile { it !is HomeMenuVm || it.itemCount == 0 }.sumOf { it.itemCount }
        val spans = (tools.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(4, 1), listOf(spans.getSpanSize(0), spans.getSpanSize(firstTile)))
    }

    @Test
    fun decliningTheProtocolClosesTheStartAndStoresNothing() {
        val splash = ProgramStart.launchSplash()
        ProgramStart.answerProtocol(agree = false)
        assertTrue(splash.isFinishing)
        assertFalse(SharedFileUtils.getInstance(splash).allowedProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    private fun writePng(screen: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pager's page change settles
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target", name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
