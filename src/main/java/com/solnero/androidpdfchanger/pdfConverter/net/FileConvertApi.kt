/*
 * Thin wrapper that sends downloads through RetrofitManager's download service and holds the JSON
 * media type string.
 */
package com.solnero.androidpdfchanger.pdfConverter.net

import io.reactivex.Observable

import okhttp3.ResponseBody

class FileConvertApi {



    companion object{

        const val utf8Content = "application/json; charset=UTF-8"
    }


    fun downloadFile(url: String): Observable<ResponseBody> {
        // The !! throws if getDownloadService returns null.
        return RetrofitManager.getInstance().getDownloadService()!!.downloadFile(url)
    }


}
