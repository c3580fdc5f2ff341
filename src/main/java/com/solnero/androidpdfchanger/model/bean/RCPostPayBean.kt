/*
 * Payment request payload where callers supply only the order package info and pay method. Every
 * other field takes its default from the clock, device, account and build at construction time.
 * toRequestBody passes the whole object to ConvertObjectToMap to build a signed request body.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Build
import com.solnero.androidpdfchanger.utils.ConvertObjectToMap
import com.solnero.sensors.utils.SensorsUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.RequestBody
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.base.pref.AppSettings

data class RCPostPayBean(
    val orderpackinfo: String,
    val paymethod: String,
    val timestamp: Int = ((System.currentTimeMillis() + AppSettings.diffTime) / 1000).toInt(),
    val deviceid: String = deviceId(),
    val softname: String = "\u8fc5\u6377PDF\u8f6c\u6362\u5668",
    val softversion: String = "6.15.0.0",
    val account: String = UserManager.userHolder.user.username,
    val devicetype: String = "app",
    val deviceos: String = "android${Build.VERSION.RELEASE}",
    val sellerversion: Int = 1
) {

    companion object {
        // 为设备Id 进行 md5 加密
        private fun deviceId(): String {
            // md5加密
            var md5Str = ""
            try {
                val md5: MessageDigest = MessageDigest.getInstance("MD5")
                val strTemp: ByteArray = SensorsUtil.getAndroidId(AppHelper.context).toByteArray()
                md5.update(strTemp)
                val md5Bytes: ByteArray = md5.digest()
                var j: Int
                val sb = StringBuffer()
                for (byte0 in md5Bytes) {
                    j = byte0.toInt()
                    // Bytes are signed, so -1 becomes 255 before hex formatting.
                    if (j < 0) j += 256
                    // Pads values below 16, so 10 gives "0a" and each byte adds exactly two
                    // characters.
                    if (j < 16) sb.append("0")
                    sb.append(Integer.toHexString(j))
                }
                md5Str = sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                // If MD5 is unavailable, md5Str keeps its initial value and is returned.
                e.printStackTrace()
            }
            return md5Str
        }
    }

    fun toRequestBody(): RequestBody = ConvertObjectToMap.toSignedRequestBody(this)
}
