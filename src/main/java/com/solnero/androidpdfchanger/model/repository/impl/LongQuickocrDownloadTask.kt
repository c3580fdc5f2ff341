/*
 * Invoking the task downloads by the stored tag through the repository's ocrApi2.
 */
package com.solnero.androidpdfchanger.model.repository.impl

internal class LongQuickocrDownloadTask(
    private val `$receiver`: OcrRepositoryImpl,
    private val `$tasktag`: String,
) {
    suspend operator fun invoke() = `$receiver`.ocrApi2.download(`$tasktag`)
}
