/*
 * Fetches a task's downloadable output through a suspending extension on OcrRepositoryImpl.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCAddTransTaskResponse
import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload

suspend fun OcrRepositoryImpl.mergeWordDownLoad(response: RCAddTransTaskResponse): RCOcrFileDownload {
    // Only tasktag is taken from the response, so its other fields have no effect on the download.
    return ocrApi2.downLoadOcrFile(response.tasktag)
}
