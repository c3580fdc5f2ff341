package com.solnero.androidpdfchanger.localpdf

import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment
import android.os.Looper
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J8: the PDF preview's view model encrypts a record's PDF with its password; from the start, the quick transform screen decrypts it; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class PdfEncryptTest {
    private fun encrypted(): File {
        val pdf = LocalPdfFixtures.pdf("plain.pdf", 100f, 200f)
        val viewModel = RecordViewModel(LocalRepository(RuntimeEnvironment.getApplication()))
        val record = RCOcrRecordBean(recordName = "locked").apply {
            pdfConfig.pdfPath = pdf.path
            pdfConfig.password = "secret"
        }
        var done: RCOcrRecordBean? = null
        viewModel.encryptPdf(record, callback = { done = it })
        repeat(500) {
            if (done == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        assertNotEquals(pdf.path, done!!.pdfConfig.pdfPath)
        return File(done!!.pdfConfig.pdfPath)
    }

    @Test
    fun encryptedOpensOnlyWithPasswordAndDecryptsBack() {
        val locked = encrypted()
        assertTrue(runCatching { LocalPdfFixtures.pageWidths(locked) }.exceptionOrNull() is InvalidPasswordException)
        assertEquals(listOf(100f, 200f), LocalPdfFixtures.pageWidths(locked, "secret"))

        // decryption from the start: the quick transform screen writes the PDF back without its password
        val main = ProgramStart.start()
        RouterUtils.navigateToQuickTransform(main, RCOcrType.PdfDecryption, locked.path, "secret")
        val screen = ProgramStart.next(main) as FragmentActivity
        val transform = ProgramStart.fragment(screen, QuickTransformFragment::class.java)!!
        repeat(100) { if (transform.viewModel.ocrRecord.value == null) { ProgramStart.idle(); Thread.sleep(50) } }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(100f, 200f), LocalPdfFixtures.pageWidths(File(transform.viewModel.ocrRecord.value!!.pdfConfig.pdfPath)))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val locked = encrypted()
        val e = runCatching { runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfDecryption, locked.path, "guess", null, null, null, null) } }
            .exceptionOrNull()
        assertEquals("密码错误", (e as OcrException).message)
    }
}
