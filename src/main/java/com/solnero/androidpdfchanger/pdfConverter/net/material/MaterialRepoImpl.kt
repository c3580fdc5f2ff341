/*
 * Uploads an image for separation along with signed query parameters. It hashes the Android ID
 * with MD5 into a lowercase hex deviceid and adds a timestamp in seconds, corrected by the user's
 * time offset, plus a fixed productinfo string. It joins these as key=value pairs with & and signs
 * that string, plus a fixed salt, through ProjectUtil.getMD5. The signature is sent as datasign,
 * and the file is sent as the body.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material

import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.sensors.utils.SensorsUtil

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager

class MaterialRepoImpl(var materialService: MaterialService) : MaterialRepo {

    private fun toRequestFileBody(file: File): RequestBody{
        // The file is labelled image/jpeg whatever its real format, and asRequestBody reads it
        // only when the request is written.
        return file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    }

    override suspend fun imageSeparate(image: File):MaterialResp? {
        var tokenstr = ""
        var params:HashMap<String,Any> = HashMap()
        var androidID = SensorsUtil.getAndroidId(AppHelper.context)
        var md5ID = ""
        try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            // The !! needs getAndroidId to return non-null. If MD5 is unavailable, md5ID keeps its
            // initial value and is still sent.
            instance.update(androidID!!.toByteArray())
            val sb = StringBuffer()
            val tmp = instance.digest()
            for (element in tmp){
                // Kotlin bytes are signed, so a byte of -1 becomes -1 + 256 = 255, which gives
                // "ff".
                var i = element.toInt()
                if (i < 0) {
                    i += 256
                }
                // A value of 10 gives "a", so it is padded to "0a". Every byte then yields two
                // characters, and the id is 32 characters long.
                if (i < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(i))
            }
            md5ID = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        params["deviceid"] = md5ID
        val timeOffset = UserManager.userHolder.timeOffset
        // Integer division truncates. For example, 10000 ms plus an offset of 2500 gives 12
        // seconds.
        val timestamp = (System.currentTimeMillis() + timeOffset) / 1000
        params["timestamp"] = timestamp
        params["productinfo"] = "YOUR_PRODUCT_INFO"

        // The pairs follow the HashMap's iteration order, not the order of insertion, and the
        // signed string depends on that order. With three entries there is always a trailing & for
        // the next line to remove.
        params.map { tokenstr = "${tokenstr}${it.key}=${it.value}&" }
        // drop the trailing "&"
        tokenstr = tokenstr.substring(0,tokenstr.lastIndex)
        // datasign is added after signing, so it is not part of the signed string.
        var md5 = ProjectUtil.getMD5(tokenstr+"YOUR_SIGN_SALT")
        params["datasign"] = md5
        // A Retrofit suspend call throws on an HTTP or parse failure, so this path does not return
        // null.
        return materialService.imageSeparate(params,toRequestFileBody(image))
    }
}
