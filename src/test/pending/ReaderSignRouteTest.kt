package com.solnero.androidpdfchanger.reader

import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J9, signing from the reader: the sign tool of MyPdfActivity's bottom list makes the working copy
 * and routes to /app/setSign (RCSetSignCopyFragment). Pending: ARouter's group table
 * (ARouter$$Group$$app) is not in the build yet, so no route reaches a screen; the reader gets as
 * far as the copy's record (checked by hand).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderSignRouteTest {

    private fun writePdf(file: File) {
        PDDocument().use { doc ->
            doc.addPage(PDPage())
            doc.addPage(PDPage())
            doc.save(file)
        }
    }

    @Test
    fun signToolOpensTheSignScreen() {
        val app = RuntimeEnvironment.getApplication()
        // what the start does once the protocol is accepted (the reader's tools write to the app's folders)
        (app as RecognizeApp).initAnalytics(app)
        val file = File(app.getExternalFilesDir(null), "contract.pdf").also { it.parentFile!!.mkdirs() }
        writePdf(file)
        val record = RCOcrRecordBean(recordName = "contract", ocrType = RCOcrType.PdfSign)
        record.pdfConfig.pdfPath = file.path

        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        PSPDFKitMgr.launchPdfActivity(app, file, null, false, record)
        val reader = ProgramStart.launch(shadowOf(app).nextStartedActivity) as MyPdfActivity
        val tools = reader.findViewById<RecyclerView>(R.id.rv_pdf_bottom)
        repeat(300) { if (tools.adapter!!.itemCount == 0) { ProgramStart.idle(); Thread.sleep(10) } }
        tools.measure(1080, 400)
        tools.layout(0, 0, 1080, 400)
        // the record's own tool (signing) comes right after format conversion
        (tools.findViewHolderForAdapterPosition(1)!!.itemView as TextView).performClick()

        val screen = ProgramStart.next(reader) as FragmentActivity
        assertTrue(ProgramStart.fragment(screen, RCSetSignCopyFragment::class.java) != null)
    }
}
