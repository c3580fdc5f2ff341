package com.solnero.androidpdfchanger.records

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.home.HomeFilesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** A saved Word result shared from its row's menu in the files tab goes to the system chooser as a FileProvider content URI. */
@RunWith(RobolectricTestRunner::class)
class ShareRecordTest {
    @Test
    fun sharedRecordReachesTheChooserAsContentUri() {
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        val word = File(app.filesDir, "report.docx").apply { writeText("doc") }
        val record = RCOcrRecordBean(recordName = "report", ocrType = RCOcrType.Pdf2Word)
        runBlocking { LocalRepository(app).saveRecord(record, false, false, RCOcrResultBean(downloadFile = word.path)) }
        val tab = ProgramStart.fragment(main, HomeFilesFragment::class.java)!!
        tab.updateList()

        var chooser: Intent? = null
        var tapped = false
        repeat(300) {
            if (chooser == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val list = tab.mDataBinding.recyclerView.apply {
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 4000)
                }
                val row = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.records_name)?.text == "report" }
                // the row's "more" button, then "share" in its menu
                if (row != null && !tapped) {
                    tapped = true
                    row.findViewById<View>(R.id.records_more).performClick()
                    ShadowDialog.getLatestDialog().findViewById<View>(R.id.records_menu_share).performClick()
                }
                chooser = shadowOf(main).nextStartedActivity
                Thread.sleep(10)
            }
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.solnero.androidpdfchanger.fileprovider", uri.authority)
        assertEquals("doc", app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })
        assertNotEquals(0, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
