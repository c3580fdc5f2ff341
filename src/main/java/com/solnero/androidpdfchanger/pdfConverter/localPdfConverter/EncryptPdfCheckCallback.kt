/*
 * Handles the result of a password check on the owner's PDF. A wrong password or an unopenable
 * file ends the Single at once. A successful check passes the opened document to the owner's
 * converter, which encrypts it into a temp path; the encryption callback then moves that file into
 * the original's place. It reads origPath and converter from the EncryptPdfSubscriber that created
 * it.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.utils.FileUtils
import com.pspdfkit.document.PdfDocument
import com.solnero.androidpdfchanger.utils.LogUtil
import io.reactivex.SingleEmitter
import java.io.File

/**
 * Encrypts the opened PDF into a temp file and replaces the original with it.
 * The emitter always succeeds with true, whatever the outcome.
 */
class EncryptPdfCheckCallback(private val owner: EncryptPdfSubscriber, private val pwd: String, private val emitter: SingleEmitter<Boolean>) : PdfCheckCallback {

    /**
     * Errors are not propagated; the Single still succeeds, so the chain continues with the file
     * left as it was.
     */
    override fun onErrorPwd() {
        LogUtil.logWarning("============encryptPdf onErrorPwd")
        emitter.onSuccess(true)
    }

    override fun onErrorPdfOpen() {
        LogUtil.logWarning("============encryptPdf onErrorPdfOpen")
        emitter.onSuccess(true)
    }

    override fun onCheckSuccess(document: PdfDocument) {
        // The temp target keeps the original intact, because the original is deleted only after
        // encryption reports success.
        val outFilePath = AppFileNameMgr.getPdfTempEncryptName()
        owner.converter.mHdPdfProcessComp?.pdfEncrypt(owner.origPath,
                document, pwd, outFilePath,
                object : PdfEncryptCallback {
                    override fun onEncryptSuccess() {
                        LogUtil.log("============encryptPdf onEncryptSuccess")
                        // If the temp name matched the source, deleting origPath first would
                        // remove the only copy. Otherwise the file is deleted first and then
                        // moved, so the encrypted file takes the original path.
                        if (owner.origPath != outFilePath) {
                            FileUtils.deleteFile(File(owner.origPath))
                            FileUtils.moveFile(outFilePath, owner.origPath)
                        }

                        emitter.onSuccess(true)
                    }

                    // On failure the original file is left untouched.
                    override fun onEncryptFailed() = emitter.onSuccess(true)
                })
    }
}
