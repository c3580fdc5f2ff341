package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import okhttp3.RequestBody

// Sends one file part of an OCR task; the skipped argument keeps its default value.
suspend fun handlerTaskUploadPart(
    `this$0`: OcrRepositoryImpl,
    `$index`: Int,
    `$body`: RequestBody,
    `$taskTag`: String,
    `$timestamp`: Int,
    `$taskToken`: String,
    `$files`: ArrayList<*>
): RCApiData {
    // Each call sends its own index with the full file count, so every part reports the same
    // total.
    return `this$0`.ocrFileService.fetchOcrResult(`$taskTag`, `$timestamp`, `$taskToken`, `$index`, `$files`.size, body = `$body`)
}
