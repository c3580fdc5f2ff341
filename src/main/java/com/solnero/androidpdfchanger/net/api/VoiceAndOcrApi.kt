/*
 * Sends the requests for photo OCR, voice jobs and OCR file jobs through RetrofitManager. Photo
 * OCR is a single multipart call carrying the image bytes. Voice and OCR file jobs start with a
 * verify call, and its VerifyResponse then drives the whole-file or chunked upload and the
 * convert-state query. JSON calls build params with ApiParamMgr, serialize them with a new Gson
 * and post to httpService, while uploads go to uploadService. No state is kept between calls.
 */
package com.solnero.androidpdfchanger.net.api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.model.localbean.OcrOperate
import com.solnero.androidpdfchanger.model.localbean.VoiceOperate
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.OCRResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.pdfConverter.net.upload.UploadFileRequestBody
import com.solnero.androidpdfchanger.utils.ImageUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VoiceAndOcrApi {
    companion object {
        const val utf8Content: String = "application/json; charset=UTF-8"
    }


    fun photoOcr(fileEntry: FileEntityV2): Observable<OCRResponse> {
        Logger.i("============photoOcr size: ${fileEntry.size} , path ${fileEntry.path}, type ${fileEntry.type}")
        val params = ApiParamMgr.getPhotoOcrParams(fileEntry)
        // The bytes from ImageUtils.image2byte become the raw multipart body while the params map
        // carries the other fields; unlike the file uploads, no progress listener is attached.
        val requestBody = ImageUtils.image2byte(fileEntry.path).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return RetrofitManager.getInstance().uploadService!!.photoOCR(params, requestBody)
    }

    fun verifyFileForVoice(
            isCn2En: Boolean,
            voiceOperate: VoiceOperate,
            fileEntry: FileEntityV2
    ): Observable<VerifyResponse> {
        // isCn2En and the operate object go to ApiParamMgr unchanged; both verify methods post to
        // the same verifyData endpoint, so voice and OCR differ only in the params built.
        val params = ApiParamMgr.getVerifyForVoiceParams(isCn2En, voiceOperate, fileEntry)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.verifyData(body)
    }

    fun verifyFileForOcr(
            isCn2En: Boolean,
            ocrOperate: OcrOperate,
            fileEntry: FileEntityV2
    ): Observable<VerifyResponse> {
        val params = ApiParamMgr.getVerifyForOcrParams(isCn2En, ocrOperate, fileEntry)
        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.verifyData(body)
    }

    fun uploadFileByChunk(
            verify: VerifyResponse,
            chunkCount: Int,
            chunkIndex: Int,
            chunkData: ByteArray,
            uploadListener: ProgressListener
    ): Observable<DataResponse> {
        // Same chunk scheme as the paper upload, but posted to uploadFile and returning a
        // DataResponse; no filename field is added to the params.
        val params = ApiParamMgr.getUploadFileByChunkParams(verify, 0, chunkCount, chunkIndex)

        val requestBody = chunkData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The index suffix keeps chunk tags distinct, e.g. tasktag abc with chunkIndex 0 gives
        // abc0.
        val taskTag = verify.tasktag + chunkIndex.toString()
        val uploadRequestBody = UploadFileRequestBody(requestBody, uploadListener, taskTag)

        return RetrofitManager.getInstance().uploadService!!.uploadFile(params, uploadRequestBody)
    }

    fun uploadFile(
            verify: VerifyResponse,
            filePath: String,
            uploadListener: ProgressListener
    ): Observable<DataResponse> {

        val params = ApiParamMgr.getUploadFileParams(verify, 0)

        val fileEntity = File(filePath)

        // The whole file is wrapped under the plain tasktag, and the listener gets progress for
        // the entire upload.
        val uploadRequestBody = UploadFileRequestBody(fileEntity, uploadListener, verify.tasktag)

        return RetrofitManager.getInstance().uploadService!!.uploadFile(params, uploadRequestBody)
    }

    fun getConvertState(verify: VerifyResponse): Observable<FileConvertStateResponse> {
        // Only verify.tasktag is read from the response; the true flag is passed to ApiParamMgr as
        // is.
        val params = ApiParamMgr.getConvertStateParams(verify.tasktag, true)

        val body = Gson().toJson(params).toRequestBody(utf8Content.toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.getConvertState(body)
    }
}
