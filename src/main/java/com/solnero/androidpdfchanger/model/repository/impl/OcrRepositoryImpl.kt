package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload
import okhttp3.RequestBody

class OcrRepositoryImpl {
    /** The server interfaces, built against RemoteServices.baseUrl. */
    val ocrFileService: OcrFileService = RemoteServices.create(OcrFileService::class.java)
    val ocrApi: OcrFileService get() = ocrFileService
    val ocrApi2: OcrDownloadService = RemoteServices.create(OcrDownloadService::class.java)
    val downloadService: OcrDownloadService get() = ocrApi2
    val uploadService: UploadService = RemoteServices.create(UploadService::class.java)
    val ocrUploadApi: UploadService get() = uploadService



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

    companion object {
        /** The one repository, created by RecognizeApp once the protocol is accepted. */
        @Volatile
        var instance: OcrRepositoryImpl? = null
    }
}
