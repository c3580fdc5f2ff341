/*
 * Requests the download for the OCR task identified by taskTag through ocrApi2 and returns its
 * response unchanged.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload

/**
 * description : QuickTransformDownload   ! OCR下载接口
 */
suspend fun OcrRepositoryImpl.quickTransformDownload(taskTag: String): RCOcrFileDownload {
    return ocrApi2.download(taskTag)
}
