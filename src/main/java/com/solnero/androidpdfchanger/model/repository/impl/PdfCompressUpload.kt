/*
 * Forwards one upload chunk to the repository's upload service.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import okhttp3.RequestBody
import java.util.ArrayList

/**
 * Only files.size is sent, so the elements of files are never read; image becomes the request
 * body, and ns passes through unchanged.
 */
internal suspend fun OcrRepositoryImpl.uploadPdfChunk(
    tasktag: String,
    timestamp: Int,
    tasktoken: String,
    ns: Int,
    files: ArrayList<*>,
    image: RequestBody
): RCApiData = uploadService.uploadChunk(tasktag, timestamp, tasktoken, ns, files.size, body = image)
