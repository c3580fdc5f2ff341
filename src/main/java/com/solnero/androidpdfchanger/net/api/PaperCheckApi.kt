/*
 * Builds and sends the requests for the paper-check flow through RetrofitManager. A verify call
 * returns a VerifyResponse, which the upload and task-submit calls then take as input, while the
 * state, list and delete calls take plain values. Every JSON call follows one pattern: ApiParamMgr
 * builds a params map, a new Gson serializes it, and the UTF-8 JSON body is posted to httpService.
 * Uploads instead go to uploadService as a params map plus an UploadFileRequestBody that reports
 * progress to the caller's listener, for either the whole file or one chunk. The class keeps no
 * state between calls.
 */
package com.solnero.androidpdfchanger.net.api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.net.bean.PaperReportResponse
import com.solnero.androidpdfchanger.net.bean.PaperStateResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.pdfConverter.net.upload.UploadFileRequestBody
import com.solnero.androidpdfchanger.utils.FileUtils
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PaperCheckApi {
    companion object {
        /**
         * Media type for every JSON body in this class; OkHttp's toMediaTypeOrNull parses it and
         * returns null only for a malformed string.
         */
        const val utf8Content: String = "application/json; charset=UTF-8"
    }

    fun verifyData(): Observable<VerifyResponse> {
        val params = ApiParamMgr.getVerifyForPaperParams()
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        // The !! throws NullPointerException if RetrofitManager has no httpService set, and the
        // same holds for every service access below.
        return RetrofitManager.getInstance().httpService!!.verifyDataPaper(body)
    }

    fun uploadFileByChunk(
        verify: VerifyResponse,
        filePath: String,
        chunkCount: Int,
        chunkIndex: Int,
        chunkData: ByteArray,
        uploadListener: ProgressListener
    ): Observable<FileUploadResponse> {
        // filePath is used here only for its name's suffix; the bytes sent come from chunkData, so
        // the caller must slice the file and pass just this chunk.
        val fileEntity = File(filePath)
        // chunkCount and chunkIndex are handed to ApiParamMgr together with verify, and the
        // returned map is then changed in place by the filename line below.
        val params = ApiParamMgr.getUploadFileByChunkParams(verify, 0, chunkCount, chunkIndex)
        // Server-side name: current timestamp plus the original file suffix
        params["filename"] = System.currentTimeMillis().toString() + '.' + FileUtils.getFileSuffix(fileEntity.name)

        val requestBody = chunkData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Appending the index gives each chunk its own progress tag, e.g. tasktag abc with
        // chunkIndex 2 gives abc2, so progress for different chunks carries different tags.
        val taskTag = verify.tasktag + chunkIndex.toString()
        val uploadRequestBody = UploadFileRequestBody(requestBody, uploadListener, taskTag)

        return RetrofitManager.getInstance().uploadService!!.uploadFilePaper(params, uploadRequestBody)
    }

    fun uploadFile(
        verify: VerifyResponse,
        filePath: String,
        uploadListener: ProgressListener
    ): Observable<FileUploadResponse> {
        val fileEntity = File(filePath)
        val params = ApiParamMgr.getUploadFileParams(verify, 0)
        // Same naming rule as the chunk upload: the millisecond timestamp is taken at call time,
        // then a dot and the suffix FileUtils returns for the original name.
        params["filename"] = System.currentTimeMillis().toString() + '.' + FileUtils.getFileSuffix(fileEntity.name)

        // Here the whole File is wrapped, and its tag is the plain tasktag with no index suffix.
        val uploadRequestBody = UploadFileRequestBody(fileEntity, uploadListener, verify.tasktag)

        return RetrofitManager.getInstance().uploadService!!.uploadFilePaper(params, uploadRequestBody)
    }

    /**
     * Which PaperData fields reach the request body is decided entirely by
     * ApiParamMgr.getPaperTaskParams.
     */
    fun paperTask(verify: VerifyResponse, paperData: PaperData): Observable<DataResponse> {
        val params = ApiParamMgr.getPaperTaskParams(verify, paperData)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.paperTask(body)
    }

    /**
     * Needs only the tag string, so state can be queried without keeping the full VerifyResponse.
     */
    fun getTaskState(taskTag: String): Observable<PaperStateResponse> {
        val params = ApiParamMgr.getPaperStateParams(taskTag)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.getTaskStatePaper(body)
    }

    fun getPaperList(pageIndex: Int, pageSize: Int): Observable<PaperReportResponse> {
        // pageIndex and pageSize pass through unchanged; whether pages count from 0 or 1 is set by
        // ApiParamMgr and the server, not here.
        val params = ApiParamMgr.getPaperListParams(pageIndex, pageSize)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.getPaperList(body)
    }

    fun deletePaperReport(taskid: String): Observable<DataResponse> {
        val params = ApiParamMgr.getDeletePaperReportParams(taskid)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.deletePaperReport(body)
    }

}
