package com.solnero.androidpdfchanger.model.repository.impl

import app.network.core.service.api.OcrDownloadService
import app.network.core.service.api.OcrRepository
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload
import okhttp3.RequestBody

class OcrRepositoryImpl {
    /**
     * Both services must be assigned before any call here, since reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ocrFileService: OcrRepository
    private lateinit var ocrApi2: OcrDownloadService



    /**
     * pdf批量转换上传
     */
    private suspend fun pdfToOfficeUpload(
        index: Int,
        body: RequestBody,
        tasktag: String,
        timestamp: Int,
        tasktoken: String,
        files: ArrayList<*>
    ): RCApiData {
        // the sixth parameter keeps its default value
        return ocrFileService.uploadOcrFile(
            tasktag,
            timestamp,
            tasktoken,
            index,
            files.size,
            body = body
        )
    }

    /**
     * pdf批量转换下载
     */
    private suspend fun pdfToOfficeDownload(tasktag: String): RCOcrFileDownload {
        // Only the task tag is sent, so the tag alone ties this download to its batch.
        return ocrApi2.downloadOcrFile(
            tasktag
        )
    }


}
