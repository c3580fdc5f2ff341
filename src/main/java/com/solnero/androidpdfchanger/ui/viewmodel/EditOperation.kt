package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/**
 * Carries the OCR type, file path and password; EditBlock and EditResultHandler both read them
 * from this instance.
 */
class EditOperation(
        val model: BasePdfEditViewModel,
        val ocrType: RCOcrType,
        val pdfPath: String,
        val pwd: String
) {
    // Runs the edit with the loading indicator shown, then hands the result to the result handler.
    suspend fun run() {
        model.call(true) { EditBlock(this@EditOperation).run() }
                .onResult(EditResultHandler(this@EditOperation))
    }
}
