/*
 * Finishes the encryption step for a file that has passed its PDF check: the document is encrypted
 * with pwd into a fresh temp path and, on success, moved over origPath. Both encrypt outcomes and
 * both error callbacks end by emitting true on the SingleEmitter, so the waiting chain carries on
 * as a success in each reported case.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfEncryptCallback
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import com.pspdfkit.document.PdfDocument

import io.reactivex.SingleEmitter

import java.io.File

class EncryptPdfCheckCallback(private val converter: HdLocalConverterComp,
                              private val origPath: String, private val pwd: String,
                              private val emitter: SingleEmitter<Boolean>) : PdfCheckCallback {

    override fun onCheckSuccess(document: PdfDocument) {
        val outFilePath = AppFileNameMgr.getPdfTempEncryptName()

        // The output goes to a separate temp path, so the original file is replaced only after
        // encryption has succeeded.
        converter.mHdPdfProcessComp?.pdfEncrypt(origPath, document, pwd, outFilePath,
            object : PdfEncryptCallback {
                override fun onEncryptSuccess() {
                    Logger.i("============encryptPdf onEncryptSuccess")
                    // If the temp name equals the original path, the output is already in place,
                    // and deleting origPath would destroy it.
                    if (origPath != outFilePath) {
                        FileUtils.deleteFile2(File(origPath))
                        com.solnero.androidpdfchanger.utils.FileUtils.renameFile(outFilePath, origPath)
                    }
                    emitter.onSuccess(true)
                }

                override fun onEncryptFailed() {
                    ToastUtils.showNormal(R.string.error_pdf_encrypt)
                    // This code leaves origPath untouched here, yet still emits success, so the
                    // caller sees no error.
                    emitter.onSuccess(true)
                }
            })
    }

    override fun onErrorPwd() {
        Logger.e("============encryptPdf onErrorPwd")
        emitter.onSuccess(true)
    }

    override fun onErrorPdfOpen() {
        Logger.e("============encryptPdf onErrorPdfOpen")
        emitter.onSuccess(true)
    }

}
