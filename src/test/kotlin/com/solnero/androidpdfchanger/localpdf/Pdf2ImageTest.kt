package com.solnero.androidpdfchanger.localpdf

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment
import android.graphics.BitmapFactory
import android.os.Looper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewViewModel
import com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** From the start, PDF → image makes one picture per page, which the picture preview lists; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class Pdf2ImageTest {
    @Test
    fun onePicturePerPageShownInThePreview() {
        val main = ProgramStart.start()
        val pdf = LocalPdfFixtures.pdf("three.pdf", 144f, 216f, 288f)
        RouterUtils.navigateToQuickTransform(main, RCOcrType.Pdf2Image, pdf.path, "")
        val transform = ProgramStart.next(main) as FragmentActivity
        val result = ProgramStart.next(transform)
        val record = ProgramStart.fragment(transform, QuickPdfTransformFragment::class.java)!!.viewModel.recordLive.value!!
        // 180 dpi: a page of w points becomes w * 2.5 pixels wide
        assertEquals(listOf(360, 540, 720), record.ocrResult.map { BitmapFactory.decodeFile(it.originalFile).width })

        // the record kept, its preview lists one picture per page
        runBlocking { LocalRepository(RuntimeEnvironment.getApplication()).saveRecord(record, false, true, *record.ocrResult.toTypedArray()) }
        ARouter.getInstance().build("/app/pdf2ImagePreview").withParcelable("paramOne", record).navigation(result)
        val preview = ProgramStart.next(result) as FragmentActivity
        val list = ProgramStart.fragment(preview, Pdf2ImagePreviewFragment::class.java)!!.mDataBinding.recyclerView
        repeat(100) { if ((list.adapter?.itemCount ?: 0) < 3) { ProgramStart.idle(); Thread.sleep(50) } }
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val pdf = File(LocalPdfFixtures.dir(), "locked.pdf")
        LocalPdfFixtures.pdf("plain.pdf", 100f, 100f).let { PDDocument.load(it) }.use { doc ->
            doc.protect(StandardProtectionPolicy("owner", "secret", AccessPermission()))
            doc.save(pdf)
        }
        val e = runCatching {
            runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.Pdf2Image, pdf.path, "wrong", null, null, null, null) }
        }.exceptionOrNull()
        assertEquals("转换失败", (e as OcrException).message)
    }
}
