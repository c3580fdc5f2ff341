package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.OldPhotoRepairAsyncResponse
import com.solnero.androidpdfchanger.model.bean.PhotoEnlargedResponse
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCOcrBean
import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The conversion / OCR server's calls that OcrRepositoryImpl makes. Paths are the call names;
 * the host is [RemoteServices.baseUrl].
 */
interface OcrFileService {

    /** Uploads part [index] of [filecount] of a conversion task. */
    @POST("uploadOcrFile")
    suspend fun uploadOcrFile(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: Int,
        @Query("tasktoken") tasktoken: String,
        @Query("fileindex") index: Int,
        @Query("filecount") filecount: Int,
        @Body body: RequestBody
    ): RCApiData

    /** Asks for the state of a conversion task. */
    @POST("qryStatus")
    suspend fun qryStatus(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: Int,
        @Query("tasktoken") tasktoken: String,
        @Query("fileindex") index: Int,
        @Query("filecount") filecount: Int,
        @Body body: RequestBody
    ): RCApiData

    /** Fetches the result of a conversion task. */
    @POST("fetchOcrResult")
    suspend fun fetchOcrResult(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: Int,
        @Query("tasktoken") tasktoken: String,
        @Query("fileindex") index: Int,
        @Query("filecount") filecount: Int,
        @Body body: RequestBody
    ): RCApiData

    /** Recognises the text (or, for object recognition, the object) of one image in one call. */
    @POST("quickOcr")
    suspend fun quickOcr(
        @Query("ocr") ocr: String,
        @Query("langtype") langtype: String,
        @Query("filename") filename: String,
        @Query("isoutfile") isoutfile: Int,
        @Query("outtype") outtype: Int,
        @Query("type") type: Int,
        @Query("vertical") vertical: Int,
        @Query("option") option: String,
        @Query("usertoken") usertoken: String?,
        @Body body: RequestBody
    ): RCOcrBean

    /** Sends an old photo for repair. */
    @POST("uploadOldPhoto")
    suspend fun uploadOldPhoto(@Query("filename") filename: String, @Body body: RequestBody): OldPhotoRepairAsyncResponse

    /** Sends a photo whose blurry face is sharpened. */
    @POST("uploadFuzzyFacePhoto")
    suspend fun uploadFuzzyFacePhoto(@Query("filename") filename: String, @Body body: RequestBody): OldPhotoRepairAsyncResponse

    /** Sends a black-and-white photo to be colourised. */
    @POST("uploadBWPhoto")
    suspend fun uploadBWPhoto(@Query("filename") filename: String, @Body body: RequestBody): OldPhotoRepairAsyncResponse

    /** Sends a photo to be enlarged [scale] times. */
    @POST("enlargePhoto")
    suspend fun enlargePhoto(@Query("scale") scale: Int, @Query("filename") filename: String, @Body body: RequestBody): PhotoEnlargedResponse
}

/** Uploads a chunk of a file for a task (compression, long OCR). */
interface UploadService {
    @POST("uploadChunk")
    suspend fun uploadChunk(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: Int,
        @Query("tasktoken") tasktoken: String,
        @Query("fileindex") index: Int,
        @Query("filecount") filecount: Int,
        @Body body: RequestBody
    ): RCApiData
}

/** Where the result files of a finished task are downloaded from. */
interface OcrDownloadService {
    @POST("downloadOcrFile")
    suspend fun downloadOcrFile(@Query("tasktag") tasktag: String): RCOcrFileDownload

    @POST("download")
    suspend fun download(@Query("tasktag") tasktag: String): RCOcrFileDownload

    @POST("downLoadOcrFile")
    suspend fun downLoadOcrFile(@Query("tasktag") tasktag: String): RCOcrFileDownload
}

/** Builds the server interfaces against one base URL. */
object RemoteServices {

    /** The servers' root: the system property "app.server.baseUrl" (set by the start and the tests to the server on this machine). */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("app.server.baseUrl") ?: error("app.server.baseUrl is not set")

    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val r = retrofit?.takeIf { it.baseUrl().toString() == baseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
        return r.create(service)
    }
}
