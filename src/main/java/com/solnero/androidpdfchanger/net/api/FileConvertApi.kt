/*
 * Wraps ApiService calls for a file conversion task. JSON bodies are built from ApiParamMgr
 * parameters with Gson, while file bytes go through UploadFileRequestBody together with a progress
 * listener. Every upload, state and download-link call needs the VerifyResponse from verifyFile or
 * verifyFile3, so verification must come first, and its tasktag keys the upload tags and the
 * queries. JSON calls use httpService, uploads use uploadService and the download uses
 * downloadService, all taken from the RetrofitManager singleton.
 */
package com.solnero.androidpdfchanger.net.api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.net.ApiService
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.GetFileUrlResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.pdfConverter.net.upload.UploadFileRequestBody
import com.solnero.filemanager.bean.FileEntityV2
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class FileConvertApi {

    /**
     * Serializes the parameters ApiParamMgr derives from the operation and the file into a JSON
     * string with a fresh Gson, sent as UTF-8 application/json.
     */
    fun verifyFile(
        fileOperate: FileOperate,
        fileEntry: FileEntityV2
    ): Observable<VerifyResponse> {
        return RetrofitManager.getInstance().httpService.verifyData(
            RequestBody.create(
                utf8Content.toMediaTypeOrNull(),
                Gson().toJson(ApiParamMgr.getVerifyFileParams(fileOperate, fileEntry))
            )
        )
    }

    /**
     * Same verify endpoint as verifyFile, but the parameters come from the translation builder
     * using the direction flag and the task type.
     */
    fun verifyFile3(
        isCn2En: Boolean,
        taskType: String,
        fileEntry: FileEntityV2
    ): Observable<VerifyResponse> {
        return RetrofitManager.getInstance().httpService.verifyData(
            RequestBody.create(
                utf8Content.toMediaTypeOrNull(),
                Gson().toJson(ApiParamMgr.getVerifyForFileTranslate(isCn2En, taskType, fileEntry))
            )
        )
    }

    fun uploadFileByChunk(
        verify: VerifyResponse,
        chunkCount: Int,
        chunkIndex: Int,
        chunkData: ByteArray,
        uploadListener: ProgressListener
    ): Observable<DataResponse> {
        // Wraps the whole array, from offset 0 through chunkData.size, so the caller must pass
        // exactly one chunk's bytes.
        val uploadBody: RequestBody =
            chunkData.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, chunkData.size)
        // Fills the parameters with file index 0, and the tag is tasktag plus the chunk index:
        // task abc, chunk 3 gives abc3.
        return RetrofitManager.getInstance().uploadService.uploadFile(
            ApiParamMgr.getUploadFileByChunkParams(verify, 0, chunkCount, chunkIndex),
            UploadFileRequestBody(
                uploadBody,
                uploadListener,
                "${verify.tasktag}$chunkIndex"
            )
        )
    }

    fun uploadFileByChunk2(
        verify: VerifyResponse,
        fileIndex: Int,
        chunkCount: Int,
        chunkIndex: Int,
        chunkData: ByteArray,
        uploadListener: ProgressListener
    ): Observable<DataResponse> {
        val uploadBody: RequestBody =
            chunkData.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, chunkData.size)
        // The tag joins tasktag, file index and chunk index with no separator: task abc, file 1,
        // chunk 2 gives abc12.
        return RetrofitManager.getInstance().uploadService.uploadFile(
            ApiParamMgr.getUploadFileByChunkParams(verify, fileIndex, chunkCount, chunkIndex),
            UploadFileRequestBody(
                uploadBody,
                uploadListener,
                "${verify.tasktag}${fileIndex}$chunkIndex"
            )
        )
    }

    fun uploadFile(
        verify: VerifyResponse,
        filePath: String,
        uploadListener: ProgressListener
    ): Observable<DataResponse> {
        // Whole-file upload for the first file, using index 0 in the parameters and the bare
        // tasktag as the tag.
        val map = ApiParamMgr.getUploadFileParams(verify, 0)
        val requestBody = UploadFileRequestBody(
            File(filePath),
            uploadListener,
            verify.tasktag
        )
        return RetrofitManager.getInstance().uploadService.uploadFile(map, requestBody)
    }

    fun uploadFile2(
        verify: VerifyResponse,
        fileIndex: Int,
        filePath: String,
        uploadListener: ProgressListener
    ): Observable<DataResponse> {
        val map = ApiParamMgr.getUploadFileParams(verify, fileIndex)
        // Unlike uploadFile, the tag carries the file index (abc2 for index 2). The File itself is
        // handed to UploadFileRequestBody rather than read here.
        val requestBody = UploadFileRequestBody(
            File(filePath),
            uploadListener,
            "${verify.tasktag}$fileIndex"
        )
        return RetrofitManager.getInstance().uploadService.uploadFile(map, requestBody)
    }

    fun getConvertState(verify: VerifyResponse): Observable<FileConvertStateResponse> {
        // Queries by tasktag alone, with the second ApiParamMgr argument fixed to false.
        return RetrofitManager.getInstance().httpService.getConvertState(
            RequestBody.create(
                utf8Content.toMediaTypeOrNull(),
                Gson().toJson(ApiParamMgr.getConvertStateParams(verify.tasktag, false))
            )
        )
    }

    fun getDownloadUrl(verify: VerifyResponse): Observable<GetFileUrlResponse> {
        // Asks for the result location by tasktag; downloadFile then takes a URL string.
        return RetrofitManager.getInstance().httpService.getDownloadUrl(
            RequestBody.create(
                utf8Content.toMediaTypeOrNull(),
                Gson().toJson(ApiParamMgr.getDownloadUrlParams(verify.tasktag))
            )
        )
    }

    fun downloadFile(url: String): Observable<ResponseBody> {
        // Goes through downloadService with the full URL, so the Retrofit base URL does not apply.
        return RetrofitManager.getInstance().downloadService.downloadFile(url)
    }
    companion object{
        /**
         * Media type shared by every JSON body here. It is well formed, so toMediaTypeOrNull
         * returns a non-null type.
         */
        const val utf8Content:String = "application/json; charset=UTF-8"
    }
}
