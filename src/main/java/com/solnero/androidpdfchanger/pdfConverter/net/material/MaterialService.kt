/*
 * Retrofit suspend endpoint for image separation: the parameters go in the query string and the
 * image goes in the body.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material

import okhttp3.RequestBody

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.QueryMap

interface MaterialService {
    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL.
     */
    @POST("/api/v4/material/image-separate")
    suspend fun imageSeparate(
        @QueryMap map: HashMap<String, Any>,
        @Body body: RequestBody
    ):MaterialResp
}
