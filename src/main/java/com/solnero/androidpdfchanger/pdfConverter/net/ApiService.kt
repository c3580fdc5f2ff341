/*
 * Retrofit declaration of the converter's HTTP endpoints. Each method returns an RxJava Observable
 * that makes the call when it is subscribed to. Most methods take a prebuilt RequestBody, so the
 * caller serializes the payload itself. Paths have no leading slash, so they resolve under the
 * base URL's path. The two upload methods put the map entries in the query string and send the raw
 * bytes as application/octet-stream.
 */
package com.solnero.androidpdfchanger.pdfConverter.net

import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperReportResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperStateResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.payh5.bean.PayBean

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * 校验数据
     */
    @POST("api/v4/paperpar")
    fun verifyDataPaper(
        @Body body: RequestBody
    ): Observable<VerifyResponse>


    /**
     * 文件上传
     */
    @Streaming
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/UploadFile")
    fun uploadFile(
        @QueryMap paramMap: Map<String, String>, @Body body: RequestBody
    ): Observable<DataResponse>

   /**
     * 文件上传
     */
    @Streaming
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/paperfile")
    fun uploadFilePaper(
        @QueryMap paramMap: Map<String, String>, @Body body: RequestBody
    ): Observable<FileUploadResponse>

    /**
     * 任务创建
     */
    @POST("api/v4/papertask")
    fun paperTask(
        @Body body: RequestBody
    ): Observable<DataResponse>


    /**
     * 状态检测
     */
    @POST("api/v4/paperstate")
    fun getTaskStatePaper(@Body requestBody: RequestBody): Observable<PaperStateResponse>

    /**
     * 文件下载
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
    /**
     * The report list is parsed into PaperReportResponse, not the generic DataResponse.
     */
    @POST("api/v4/paperlist")
    fun getPaperList(@Body body: RequestBody): Observable<PaperReportResponse>

    /**
     * The outcome of a delete comes back only as a generic DataResponse.
     */
    @POST("api/v4/paperdel")
    fun deletePaperReport(@Body body: RequestBody): Observable<DataResponse>

    //WECHAT PAY
    @POST("api/v4/getappid")
    fun getWxAppId(@Body requestBody: RequestBody): Observable<DataResponse>

    /**
     * Among the pay calls, only the order reply is parsed into PayBean.
     */
    @POST("api/v4/payapporder")
    fun executePayOrder(@Body requestBody: RequestBody): Observable<PayBean>

    /**
     * The order state arrives as DataResponse, the same type that getWxAppId returns.
     */
    @POST("api/v4/payorderstate")
    fun queryPayResult(@Body requestBody: RequestBody): Observable<DataResponse>

}
