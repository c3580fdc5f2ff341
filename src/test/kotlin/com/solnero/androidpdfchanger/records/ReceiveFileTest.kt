package com.solnero.androidpdfchanger.records

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.widget.TextView
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.activity.receive.ReceivedFileHolder
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Share-in: a PDF another app sends to SaveReceiveActivity is copied into the import folder, handed to the start and listed among the imported files. */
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

    /** A Downloads document (id "msf:42", as recent Android gives) whose provider names no file: the share ends with "open failed", no crash. */
    @Test
    fun unnamedDownloadsDocumentFailsCleanly() {
        ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        grantFilesAccess()
        Robolectric.setupContentProvider(UnnamedDownloads::class.java, DOWNLOADS)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = DOWNLOADS; packageName = "com.android.providers.downloads"; name = "DownloadStorageProvider" } })
        val intent = Intent(Intent.ACTION_SEND).setClassName(app, "com.solnero.androidpdfchanger.ui.activity.receive.SaveReceiveActivity")
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, DocumentsContract.buildDocumentUri(DOWNLOADS, "msf:42"))

        val receive = ProgramStart.launch(intent)

        assertTrue(receive.isFinishing)
        assertEquals(app.getString(R.string.open_failed), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
    }

    class UnnamedDownloads : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any?>(null)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private companion object {
        const val DOWNLOADS = "com.android.providers.downloads.documents"
    }
}
