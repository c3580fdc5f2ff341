package com.solnero.androidpdfchanger.reader

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialModel
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialRepoImpl
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialService
import java.io.FileOutputStream
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.rendering.PDFRenderer
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J9, signing and watermarking: a PDF the test wrote is edited into a record of its page images, a
 * signature written on the board is placed on its page, a text watermark is set in the watermark
 * dialog, and the PDF made again holds both (checked by rendering it with PDFBox).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignWatermarkTest {

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun signatureAndWatermarkLandInThePdf() {
        // needs the app's binder mapper (out of the build while the puzzle and smart-crop views
        // do not compile) and native bitmaps, which read files through java.io.FileDescriptor
        // (surefire needs --add-opens java.base/java.io=ALL-UNNAMED)
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        val repository = LocalRepository(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)

        // the test's PDF, and the page images the reader's tools edit
        val source = File(app.cacheDir, "report.pdf")
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 18f); it.newLineAtOffset(72f, 760f)
                it.showText("Quarterly report"); it.endText()
            }
            doc.save(source)
        }
        assertTrue(PDDocument.load(source).use { PDFTextStripper().getText(it) }.contains("Quarterly"))
        val editor = BasePdfEditViewModel(repository, OcrRepositoryImpl())
        editor.edit(source.absolutePath, "", RCOcrType.PdfSign)
        val edited = await { editor.localRecord.value }
        val record = runBlocking { repository.getRecord(edited.id, false, null) }
        assertEquals(1, record.ocrResult.size)
        val page = record.ocrResult[0]
        record.pdfConfig.haveAdMask = false

        // a blue signature written on the board and saved
        val signs = BaseSignViewModel(repository)
        val board = GraffitiView(activity).apply { paintColor = 0xFF0000FF.toInt(); strokeWidth = 12 }
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 150f, 60f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 290f, 20f, 0))
        var inserted = false
        signs.insertSign(board) { inserted = true }
        await { inserted.takeIf { it } }
        signs.getSigns()
        val sign = await { signs.signs.value?.firstOrNull() }

        // placed at the bottom right of the page as shown (page view 600 × 848)
        val at = Matrix().apply { setTranslate(380f, 700f) }
        page.signs = listOf(
            RCSignBean(sign.id, sign.signPicPath, sign.signWidth, sign.signHeight, 600, 848,
                floatArray = FloatArray(9).also { at.getValues(it) })
        )
        var saved = false
        signs.saveRecord(record, record.ocrResult) { saved = true }
        await { saved.takeIf { it } }

        // a red text watermark confirmed in the watermark dialog regenerates the PDF
        val records = RecordViewModel(repository)
        val dialog = PdfWaterMarkSettingDialog(activity) { mask, confirmed, _ ->
            record.pdfConfig.mask = mask
            if (confirmed) records.image2Pdf(record)
        }
        dialog.setMask(null)
        dialog.mDataBinding.tvText.text = "CONFIDENTIAL"
        dialog.selectRed()
        dialog.confirm()
        val made = await { records.localRecord.value?.pdfConfig?.pdfPath?.takeIf { it.isNotEmpty() } }

        PDDocument.load(File(made)).use { doc ->
            assertEquals(1, doc.numberOfPages)
            val image = PDFRenderer(doc).renderImage(0, 1f)
            var blue = 0
            var red = 0
            for (y in 0 until image.height) for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                val r = rgb shr 16 and 255
                val g = rgb shr 8 and 255
                val b = rgb and 255
                if (b > 150 && r < 100 && g < 100) {
                    blue++
                    // the signature is drawn where it was placed: right half, bottom fifth
                    assertTrue(x > image.width / 2 && y > image.height * 4 / 5)
                }
                if (r > 150 && g < 100 && b < 100) red++
            }
            assertTrue("signature drawn", blue > 50)
            assertTrue("watermark drawn", red > 200)
        }
    }

    /** J9, a signature cut from a photo: the material server keeps the ink, drops the paper, and the sign is saved. */
    @Test
    fun signatureCutFromPhotoKeepsTheInk() {
        AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        val repository = LocalRepository(app)
        // a photo of a signature: a dark blue stroke on light paper
        val photo = File(app.cacheDir, "sign.png")
        val shot = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFF0F0E8.toInt()) }
        Canvas(shot).drawLine(20f, 60f, 280f, 70f, Paint().apply { color = 0xFF102080.toInt(); strokeWidth = 10f })
        FileOutputStream(photo).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val model = MaterialModel(MaterialRepoImpl(RemoteServices.create(MaterialService::class.java)), repository)
        model.getSignCropBitmap(RCOcrResultBean(originalFile = photo.absolutePath, isCropAll = true))
        val path = await { model.mMaterialRespLive.value }
        assertEquals(path, runBlocking { repository.loadAll() }.single().signPicPath)
        val cut = BitmapFactory.decodeFile(path)
        // enlarged to 1000 px on its longer side; the paper is transparent, the ink kept
        assertEquals(1000, cut.width)
        assertEquals(0, Color.alpha(cut.getPixel(10, 10)))
        val ink = cut.getPixel(500, 216)
        assertTrue(Color.alpha(ink) == 255 && Color.blue(ink) > Color.red(ink))
    }
}
