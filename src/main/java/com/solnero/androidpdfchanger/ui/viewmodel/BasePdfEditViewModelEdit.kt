package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** One edit of a PDF: the PDF (opened with its password) becomes a record of its page images. */
class BasePdfEditViewModelEdit1(
    val viewModel: BasePdfEditViewModel,
    val ocrType: RCOcrType,
    val pdfPath: String,
    val pwd: String
)

/** Makes the record of the PDF's pages and posts it to localRecord. */
internal suspend fun BasePdfEditViewModel.runEdit(ocrType: RCOcrType, pdfPath: String, pwd: String) {
    val edit = BasePdfEditViewModelEdit1(this, ocrType, pdfPath, pwd)
    call(true) { BasePdfEditViewModelEdit11(edit) }.onSuccess { BasePdfEditViewModelEdit12(edit, it) }
}

/** The holder of one old file saved as a record (SaveOldFile11 builds it, SaveOldFile12 posts it). */
class SaveOldFile1(
    val viewModel: BasePdfEditViewModel,
    val ocrType: RCOcrType,
    val fileName: String,
    val filepath: String
)

internal suspend fun BasePdfEditViewModel.saveOld(ocrType: RCOcrType, fileName: String, filepath: String) {
    val holder = SaveOldFile1(this, ocrType, fileName, filepath)
    call(false) { holder.saveOldFile11() }.onSuccess(SaveOldFile12(holder))
}

/** Saves the paper-check record of the report at paperCheckUrl and posts it. */
internal suspend fun BasePdfEditViewModel.runPaperCheck(ocrType: RCOcrType, paperCheckUrl: String) {
    call(true) { PaperCheckRecordTask(this, ocrType, paperCheckUrl).run() }.onSuccess(PaperCheckResultHandler(this))
}
