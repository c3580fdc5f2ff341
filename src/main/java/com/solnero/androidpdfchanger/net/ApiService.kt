/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps one request to
 * an RxJava Observable that emits the parsed response body. Most calls post a RequestBody the
 * caller builds. Uploads also add query parameters, OCR adds headers, and the download takes a
 * full URL. Callers such as FileConvertApi build these bodies and choose among several service
 * instances held by RetrofitManager.
 */
package com.solnero.androidpdfchanger.net

import com.solnero.androidpdfchanger.model.webbean.BaseData
import com.solnero.androidpdfchanger.model.webbean.login.ImageCodeData
import com.solnero.androidpdfchanger.model.webbean.login.LoginData
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.net.bean.GetFileUrlResponse
import com.solnero.androidpdfchanger.net.bean.OCRResponse
import com.solnero.androidpdfchanger.net.bean.PaperReportResponse
import com.solnero.androidpdfchanger.net.bean.PaperStateResponse
import com.solnero.androidpdfchanger.net.bean.ShareFileUrlResponse
import com.solnero.androidpdfchanger.net.bean.TimeResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.payh5.bean.PayBean
import com.solnero.user.bean.ApiUser
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths without a leading slash are resolved under the base URL's own path, while those starting
 * with /api are resolved from the host root. The two groups therefore reach the same server path
 * only when the base URL has no path segment.
 */
interface ApiService {
    /**
     * A GET with no parameters and the only fixed-path GET in this interface.
     */
    @GET("api/v4/getutctime")
    fun getServiceTime(): Observable<TimeResponse>

    /**
     * Both verify calls return a VerifyResponse whose tasktag FileConvertApi later uses to label
     * uploads and to query state and download links.
     */
    @POST("api/v4/UploadPar")
    fun verifyData(@Body requestBody: RequestBody): Observable<VerifyResponse>

    @POST("api/v4/paperpar")
    fun verifyDataPaper(@Body body: RequestBody): Observable<VerifyResponse>

    @POST("api/v4/papertask")
    fun paperTask(@Body body: RequestBody): Observable<DataResponse>

    @POST("api/v4/paperdel")
    fun deletePaperReport(@Body body: RequestBody): Observable<DataResponse>

    @POST("api/v4/paperlist")
    fun getPaperList(@Body body: RequestBody): Observable<PaperReportResponse>

    @POST("api/v4/getappid")
    fun getWxAppId(@Body requestBody: RequestBody): Observable<DataResponse>

    @POST("api/v4/UploadFile")
    @Headers("Content-Type: application/octet-stream")
    @Streaming
    fun uploadFile(
        @QueryMap paramMap: Map<String, String>,
        @Body requestBody: RequestBody
    ): Observable<DataResponse>

    /**
     * Same upload shape as uploadFile, but the reply is parsed into a FileUploadResponse.
     */
    @POST("api/v4/paperfile")
    @Headers("Content-Type: application/octet-stream")
    @Streaming
    fun uploadFilePaper(
        @QueryMap paramMap: Map<String, String>,
        @Body requestBody: RequestBody
    ): Observable<FileUploadResponse>

    @POST("api/v4/taskstate")
    fun getConvertState(@Body requestBody: RequestBody): Observable<FileConvertStateResponse>

    @POST("api/v4/paperstate")
    fun getTaskStatePaper(@Body requestBody: RequestBody): Observable<PaperStateResponse>

    @POST("api/v4/taskdown")
    fun getDownloadUrl(@Body requestBody: RequestBody): Observable<GetFileUrlResponse>

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * Each map entry becomes a request header, with its value converted by toString.
     */
    @POST("api/v4/quickocr")
    fun photoOCR(
        @HeaderMap paramMap: Map<String, Any>,
        @Body multiPartBody: RequestBody
    ): Observable<OCRResponse>

    @POST("/api/v4/smsverify")
    fun getSMSCode(
        @Body body: RequestBody
    ): Observable<BaseData>

    @POST("/api/v4/safsmsverify")
    fun getSMSCodeSaf(@Body body: RequestBody): Observable<BaseData>

    @POST("/api/v4/loginquick")
    fun login(
        @Body body: RequestBody
    ): Observable<LoginData>

    /**
     * Unlike the other login calls, this reply is parsed straight into ApiUser rather than
     * LoginData.
     */
    @POST("/api/v4/loginappgoogle")
    fun loginGoogle(@Body body: RequestBody): Observable<ApiUser>

    @POST("/api/v4/loginappwechat")
    fun loginWechat(@Body body: RequestBody): Observable<LoginData>

    // 腾讯QQ QQ登录
    @POST("/api/v4/loginappqq")
    fun loginQQ(@Body body: RequestBody): Observable<LoginData>

    @POST("/api/v4/imgverify")
    fun getImageCode(@Body body: RequestBody): Observable<ImageCodeData>

    @POST("/api/v4/loginaccelerate")
    fun loginAuth(
        @Body body: RequestBody
    ): Observable<LoginData>

    @POST("/api/v4/memprofile")
    fun getUserInfo(@Body body: RequestBody): Observable<LoginData>

    /**
     * Creates the payment order and parses the reply into PayBean. queryPayResult below checks its
     * state with a separate body.
     */
    @POST("api/v4/payapporder")
    fun executePayOrder(
        @Body body: RequestBody
    ): Observable<PayBean>

    @POST("api/v4/payorderstate")
    fun queryPayResult(
        @Body body: RequestBody
    ): Observable<DataResponse>

    @POST("/api/v4/safloginquick")
    fun loginSaf(@Body body: RequestBody): Observable<LoginData>

    @POST("api/v4/sharetaskfile")
    fun getFileShareUrl(@Body body: RequestBody): Observable<ShareFileUrlResponse>
}
