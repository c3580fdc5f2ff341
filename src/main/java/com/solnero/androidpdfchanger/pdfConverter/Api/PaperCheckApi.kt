/*
 * Builds the paper-check requests and returns each as an RxJava Observable from the shared
 * RetrofitManager services. JSON calls turn an ApiParamMgr parameter map into a UTF-8 JSON body
 * with Gson. Uploads instead send ApiParamMgr params next to an UploadFileRequestBody that is
 * handed the progress listener. The VerifyResponse from verifyData is an argument to uploadFile,
 * uploadFileByChunk and paperTask, so verification has to come before those calls.
 */
package com.solnero.androidpdfchanger.pdfConverter.Api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperReportResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperStateResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.ApiParamMgr
import com.solnero.androidpdfchanger.pdfConverter.net.RetrofitManager
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.pdfConverter.net.upload.UploadFileRequestBody
import com.solnero.androidpdfchanger.utils.FileUtils

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PaperCheckApi {

    /**
     * 验证数据
     */
    fun verifyData(): Observable<VerifyResponse> {
        // The params come from ApiParamMgr with no caller input, and the !! on httpService throws
        // a NullPointerException if the manager holds no service.
        val params = ApiParamMgr.getVerifyForPaperParams()
        val body =
            RetrofitManager.getInstance().httpService!!.verifyDataPaper(
                Gson().toJson(
                    params
                ).toRequestBody(
                    utf8Content.toMediaTypeOrNull()
                )
            )
        return body
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        verify: VerifyResponse,
        filePath: String,
        uploadListener: ProgressListener
    ): Observable<FileUploadResponse> {
        val file = File(filePath)
        val params = ApiParamMgr.getUploadFileParams(verify, 0)
        // The server-side filename is the current epoch millis plus the local file's extension, so
        // "thesis.docx" is sent as "<millis>.docx" and the original base name is dropped.
        params["filename"] = "${System.currentTimeMillis()}.${FileUtils.getFileExtension(file.name)}"
        // The whole file goes into UploadFileRequestBody, together with the listener and the
        // verify tasktag.
        val requestBody = UploadFileRequestBody(file,uploadListener,verify.tasktag)
        return RetrofitManager.getInstance().uploadService!!.uploadFilePaper(params, requestBody)
    }

    /**
     * 上传文件
     */
    fun uploadFileByChunk(
        verify: VerifyResponse,
        filePath: String,
        chunkCount: Int,
        chunkIndex: Int,
        chunkData: ByteArray,
        uploadListener: ProgressListener
    ): Observable<FileUploadResponse> {
        val file = File(filePath)
        // chunkCount and chunkIndex are added to the params, but the file is never read here: only
        // its name is used, and the bytes arrive already sliced in chunkData.
        val params = ApiParamMgr.getUploadFileByChunkParams(verify, 0, chunkCount, chunkIndex)
        params["filename"] = "${System.currentTimeMillis()}.${FileUtils.getFileExtension(file.name)}"
        val requestFile = chunkData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The tag appends the chunk index to the tasktag, so tasktag "t9" with index 3 gives "t93"
        // and each chunk's body gets its own tag.
        val requestBody = UploadFileRequestBody(requestFile,uploadListener,verify.tasktag + "" + chunkIndex)
        return RetrofitManager.getInstance().uploadService!!.uploadFilePaper(params, requestBody)
    }

    /**
     * 创建任务
     */
    fun paperTask(verify: VerifyResponse, paperData: PaperData): Observable<DataResponse> {
        // paperData supplies the task details beside the verify result, and the reply is a generic
        // DataResponse.
        val params = ApiParamMgr.getPaperTaskParams(verify, paperData)
        val body = RetrofitManager.getInstance().httpService!!.paperTask(
            Gson().toJson(params).toRequestBody(
                utf8Content.toMediaTypeOrNull()
            )
        )
        return body
    }


    /**
     * 任务状态
     */
    fun getTaskState(taskTag: String): Observable<PaperStateResponse> {
        val params = ApiParamMgr.getPaperStateParams(taskTag)
        val body = RetrofitManager.getInstance().httpService!!.getTaskStatePaper(
            Gson().toJson(params).toRequestBody(
                utf8Content.toMediaTypeOrNull()
            )
        )
        return body
    }

    /**
     * 删除任务
     */
    fun deletePaperReport(taskid: String): Observable<DataResponse> {
        // Deletion is keyed by task id, while getTaskState takes a task tag.
        val params = ApiParamMgr.getDeletePaperReportParams(taskid)
        val body = RetrofitManager.getInstance().httpService!!.deletePaperReport(
            Gson().toJson(params).toRequestBody(
                utf8Content.toMediaTypeOrNull()
            )
        )
        return body
    }

    fun getPaperList(pageIndex:Int,pageSize:Int): Observable<PaperReportResponse>{
        // Paging values are passed to ApiParamMgr without any range check here.
        val params = ApiParamMgr.getPaperListParams(pageIndex,pageSize)
        val body = RetrofitManager.getInstance().httpService!!.getPaperList(
            Gson().toJson(params).toRequestBody(
                utf8Content.toMediaTypeOrNull()
            )
        )
        return body
    }

    companion object{
        /**
         * This is the media type for every JSON body above, and toMediaTypeOrNull returns null
         * only for a malformed string.
         */
        const val utf8Content = "application/json; charset=UTF-8"
    }
}
