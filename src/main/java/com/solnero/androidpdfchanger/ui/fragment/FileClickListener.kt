/*
 * Handles a tap on a listed local file by debouncing it, checking that the file exists, and then
 * choosing one of two paths. In paper-check mode it posts the file on two event-bus keys and
 * finishes the activity. Otherwise it validates the file for the fragment's OCR type, test-opens
 * PDFs, and hands the path to the fragment's toTrans. A password failure opens InputPwdDialog, and
 * PasswordConfirmListener continues the flow from there.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.solnero.androidpdfchanger.AppHelper as RxTool
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfFileChecker
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.dialog.AlertDialog
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.exceptions.InvalidPasswordException
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException
import java.io.File

internal class FileClickListener(
    val fragment: RCSearchPDFFragment
){
    fun onFileClick(file: LocalFileLoader.LocalFileInfo, position: Int) {
        var ret = false
        // Taps that canClick rejects are dropped, so a burst of taps starts only one check.
        if (!RxTool.canClick()) {
            return
        }
        // A missing file shows a string-resource toast and stops.
        if (!File(file.path).exists()) {
            this@FileClickListener.fragment.toast.showTextRes(2131821029)
            return
        }
        if (!File(file.path).exists()) {
            this@FileClickListener.fragment.toast.showTextRes(2131821029)
            return
        }
        // Paper-check mode skips PDF validation entirely.
        if (this@FileClickListener.fragment.ocrType == RCOcrType.PaperCheck) {
            LiveEventBus.get<Any>("KEY_PAPER_CHECK").post(file)
            LiveEventBus.get<Any>("KEY_SEARCH_PAPER_CHECK_FINISH").post(file)
            this@FileClickListener.fragment.mActivity.finish()
            return
        }
        // A non-null errorRes is a string resource shown as a toast; a null one lets the flow
        // continue.
        val checkResult = PdfFileChecker.checkPdf(file.path, this@FileClickListener.fragment.ocrType)
        if (checkResult.errorRes != null) {
            this@FileClickListener.fragment.toast.showTextRes(checkResult.errorRes!!)
            return
        }
        if (FileUtils.isPdf(file.path)) {
            // Try opening the document to detect password protection or load failures
            try {
                val context: Context = RxTool.context
                val pdfFile = File(file.path)
                // Above API 23, the file is exposed through the FileProvider authority as a
                // content URI; on API 23 and below, a file URI is used.
                val uri: Uri = if (Build.VERSION.SDK_INT > 23) FileProvider.getUriForFile(context, "com.solnero.androidpdfchanger.fileprovider", pdfFile) else Uri.fromFile(pdfFile)
                // Only whether opening throws matters, because the returned document is not kept;
                // ret becomes true only when no exception occurs.
                PdfDocumentLoader.openDocument(context, uri, null)
                ret = true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The exception is passed through lastError to the branch below.
                LocalPicToPDF.lastError = e2
            }
            if (!ret) {
                val e3: Exception? = LocalPicToPDF.lastError
                // lastError is cleared after it is read, so an old error cannot affect a later
                // tap.
                LocalPicToPDF.lastError = null
                // A password error defers the rest of the flow to the dialog's confirm callback.
                if (e3 is InvalidPasswordException) {
                    val dialog = InputPwdDialog()
                    dialog.onConfirm = PasswordConfirmListener(dialog, this, file)
                    dialog.show(this@FileClickListener.fragment.mActivity)
                    return
                }
                if (e3 is PSPDFKitNotInitializedException) {
                    AlertDialog().show(this@FileClickListener.fragment.mActivity)
                    return
                }
                AlertDialog().show(this@FileClickListener.fragment.mActivity)
                return
            }
        }
        // Non-PDF files that passed the check, and PDFs that opened without a password, go on with
        // an empty password.
        this@FileClickListener.fragment.toTrans(file.path, "")
    }
}
