package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.IdPhotoMaskResponse
import com.solnero.androidpdfchanger.model.bean.SpecResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The ID-photo server: the person cut out of the photo (at a spec, or at a custom size), and the specs. */
interface IdPhotoService {
    @Multipart
    @POST("uploadMask")
    suspend fun uploadMask(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part photo: MultipartBody.Part): IdPhotoMaskResponse

    @Multipart
    @POST("uploadCustomMask")
    suspend fun uploadCustomMask(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part photo: MultipartBody.Part): IdPhotoMaskResponse

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @POST("getSpec")
    suspend fun getSpec(@Query("spec") spec: Int?, @Query("keyword") keyword: String): SpecResp
}

/** A text form field. */
fun toRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
