package com.solnero.androidpdfchanger.ocr

import android.Manifest
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import com.solnero.androidpdfchanger.ui.fragment.RCInnerCropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment
import com.solnero.androidpdfchanger.ui.dialog.SelectLangDialog
import com.solnero.androidpdfchanger.model.bean.RCLangType
import java.time.Duration
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.OCRResultPreViewFragment
import com.solnero.androidpdfchanger.ui.fragment.RCOcrWordsFragment
import com.solnero.androidpdfchanger.ui.fragment.RCTranslationResultFragment
import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import android.view.MotionEvent
import android.view.View
import com.solnero.androidpdfchanger.ui.fragment.CheckTextPageFragment
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize
import com.solnero.androidpdfchanger.router.RouterUtils

/**
 * From the camera tile: a member photographs a printed sheet on a dark desk; the crop page finds it and its
 * recognise button reads it into a record kept among the files; the OCR result page shows the words read, which are
 * copied, exported as Word and taken to translation; its lines can be chosen on the select-text page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrResultScreenTest {
    /** A picture with two lines of text, recognised and stored as a record, as the crop page leaves it. */
    private fun recognisedRecord(main: androidx.fragment.app.FragmentActivity): Pair<RCOcrRecordBean, RCOcrResultBean> {
        val bmp = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.WHITE)
            val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 48f }
            drawText("HELLO WORLD", 30f, 90f, p)
            drawText("OCR", 30f, 200f, p)
        }
        val image = File(main.cacheDir, "page.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // what the crop page does before it opens the result: the page recognised, stored as a record
        val page = runBlocking { OcrRepositoryImpl().recognize(RCOcrResultBean(ocrType = RCOcrType.Image2Word, originalFile = image.path)) }
        val record = RCOcrRecordBean(recordName = "page", ocrType = RCOcrType.Image2Word)
        runBlocking { LocalRepository(main).saveRecord(record, true, false, page) }
        return record to page
    }

    @Test
    fun thePhotographedPageIsReadOntoTheResultPageCopiedSharedAsWordAndTakenToTranslation() {
        val main = ProgramStart.start()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UserManager.setUser(RCUser(uid = "7", vip = 1)) // a member (only tests set this)
        val bmp = Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.rgb(60, 45, 35))
            drawRect(100f, 80f, 800f, 620f, Paint().apply { color = Color.WHITE })
            val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 56f }
            drawText("Meeting at nine", 160f, 280f, p)
            drawText("Room 42", 160f, 420f, p)
        }
        ProcessCameraProvider.deviceImage = File(main.cacheDir, "seen.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val cameraPage = ProgramStart.tapToolsTile(main, R.id.menu_camera_words_icon)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
        val camera = ProgramStart.fragment(cameraPage, MainFunctionFragment::class.java)!!
        camera.mDataBinding.btnCamera.performClick()
        ProgramStart.waitFor("the photo") { camera.currentHelper!!.hasPhotos() }
        camera.mDataBinding.btnNext.performClick()
        val cropPage = ProgramStart.next(cameraPage) as FragmentActivity
        var crop: RCInnerCropOneFragment? = null
        ProgramStart.waitFor("the sheet found") { crop = ProgramStart.fragment(cropPage, RCInnerCropOneFragment::class.java); crop?.originalFileBean?.points?.size == 4 }
        // the recognition language's row opens the list; the language picked there is the one the row names
        val page = ProgramStart.fragment(cropPage, CropOneFragment::class.java)!!
        ProgramStart.tap(page.mDataBinding.llLang)
        ProgramStart.idle()
        val langs = ProgramStart.fragment(cropPage, SelectLangDialog::class.java)!!.binding.rcySelectLang
        ProgramStart.tap(langs.getChildAt(3))
        ProgramStart.idle()
        assertEquals(main.getString(RCLangType.FRE.nameRes), page.mDataBinding.title.text.toString())
        crop!!.mDataBinding.btnSave.performClick()

        var next: FragmentActivity? = null
        awaitMain { next = ProgramStart.nextOrNull(cropPage) as FragmentActivity?; next != null } // read on the server
        val resultPage = next!!
        val record = runBlocking { LocalRepository(main).queryRecords("") }.single()
        assertEquals(RCOcrType.CameraWords, record.ocrType)
        val screen = ProgramStart.fragment(resultPage, OCRResultPreViewFragment::class.java)!!
        var words: RCOcrWordsFragment? = null
        awaitMain { words = ProgramStart.fragment(resultPage, RCOcrWordsFragment::class.java); words?.view != null }
        val shown = words!!.mDataBinding.etContent.text.toString()
        assertEquals("Meeting at nine\nRoom 42", shown)
        assertEquals(record.recordName, screen.mDataBinding.txtTitleCorResult.text.toString())

        ProgramStart.tap(screen.mDataBinding.vCopyOcrResult)
        val clip = (resultPage.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(shown, clip.getItemAt(0).text.toString())

        ProgramStart.tap(screen.mDataBinding.vShareOcrResult)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(RCShareType.WORD.ordinal)
        var chooser: Intent? = null
        awaitMain { chooser = shadowOf(resultPage).nextStartedActivity; chooser != null }
        val uri = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(uri.path!!.endsWith(".doc"))
        assertEquals(shown, resultPage.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })

        ProgramStart.tap(screen.mDataBinding.vTranOcrResult)
        var translation: androidx.fragment.app.FragmentActivity? = null
        awaitMain { translation = ProgramStart.nextOrNull(resultPage) as androidx.fragment.app.FragmentActivity?; translation != null }
        val binding = ProgramStart.fragment(translation!!, RCTranslationResultFragment::class.java)!!.mDataBinding as TranslationResultBinding
        awaitMain { binding.etOrigin.text.toString() == shown }
        // the original copied from there says so
        ProgramStart.tap(binding.btnCopyOrigin)
        assertEquals(translation!!.getString(R.string.successful_copy_string),
            org.robolectric.shadows.ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.tv_text).text.toString())
    }

    /** The result page's select-text page shows the page's recognised lines; a line tapped there is kept as the page's selection. */
    @Test
    fun aLineChosenOnTheSelectTextPageIsKeptAsThePagesSelection() {
        val main = ProgramStart.start()
        val (record, page) = recognisedRecord(main)
        RouterUtils.navigateToOcrResult(main, record)
        val resultPage = ProgramStart.next(main) as androidx.fragment.app.FragmentActivity
        val screen = ProgramStart.fragment(resultPage, OCRResultPreViewFragment::class.java)!!
        awaitMain { screen.bean.ocrResult.isNotEmpty() }
        ProgramStart.tap(screen.mDataBinding.ivCheckText)
        val checkPage = ProgramStart.next(resultPage) as androidx.fragment.app.FragmentActivity
        var pageView: CheckTextPageFragment? = null
        awaitMain { pageView = ProgramStart.fragment(checkPage, CheckTextPageFragment::class.java); pageView?.view != null }
        val box = pageView!!.mDataBinding.boxView
        assertEquals(page.wordsPosition.map { it.words }, box.resultBean!!.wordsPosition.map { it.words })

        val line = box.resultBean!!.wordsPosition.first()
        val s = minOf(box.width / 600f, box.height / 240f).takeIf { it > 0 } ?: 1f
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (line.left + line.width / 2f) * s, (line.top + line.height / 2f) * s, 0))
        assertEquals(line.words, box.selectContent)
        ArrayList<View>().also { checkPage.window.decorView.findViewsWithText(it, "OK", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        awaitMain { checkPage.isFinishing }
        assertEquals(line.words, runBlocking { LocalRepository(main).getRecord(record.id, false, null) }.ocrResult.single().selectContent)
    }
}
