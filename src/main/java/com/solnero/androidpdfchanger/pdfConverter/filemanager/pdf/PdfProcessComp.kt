/*
 * Declares the contract for PDF operations on open PdfDocument objects, file paths, Files or Uris:
 * saving, merging, exporting, encrypting, decrypting, watermarking, password checks and page
 * listing. Each of these returns Unit and reports its outcome through a callback. Only
 * isPdfImageBased and isProcessing return a value directly.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.net.Uri

import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfWatermarkCallback
import com.solnero.filemanager.bean.FileEntityV2
import com.pspdfkit.document.PdfDocument

import java.io.File

interface PdfProcessComp {

    /**
     * pdf 自动保存接口
     * @param document
     * @param pwd 密码
     * @param outFilePath 保存路径
     * @param callback 保存成功的回调
     */
    fun pdfAutoSave(document: PdfDocument, pwd: String?, outFilePath: String, callback: PdfProcessCallback?)

    /**
     * Unlike pdfAutoSave, whose callback may be null, merging requires a non-null callback.
     */
    fun pdfMerge(inFileList: ArrayList<FileEntityV2>, outFilePath: String, callback: PdfProcessCallback)


    /**
     * pdf 导出接口
     * @param document
     * @param pdfPages
     * @param outFilePath 导出的文件路径
     */
    fun pdfExport(document: PdfDocument, pdfPages: ArrayList<PdfPage>, outFilePath: String, callback: PdfProcessCallback)


    /**
     * Encryption and decryption take both the original path and the open document, and each
     * reports through its own callback type.
     */
    fun pdfEncrypt(origFilePath: String, document: PdfDocument, newPwd: String?, outFilePath: String, callback: PdfEncryptCallback)
    fun pdfDecrypt(origFilePath: String, document: PdfDocument, outFilePath: String, callback: PdfDecryptCallback)

    /**
     * This overload adds the showInApp flag; the other overload leaves it out.
     */
    fun pdfDecrypt(
        origFilePath: String,
        document: PdfDocument,
        outFilePath: String,
        showInApp: Boolean,
        callback: PdfDecryptCallback
    )

    /**
     * The password may be null.
     */
    fun pdfAddWaterMark(context: Context, file: File, pwd: String?, callback: PdfWatermarkCallback)

    fun isPdfImageBased(document: PdfDocument): Boolean

    /**
     * These overloads accept the source as either a content Uri or a File, and the password may be
     * null.
     */
    fun checkPdfPwd(context: Context, origFile: Uri, pwd: String?, callback: PdfCheckCallback)
    fun checkPdfPwd(context: Context, origFile: File, pwd: String?, callback: PdfCheckCallback)



    fun getPdfPages(context: Context, srcFile: File, pwd: String?, callback: PdfPagesCallback)

    fun stop()
    fun isProcessing(): Boolean
}
