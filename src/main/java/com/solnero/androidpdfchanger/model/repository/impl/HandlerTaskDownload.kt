package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload

// Requests the result of an OCR task; the remaining arguments keep their default values.
suspend fun handlerTaskDownload(`this$0`: OcrRepositoryImpl, `$taskTag`: String): RCOcrFileDownload? {
    // A null download result is returned to the caller unchanged.
    return `this$0`.ocrApi2.download(`$taskTag`)
}
