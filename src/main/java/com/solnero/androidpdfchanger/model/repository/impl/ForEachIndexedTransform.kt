/*
 * Queries ocrFileService.qryStatus for one task index and returns the RCApiData result.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

/**
 * Only the size of files is sent, as the total count beside index, together with taskTag,
 * timestamp, taskToken and body.
 */
private suspend fun OcrRepositoryImpl.transformIndexed(
    index: Int,
    body: RequestBody,
    fileSize: Ref.IntRef,
    block: Function1<*, *>,
    taskTag: String,
    timestamp: Int,
    taskToken: String,
    files: List<Any?>
): RCApiData = ocrFileService.qryStatus(taskTag, timestamp, taskToken, index, files.size, body = body)
