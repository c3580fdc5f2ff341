/*
 * Requests a shareable URL for a result file. ApiParamMgr builds params from the task tag and file
 * name, Gson turns them into a UTF-8 JSON body, and httpService returns the Observable, throwing
 * NullPointerException if httpService is null.
 */
package com.solnero.androidpdfchanger.net.api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.ShareFileUrlResponse
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShareApi {

    fun getFileShareUrl(
            tasktag: String,
            fileName: String
    ): Observable<ShareFileUrlResponse> {
        val params = ApiParamMgr.getFileShareUrlParams(tasktag, fileName)
        val body = Gson().toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return RetrofitManager.getInstance().httpService!!.getFileShareUrl(body)
    }
}
