package com.solnero.androidpdfchanger.localpdf

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * From the start: the encrypt tool's file choice takes a made PDF to its preview, whose encrypt tool locks it with
 * the password typed (it opens only with it); the decrypt tile's file choice asks for it in a dialog a person can see
 * and tap: a wrong one is refused with its message, the right one gives the PDF back without a password.
 */
@RunWith(RobolectricTestRunner::class)
class PdfEncryptTest {
    @Test
    fun encryptedOpensOnlyWithPasswordAndDecryptTileUnlocksIt() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val pdf = LocalPdfFixtures.received("plain.pdf", 100f, 200f)
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfEncrypt.name}_free_times", 1).putInt("${RCOcrType.PdfDecryption.name}_free_times", 1).commit()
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

        // decryption from its home tile: the locked PDF, picked, asks for its password in a dialog a person sees
        val received = locked.copyTo(File(pdf.parentFile, "locked.pdf"))
        LocalPdfFixtures.tapLater()
        val choice = LocalPdfFixtures.homeTile(main, RCOcrType.PdfDecryption)
        val scan = ProgramStart.fragment(choice, QuickPdfScanFragment::class.java)!!
        ProgramStart.waitFor("the locked PDF listed") { scan.mAllList.any { it.path == received.path } }
        fun typeInDialog(password: String) {
            LocalPdfFixtures.tap(ProgramStart.fragment(choice, QuickPdfFileGroupFragment::class.java)!!.mDataBinding.rclItemScanPdf, scan.mAllList.indexOfFirst { it.path == received.path })
            val dialog = ProgramStart.fragment(choice, DialogFragment::class.java)!!.requireView()
            val field = dialog.findViewById<EditText>(R.id.et_pwd)
            ProgramStart.tap(field)
            field.setText(password)
            LocalPdfFixtures.tapLater()
            ProgramStart.tap(dialog.findViewById(R.id.btn_right))
            ProgramStart.idle()
        }
        typeInDialog("guess")
        assertEquals(choice.getString(R.string.pdf_password_err), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        typeInDialog("secret")
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(scan.mDataBinding.tvQuickFile)
        val transform = ProgramStart.next(choice)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(listOf(100f, 200f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }
}
