package com.solnero.androidpdfchanger.model.local

import android.graphics.Bitmap
import android.graphics.Color
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** Images become a PDF with one page each (J: image → PDF). */
@RunWith(RobolectricTestRunner::class)
class LocalPicToPDFTest {
    @Test
    fun threeImagesMakeAThreePagePdf() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val paths = (1..3).map { i ->
            val bitmap = Bitmap.createBitmap(200 * i, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            File(dir, "page$i.jpg").also { f -> FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }.absolutePath
        }
        val pdf = LocalPicToPDF.imagePathList2Pdf(RCPdfConfig(), paths, "three")
        assertTrue(LocalPicToPDF.lastError?.toString() ?: "", File(pdf).length() > 0)
        assertEquals(3, LocalPicToPDF.getPageCount(pdf, ""))
    }
}
