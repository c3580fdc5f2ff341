package com.solnero.androidpdfchanger.localpdf

import android.os.Looper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.pdf.SplitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J6: the split screen's view model refuses an unreadable PDF with its message. */
@RunWith(RobolectricTestRunner::class)
class SplitPagesTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun brokenPdfIsRefused() {
        val broken = java.io.File(LocalPdfFixtures.dir(), "broken.pdf").apply { writeText("not a pdf") }
        val viewModel = SplitViewModel(LocalRepository(RuntimeEnvironment.getApplication()))
        viewModel.getPdfPages(broken.path, "")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast())
    }
}
