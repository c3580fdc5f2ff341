/*
 * Handles a tap on a local file item in the file group screen and decides whether and how to hand
 * the file to the fragment's processFile. It checks in order: app readiness, that the path is
 * non-empty and exists, the PaperCheck shortcut, and any error from OcrRepository.ocrStep. PDFs
 * are then probed by opening them with PSPDFKit, and the failure is passed through the shared
 * LocalPicToPDF.lastError field. A password failure shows a password dialog before processing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.common.common.common.adapter.FileListAdapter.ItemClickCallback
import app.common.common.common.page.FileGroupFragment
import com.solnero.androidpdfchanger.ui.fragment.OcrRepository
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.dialog.AlertDialog
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.exceptions.InvalidPasswordException
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException
import java.io.File

class FileGroupItemClickListener(
    private val fragment: FileGroupFragment
) : ItemClickCallback {

    override fun onItemClick(item: LocalFileItem, position: Int) {
        // Taps are ignored with no message until AppHelper.isReady() returns true.
        if (!AppHelper.isReady()) return
        if (TextUtils.isEmpty(item.path)) {
            fragment.toast.showTextRes(R.string.file_not_exist)
            return
        }
        val file = File(item.path)
        if (!file.exists()) {
            fragment.toast.showTextRes(R.string.file_not_exist)
            return
        }

        // currentItem must be non-null here; the !! throws otherwise.
        val ocr = fragment.currentItem!!
        if (ocr.domainOcrType() == RCOcrType.PaperCheck) {
            // For PaperCheck the item goes to the "KEY_PAPER_CHECK" bus listener and the activity
            // closes, so processFile is never called.
            LiveEventBus.get<Any>("KEY_PAPER_CHECK").post(item)
            fragment.mActivity.finish()
            return
        }

        val filePath = item.path
        val ocrStep = OcrRepository.ocrStep(filePath, fragment.currentItem!!.domainOcrType())
        // A non-null error from ocrStep stops the flow before any PDF probing.
        if (ocrStep.error != null) {
            fragment.toast.showText(ocrStep.error)
            return
        }

        if (FileUtils.isPdfFile(item.path)) {
            var ok = false
            try {
                val context: Context = AppHelper.context
                var uri: Uri? = null
                // Above API 23 a FileProvider content Uri with this authority is used; older
                // versions use a plain file Uri.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(context, "com.solnero.androidpdfchanger.fileprovider", File(filePath))
                } else {
                    uri = Uri.fromFile(File(filePath))
                }
                // The opened document is discarded; the call only serves to throw, and ok becomes
                // true only if it returns.
                PdfDocumentLoader.openDocument(context, uri, null)
                ok = true
            } catch (ex: Exception) {
                ex.printStackTrace()
                LocalPicToPDF.lastError = ex
            }
            if (!ok) {
                // The error is read and cleared from the shared static field, so a later tap
                // cannot act on a stale exception.
                val error = LocalPicToPDF.lastError
                LocalPicToPDF.lastError = null

                if (error is InvalidPasswordException) {
                    val dialog = InputPwdDialog()
                    dialog.onConfirm = { pwd ->
                        if (LocalPicToPDF.getPageCount(item.path, pwd) == -1) {
                            fragment.toast.showMessage(dialog.getString(R.string.pdf_password_err))
                        } else {
                            fragment.processFile(filePath, pwd)
                        }
                    }
                    dialog.show(fragment.mActivity)
                } else if (error is PSPDFKitNotInitializedException) {
                    val dialog = AlertDialog()
                    dialog.show(fragment.mActivity)
                } else {
                    val dialog = AlertDialog()
                    dialog.show(fragment.mActivity)
                }
                return
            }
        }

        // Non-PDF files and PDFs that opened without a password reach here with an empty password.
        fragment.processFile(item.path, "")
    }

}
