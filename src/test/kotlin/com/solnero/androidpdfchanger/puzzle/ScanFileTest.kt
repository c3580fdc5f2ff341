package com.solnero.androidpdfchanger.puzzle

import android.content.ContentValues
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.TestMediaStore
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.adapter.PdfQuickFileItemAdapter
import com.solnero.androidpdfchanger.ui.fragment.ScanFragment
import com.solnero.androidpdfchanger.ui.fragment.TabFragment
import com.solnero.androidpdfchanger.ui.adapter.PageFragmentAdapter
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The scan-file page (ScanFragment, /app/scanFile) for PDF to Word lists the device's PDF documents on its
 * "all" page and leaves out documents of other types. Shown over the started program until the route table is in.
 */
@RunWith(RobolectricTestRunner::class)
class ScanFileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun insertDocument(name: String, mime: String) {
        val file = File(app.filesDir, name).apply { writeText("%document $name") }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.TITLE, name)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.DATE_MODIFIED, 1000)
        })
    }

    @Test
    fun listsTheDevicePdfsAndNotOtherDocuments() {
        val main = ProgramStart.start()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create(MediaStore.AUTHORITY)
        insertDocument("report.pdf", "application/pdf")
        insertDocument("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        val scan = ScanFragment().apply { arguments = Bundle().apply { putSerializable("paramTwo", RCOcrType.Pdf2Word) } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, scan).commitNow()
        val all = (scan.mDataBinding.vpScanPdf.adapter as PageFragmentAdapter).getItem(0) as TabFragment
        repeat(300) {
            val list = all.view?.findViewById<RecyclerView>(R.id.rcl_item_scan_pdf)
            if (list?.adapter?.itemCount == 1) {
                assertEquals("report.pdf", (list.adapter as PdfQuickFileItemAdapter).data[0].title)
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        fail("the PDF was not listed")
    }
}
