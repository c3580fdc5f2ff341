/*
 * Packs a hashed Android ID, the package name, the OAID and a fixed platform value into a JSON
 * request body; the defaults read ContextProvider and UserManager when an instance is constructed.
 */
package com.solnero.androidpdfchanger.model.bean

import com.google.gson.Gson
import com.solnero.sensors.utils.SensorsUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.manager.UserManager

data class RCOcpcRequestBean(
    var hd_app_platform: String = "2",
    // Lowercase hex MD5 of the device's Android ID, empty if MD5 is unavailable
    var android_id: String = run {
        val androidId = SensorsUtil.getAndroidId(ContextProvider.getContext())
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(androidId.toByteArray(Charsets.UTF_8))
            val buf = StringBuffer()
            val b = instance.digest()
            for (value in b) {
                var i = value.toInt()
                // Bytes are signed, so negative values are shifted into 0..255; for example -1
                // becomes 255, which prints as "ff".
                if (i < 0) {
                    i += 256
                }
                // Pads values below 16 so each byte gives two hex digits, e.g. 10 becomes "0a",
                // making the result 32 characters long.
                if (i < 16) {
                    buf.append("0")
                }
                buf.append(Integer.toHexString(i))
            }
            buf.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    },
    var hd_app_id: String = ContextProvider.getContext().packageName,
    var oaid: String = UserManager.oaid,
) {
    // Gson uses the property names as JSON keys, so renaming a property changes the body that is
    // sent.
    fun toRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
