package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import java.io.File

/**
 * Whether a chosen file may go to a function: the size limits the file choice states ("仅支持…以内的文件"), 20M for
 * a non-member's conversions, edits and reading (100M for a member), 100M for the page tools.
 */
object PdfFileChecker {
    /** The outcome: [errorRes] is the message of the refusal, null when the file may go on. */
    class Result(val errorRes: Int?)

    private const val MB = 1024L * 1024

    fun checkPdf(path: String, ocrType: RCOcrType): Result {
        val limit = when (ocrType) {
            RCOcrType.PdfSize, RCOcrType.PdfSign, RCOcrType.PdfDirection, RCOcrType.PdfCompress, RCOcrType.PdfWatermark,
            RCOcrType.Pdf2PPT, RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2Txt, RCOcrType.Pdf2Html,
            RCOcrType.Pdf2CAD, RCOcrType.PDFRead, RCOcrType.PDFEdit, RCOcrType.PdfCallout, RCOcrType.PdfTextTool,
            RCOcrType.PdfDrawingTools -> if (UserManager.getUserInfo().isVip) 100 * MB else 20 * MB
            RCOcrType.PdfSplit, RCOcrType.PdfMerge, RCOcrType.PdfExtractImage, RCOcrType.PdfDecryption,
            RCOcrType.PdfEncrypt, RCOcrType.Pdf2Image, RCOcrType.PDF2LONGIMAGE -> 100 * MB
            else -> return Result(null)
        }
        if (File(path).length() <= limit) return Result(null)
        return Result(if (limit == 20 * MB) R.string.cloud4_file_over_20m else R.string.cloud4_file_over_100m)
    }
}
