package com.solnero.androidpdfchanger.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.RCInnerCropOneFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * One picture to a PDF: the crop screen for one page (CropOneFragment, /app/cropOne, as image to PDF)
 * finds the sheet on the photo, and saving crops the page to the sheet and keeps it as a record with its PDF.
 * The screen is shown over the started program until the route table is in the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropOneToPdfTest {
    @Test
    fun thePhotoIsCroppedToTheSheetAndSavedAsARecordWithItsPdf() {
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "sheet.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(235, 235, 235))
            drawRect(Rect(80, 60, 320, 240), Paint().apply { color = Color.rgb(40, 40, 60) })
        }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val crop = CropOneFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("paramOne", arrayListOf(photo.path))
                putSerializable("paramTwo", RCOcrType.PicToPDF)
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, crop).commitNow()
        var inner: RCInnerCropOneFragment? = null
        ProgramStart.waitFor("the crop of the page") {
            inner = crop.childFragmentManager.fragments.firstOrNull() as? RCInnerCropOneFragment
            inner?.originalFileBean?.points?.size == 4
        }
        ProgramStart.tap(inner!!.mDataBinding.btnSave)

        val repository = LocalRepository(app)
        var pdf: String? = null
        ProgramStart.waitFor("the saved record") {
            pdf = runBlocking { repository.queryRecords("") }
                .firstOrNull { it.ocrType == RCOcrType.PicToPDF && it.pdfConfig.pdfPath.isNotEmpty() }?.pdfConfig?.pdfPath
            pdf != null
        }
        val page = BitmapFactory.decodeFile(inner!!.originalFileBean.cropFile)
        assertEquals(240.0, page.width.toDouble(), 8.0)
        assertEquals(180.0, page.height.toDouble(), 8.0)
        PDDocument.load(File(pdf!!)).use { assertEquals(1, it.numberOfPages) }
    }
}
