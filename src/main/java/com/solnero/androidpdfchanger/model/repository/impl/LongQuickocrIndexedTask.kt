/*
 * Holds the inputs for one chunk upload, then on invoke sends them through the repository's
 * ocrUploadApi and returns the resulting RCApiData.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import okhttp3.RequestBody

internal class LongQuickocrIndexedTask(
    private val `$receiver`: OcrRepositoryImpl,
    private val `$index`: Int,
    private val `$body`: RequestBody,
    private val `$tasktag`: String,
    private val `$timestamp`: Int,
    private val `$tasktoken`: String,
    private val `$files`: java.util.ArrayList<*>,
) {
    /**
     * The count sent after the index is the size of the files list, read each time the task is
     * invoked rather than when it was built.
     */
    suspend operator fun invoke(): RCApiData {
        // The parameter between the file count and the body keeps its default value.
        return `$receiver`.ocrUploadApi.uploadChunk(
            `$tasktag`,
            `$timestamp`,
            `$tasktoken`,
            `$index`,
            `$files`.size,
            body = `$body`
        )
    }
}
