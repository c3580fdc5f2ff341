/*
 * Checks whether a server address answers by sending a HEAD request to its health path and
 * comparing the x-machineid response header with a fixed key. It then chooses between a primary
 * and a backup address. testUrl moves the blocking check onto the IO dispatcher. getServerUrl
 * tries the first address, then the second, and falls back to the first.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object TestingServer {
    /**
     * Built on first use and shared by every check; the short connect and read timeouts make an
     * unresponsive server fail within a few seconds.
     */
    private val mOkhttpClient by lazy {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()

    }

    private fun String.joinUrl(path: String) = this + path

    private fun getServerCheckKey(server: String): String {
        return "20-201"
    }

    suspend fun testUrl(address: String): Boolean {
        return withContext(Dispatchers.IO) {
            syncTestUrl(address)
        }
    }

    /**
     * 测试单个服务器地址
     * @param address 需要测试的服务器地址
     * return 检测失败/请求超时等都算作服务器地址失败，返回false
     * 检测通过，返回true
     */
    fun syncTestUrl(address: String): Boolean {
        // Avoids a doubled slash: both x and x/ become x/health.
        val addressNew =
            if (address.endsWith("/")) address.joinUrl("health") else address.joinUrl("/health")
        Log.d("okhttp", "syncTestUrl() called with: address = $addressNew")
        try {
            val request = Request.Builder()
                .url(addressNew)
                .head()
                .build()

            val response = mOkhttpClient.newCall(request).execute()
            if (response.code == 200) {
                val headerField = response.header("x-machineid", "")
                val serverCheckKey = getServerCheckKey(addressNew)
                Log.d("okhttp", "syncTestUrl() called with: headerField = $headerField=============key=$serverCheckKey")
                // Only a 200 response whose header equals the key passes; other codes, timeouts
                // and exceptions all end at false.
                return headerField == serverCheckKey
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 通过首选渠道和备用渠道获取可用的服务器地址
     * @param data 首选渠道和备用渠道组合
     * 返回可用的服务器地址，两者都不可用时返回首选地址
     */
    suspend fun getServerUrl(data: Pair<String, String>): String {
        // The second address is tested only if the first fails.
        return when {
            testUrl(data.first) -> data.first
            testUrl(data.second) -> data.second
            else -> data.first
        }
    }
}
