package com.solnero.androidpdfchanger.model.repository

import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.ex.ApiException

/**
 * Base of the repositories: runs a server call and turns an answer whose code is not a success
 * into an [ApiException] (its message comes from the request URL and the code).
 */
open class BaseRepository(val timeService: Any? = null) {

    suspend fun <T> safeCall(block: suspend () -> T): T {
        val result = block()
        if (result is RCApiData && !result.isSuccess) {
            throw ApiException(result.requestUrl, result.code)
        }
        return result
    }

    suspend fun <T> request(block: suspend () -> T): T = safeCall(block)

    suspend fun <T> executeRequest(block: suspend () -> T): T = safeCall(block)

    suspend fun <T> safeApiCall(block: suspend () -> T): T = safeCall(block)

    suspend fun <T> requestAwait(block: suspend () -> T): T = safeCall(block)

    suspend fun <T> executeSafely(block: suspend () -> T): T = safeCall(block)
}
