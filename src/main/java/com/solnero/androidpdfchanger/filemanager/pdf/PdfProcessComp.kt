/*
 * Declares the PDF operations component: encrypting, decrypting, checking passwords, listing
 * pages, saving, exporting pages, merging and watermarking. Each operation reports back through
 * its own callback interface. Encrypt, decrypt, autosave, export and the image check take a
 * PdfDocument that is already open. checkPdfPwd and getPdfPages deliver exactly that type to their
 * callbacks. isProcessing and stop let callers query running work and request that it stop.
 */
package com.solnero.androidpdfchanger.filemanager.pdf

import android.content.Context
import android.net.Uri
import com.solnero.androidpdfchanger.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.filemanager.bean.FileEntityV2
import com.pspdfkit.document.PdfDocument
import java.io.File

interface PdfProcessComp {

    fun pdfEncrypt(
        origFilePath: String,
        document: PdfDocument,
        newPwd: String,
        outFilePath: String,
        callback: PdfEncryptCallback
    )

    /**
     * This overload has no showInApp flag and needs a non-null callback; the next one takes the
     * flag and accepts a null callback.
     */
    fun pdfDecrypt(
        origFilePath: String,
        document: PdfDocument,
        outFilePath: String,
        callback: PdfDecryptCallback
    )

    fun pdfDecrypt(
        origFilePath: String,
        document: PdfDocument,
        outFilePath: String,
        showInApp: Boolean,
        callback: PdfDecryptCallback?
    )

    /**
     * The Uri and File overloads report through PdfCheckCallback, which keeps a wrong password
     * separate from a general open failure.
     */
    fun checkPdfPwd(
        context: Context,
        uri: Uri,
        pwd: String?,
        callback: PdfCheckCallback
    )

    fun checkPdfPwd(
        context: Context,
        file: File,
        pwd: String?,
        callback: PdfCheckCallback
    )

    fun getPdfPages(
        context: Context,
        file: File,
        pwd: String?,
        callback: PdfPagesCallback
    )

    /**
     * The password may be null, and the outcome arrives through PdfProcessCallback's start,
     * progress, success and failure calls.
     */
    fun pdfAutoSave(
        document: PdfDocument,
        pwd: String?,
        outFilePath: String,
        callback: PdfProcessCallback
    )

    /**
     * Takes a PdfPage list of the same type that PdfPagesCallback delivers, and writes the result
     * to outFilePath.
     */
    fun pdfExport(
        document: PdfDocument,
        pdfPages: ArrayList<PdfPage>,
        outFilePath: String,
        callback: PdfProcessCallback
    )

    /**
     * Takes its inputs as FileEntityV2 entries instead of opened documents, and writes a single
     * output file.
     */
    fun pdfMerge(
        inFileList: ArrayList<FileEntityV2>,
        outFilePath: String,
        callback: PdfProcessCallback
    )

    /**
     * Unlike the other operations, the output path is not passed in; it comes back through
     * onWatermarkSuccess.
     */
    fun pdfAddWaterMark(
        context: Context,
        file: File,
        pwd: String?,
        callback: PdfWatermarkCallback
    )

    fun isProcessing(): Boolean

    fun stop()

    fun isPdfImageBased(document: PdfDocument): Boolean
}
