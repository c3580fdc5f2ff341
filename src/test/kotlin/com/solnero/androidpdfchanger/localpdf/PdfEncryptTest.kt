package com.solnero.androidpdfchanger.localpdf

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J8 from the start: the encrypt tool's file choice takes a made PDF to its preview, whose encrypt tool locks it with
 * the password typed (it opens only with it); a wrong password is refused; the quick transform screen decrypts it back.
 */
@RunWith(RobolectricTestRunner::class)
class PdfEncryptTest {
    @Test
    fun encryptedOpensOnlyWithPasswordAndDecryptsBack() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val pdf = LocalPdfFixtures.received("plain.pdf", 100f, 200f)
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfEncrypt.name}_free_times", 1).commit()
        grantFilesAccess()
        RouterUtils.toQuickPdfSelectFile(main as AppCompatActivity, RCOcrType.PdfEncrypt, arrayListOf())
        val picker = ProgramStart.next(main) as FragmentActivity
        LocalPdfFixtures.choose(picker, pdf)
        val preview = ProgramStart.next(picker) as FragmentActivity
        val screen = ProgramStart.fragment(preview, RCPdfImagePreViewFragment::class.java)!!
        repeat(200) { if (screen.bottomTagList.isEmpty() || screen.viewModel.localRecord.value == null) { ProgramStart.idle(); Thread.sleep(20) } }
        LocalPdfFixtures.tap(screen.mDataBinding.bottomTagRecyclerView, screen.bottomTagList.indexOfFirst { it.ocrType == RCOcrType.PdfEncrypt })
        val dialog = ShadowDialog.getLatestDialog()
        val before = screen.viewModel.localRecord.value!!.pdfConfig.pdfPath
        dialog.findViewById<EditText>(R.id.password_edit).setText("secret")
        ProgramStart.tap(dialog.findViewById<android.view.View>(R.id.tv_confirm))
        repeat(200) { if (screen.viewModel.localRecord.value!!.pdfConfig.pdfPath == before) { ProgramStart.idle(); Thread.sleep(20) } }
        val locked = File(screen.viewModel.localRecord.value!!.pdfConfig.pdfPath)
        assertTrue(runCatching { LocalPdfFixtures.pageWidths(locked) }.exceptionOrNull() is InvalidPasswordException)
        assertEquals(listOf(100f, 200f), LocalPdfFixtures.pageWidths(locked, "secret"))

        val e = runCatching { runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfDecryption, locked.path, "guess", null, null, null, null) } }
        assertEquals("密码错误", (e.exceptionOrNull() as OcrException).message)

        // decryption from the start: the quick transform screen writes the PDF back without its password
        RouterUtils.navigateToQuickTransform(main, RCOcrType.PdfDecryption, locked.path, "secret")
        val next = ProgramStart.next(main) as FragmentActivity
        val transform = ProgramStart.fragment(next, QuickTransformFragment::class.java)!!
        repeat(100) { if (transform.viewModel.ocrRecord.value == null) { ProgramStart.idle(); Thread.sleep(50) } }
        assertEquals(listOf(100f, 200f), LocalPdfFixtures.pageWidths(File(transform.viewModel.ocrRecord.value!!.pdfConfig.pdfPath)))
    }
}
