package com.solnero.androidpdfchanger.localpdf

import android.os.Looper
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J4: the PDF preview's view model makes the record's PDF from its images, one page each. */
@RunWith(RobolectricTestRunner::class)
class Image2PdfTest {
    @Test
    fun imagesBecomeOnePageEach() {
        val images = listOf(
            LocalPdfFixtures.image("one.jpg", 300, 400),
            LocalPdfFixtures.image("two.jpg", 400, 300),
            LocalPdfFixtures.image("three.jpg", 200, 200)
        )
        val record = RCOcrRecordBean(recordName = "pictures", ocrType = RCOcrType.PicToPDF).apply {
            ocrResult = images.map { RCOcrResultBean(ocrType = RCOcrType.PicToPDF, originalFile = it) }.toMutableList()
        }
        val viewModel = RecordViewModel(LocalRepository(RuntimeEnvironment.getApplication()))
        var done: RCOcrRecordBean? = null
        viewModel.image2Pdf(record) { done = it }
        repeat(500) {
            if (done == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        assertEquals(3, LocalPdfFixtures.pageWidths(File(done!!.pdfConfig.pdfPath)).size)
    }
}
