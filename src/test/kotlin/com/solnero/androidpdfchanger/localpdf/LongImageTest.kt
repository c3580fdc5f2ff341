package com.solnero.androidpdfchanger.localpdf

import android.graphics.BitmapFactory
import android.os.Looper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.repository.impl.localQuickTransForm
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.FileProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.HdLocalConverterComp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J2: a PDF's rendered pages stitched into one long image by the local converter, as the long-image transform does. */
@RunWith(RobolectricTestRunner::class)
class LongImageTest {
    @Test
    fun pagesBecomeOneLongImage() {
        val pdf = LocalPdfFixtures.pdf("long.pdf", 200f, 200f, 200f)
        val pages = runBlocking { localQuickTransForm(RCOcrType.Pdf2Image, pdf.path, "", null, null) }!!
            .ocrResult.map { it.originalFile }
        val out = File(LocalPdfFixtures.dir(), "long.jpg")
        var result: Int? = null
        HdLocalConverterComp(RuntimeEnvironment.getApplication()).mergeImageFiles4(ArrayList(pages), out.path, 1,
            object : FileProcessCallback {
                override fun onStart() {}
                override fun onProcessProgress(progress: Int) {}
                override fun onProcessSuccess(imageSize: Int) { result = imageSize }
                override fun onProcessFailed(code: Int, msg: String?) { result = -code }
            })
        repeat(500) { if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(1, result)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
        // three 200 x 400 point pages at 180 dpi: 500 x 1000 pixels each
        assertEquals(500, size.outWidth)
        assertEquals(3000, size.outHeight)
    }
}
