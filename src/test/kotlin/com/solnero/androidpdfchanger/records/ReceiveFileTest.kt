package com.solnero.androidpdfchanger.records

import android.content.Intent
import android.net.Uri
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.ui.activity.receive.ReceivedFileHolder
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J19 share-in: a PDF another app sends to SaveReceiveActivity is copied into the import folder, handed to the start and listed among the imported files. */
@RunWith(RobolectricTestRunner::class)
class ReceiveFileTest {
    @Test
    fun sentFileIsImported() {
        ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        grantFilesAccess()
        val sent = File(app.filesDir, "contract.pdf").apply { writeText("%PDF-1.4") }
        val intent = Intent(Intent.ACTION_SEND).setClassName(app, "com.solnero.androidpdfchanger.ui.activity.receive.SaveReceiveActivity")
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sent))

        val receive = ProgramStart.launch(intent)
        val splash = ProgramStart.next(receive)

        assertEquals(ProgramStart.SPLASH, splash.javaClass.name)
        val imported = File(ReceivedFileHolder.receivedFile!!.path)
        assertEquals("%PDF-1.4", imported.readText())
        val listed = runBlocking { LocalFileLoader.loadImportFiles(LocalFileLoader.CategoryFormat.PDF) }
        assertEquals(listOf(imported.path), listed.map { it.path })
    }
}
