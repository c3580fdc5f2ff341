package com.solnero.androidpdfchanger.reader

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.search.PdfSearchViewLazy
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.recog.awaitMain
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import appserver.AccountRoutes
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Reading from the program's start: a two-page PDF the test wrote, kept as an imported file, is
 * tapped in the files tab and opens in MyPdfActivity; the reader's search finds the word written
 * on the second page (and only there).
 */
@RunWith(RobolectricTestRunner::class)
class ReadSearchTest {
    private val PHONE = "13800007777"


    private fun writePdf(file: File) {
        PDDocument().use { doc ->
            listOf("first page of the letter", "the word zeppelin is here").forEach { text ->
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font.HELVETICA, 14f)
                    it.newLineAtOffset(72f, 700f)
                    it.showText(text)
                    it.endText()
                }
            }
            doc.save(file)
        }
    }

    /** The program's licence key is refused: after the start the PDF SDK is not initialised. */
    @Test
    fun theStartLeavesThePdfSdkUninitialised() {
        ProgramStart.start()
        assertFalse(com.pspdfkit.PSPDFKit.isInitialized())
    }

    @Test
    fun pdfFromFilesTabIsReadAndSearched() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // behind the licence check
        com.solnero.androidpdfchanger.records.grantFilesAccess() // a file opens from the files tab once storage is allowed
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.getExternalFilesDir(null), "letter.pdf").also { it.parentFile!!.mkdirs() }
        writePdf(file)
        // the PDF as an imported file among the records
        val record = RCOcrRecordBean(recordName = "letter", ocrType = RCOcrType.OtherAppImportPdf)
        record.pdfConfig.pdfPath = file.absolutePath
        runBlocking { LocalRepository(app).saveRecord(record, true) }
        // the start signs the device in as a guest, whom the files tab sends to bind an account
        // before a file opens: a phone account is signed in with the code the server sent
        awaitMain { UserManager.isLogin() }
        val login = LoginViewModel()
        var step = 0
        login.sendSmsCode(PHONE, "") { step = 1 }
        awaitMain { step == 1 }
        login.phoneLogin(PHONE, AccountRoutes.smsInbox(PHONE)!!, "") { step = 2 }
        awaitMain { step == 2 && UserManager.user.username == PHONE }

        // the files tab lists it; a tap opens the reader
        val tab = ProgramStart.fragment(main, HomeFilesFragment::class.java)!!
        tab.updateList()
        val list = tab.mDataBinding.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { list.getChildViewHolder(it).bindingAdapter is RecordVm }
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); row() != null } // laid out on a frame
        row()!!.performClick()
        val reader = ProgramStart.next(main) as MyPdfActivity
        awaitMain { reader.document != null } // it loads off the main thread
        assertEquals(2, reader.document!!.pageCount)

        shadowOf(reader).clickMenuItem(PdfActivity.MENU_OPTION_SEARCH)
        val search = reader.findViewById<PdfSearchViewLazy>(R.id.pspdf__activity_search_view_modular)
        val column = search.getChildAt(0) as LinearLayout
        (column.getChildAt(0) as EditText).setText("Zeppelin")
        val results = column.getChildAt(1) as LinearLayout
        assertEquals(1, results.childCount)
        val hit = (results.getChildAt(0) as TextView).text.toString()
        assertTrue(hit, hit.startsWith("2: ") && hit.contains("zeppelin"))
    }
}
