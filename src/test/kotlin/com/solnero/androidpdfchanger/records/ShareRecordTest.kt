package com.solnero.androidpdfchanger.records

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J24: a record's file goes out through the system chooser as a FileProvider content URI (what the files list's share does). */
@RunWith(RobolectricTestRunner::class)
class ShareRecordTest {
    @Test
    fun sharedRecordReachesTheChooserAsContentUri() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        val repository = LocalRepository(app)
        val word = File(app.filesDir, "report.docx").apply { writeText("doc") }
        val record = RCOcrRecordBean(recordName = "report", ocrType = RCOcrType.Pdf2Word)
        runBlocking { repository.saveRecord(record, false, false, RCOcrResultBean(downloadFile = word.path)) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var shared: String? = null
        RecordViewModel(repository).shareFile(record) { shared = it; AppHelper.shareFile(activity, it) }
        repeat(300) { if (shared == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.solnero.androidpdfchanger.fileprovider", uri.authority)
        assertEquals("/files/report.docx", uri.path)
        assertNotEquals(0, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
