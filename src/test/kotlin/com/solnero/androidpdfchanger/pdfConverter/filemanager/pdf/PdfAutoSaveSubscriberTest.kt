package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.net.Uri
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.exceptions.InvalidPasswordException
import io.reactivex.Single
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The reader's auto-save (PdfAutoSaveSubscriber) writes an opened, password-protected PDF to a new file that keeps its pages and password. */
@RunWith(RobolectricTestRunner::class)
class PdfAutoSaveSubscriberTest {
    @Test
    fun autoSaveKeepsPagesAndPassword() {
        val context = RuntimeEnvironment.getApplication()
        val dir = context.cacheDir
        val source = File(dir, "locked.pdf")
        PDDocument().use { doc ->
            repeat(3) { doc.addPage(PDPage()) }
            doc.protect(StandardProtectionPolicy("pw", "pw", AccessPermission()).apply { encryptionKeyLength = 128 })
            doc.save(source)
        }
        com.solnero.androidpdfchanger.ProgramStart.startPdfSdk() // behind the licence check
        try {
            PdfDocumentLoader.openDocument(context, Uri.fromFile(source), "wrong")
            fail("a wrong password must be refused")
        } catch (e: InvalidPasswordException) {
        }
        val document = PdfDocumentLoader.openDocument(context, Uri.fromFile(source), "pw")

        val out = File(dir, "autosaved.pdf")
        assertTrue(Single.create(PdfAutoSaveSubscriber<Any>(document, out.absolutePath)).blockingGet())

        PDDocument.load(out, "pw").use { saved ->
            assertTrue(saved.isEncrypted)
            assertEquals(3, saved.numberOfPages)
        }
    }
}
