package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** One edit of a PDF: the PDF (opened with its password) becomes a record of its page images. */
class BasePdfEditViewModelEdit(
    val viewModel: BasePdfEditViewModel,
    val ocrType: RCOcrType,
    val pdfPath: String,
    val pwd: String
)

/** Makes the record of the PDF's pages and posts it to localRecord. */
internal suspend fun BasePdfEditViewModel.runEdit(ocrType: RCOcrType, pdfPath: String, pwd: String) {
    val edit = BasePdfEditViewModelEdit(this, ocrType, pdfPath, pwd)
    call(true) { makeEditRecord(edit) }.onSuccess { postEditRecord(edit, it) }
}

/** The holder of one old file saved as a record (saveOldFileRecord builds it, SaveOldFilePostAction posts it). */
class SaveOldFileHolder(
    val viewModel: BasePdfEditViewModel,
    val ocrType: RCOcrType,
    val fileName: String,
    val filepath: String
)

internal suspend fun BasePdfEditViewModel.saveOld(ocrType: RCOcrType, fileName: String, filepath: String) {
    val holder = SaveOldFileHolder(this, ocrType, fileName, filepath)
    call(false) { holder.saveOldFileRecord() }.onSuccess(SaveOldFilePostAction(holder))
}

/** Saves the paper-check record of the report at paperCheckUrl and posts it. */
internal suspend fun BasePdfEditViewModel.runPaperCheck(ocrType: RCOcrType, paperCheckUrl: String) {
    call(true) { PaperCheckRecordTask(this, ocrType, paperCheckUrl).run() }.onSuccess(PaperCheckResultHandler(this))
}
