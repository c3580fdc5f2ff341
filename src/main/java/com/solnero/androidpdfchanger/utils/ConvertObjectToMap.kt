/*
 * Builds a signed JSON request body from any object. The object is serialized to JSON and read
 * back as a key-sorted TreeMap. The entries are joined as "key=value" pairs in key order, with the
 * salt appended, and hashed with ProjectUtil.getMD5. The hash is added as "datasign" and the whole
 * map is sent as UTF-8 JSON.
 */
package com.solnero.androidpdfchanger.utils

import com.google.gson.reflect.TypeToken

import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import com.solnero.androidpdfchanger.AppHelper

object ConvertObjectToMap {
    @JvmStatic
    val gson by lazy { AppHelper.createGson() }

    /**
     * 将对象转换为Map类型，并签名
     *
     * @return 被签名请求的body对象
     */
    @JvmStatic
    fun <T> toSignedRequestBody(data: T): RequestBody where T : Any {
        val json = gson.toJson(data)
        // Reading the JSON into a TreeMap sorts the keys, which fixes the order of the pairs. Gson
        // reads JSON numbers into a Any target as Double, so numeric fields usually arrive here as
        // Double.
        val map =
            gson.fromJson<TreeMap<String, Any>>(
                json,
                object : TypeToken<TreeMap<String, Any>>() {}.type
            )
        val waitSignatureStr = StringBuilder()
        for ((key, value1) in map) {
            // The "fileopenpwd" entry is left out of the signed string but still goes into the
            // body.
            if ("fileopenpwd" == key) {
                continue
            }
            waitSignatureStr.append("&").append(key).append("=")
            var value = value1

            // 这些类型以外的，浮点数取整，其余置为json字符串
            if (value !is Long && value !is String
                && value !is Int && value !is Boolean
            ) {
                if (value is Float) {
                    value = value.toInt()
                } else if (value is Double) {
                    value = value.toInt()
                } else {
                    value = gson.toJson(value)
                }
            }
            waitSignatureStr.append(value)
        }

        // Drops the leading "&". At least one signed key is needed, or this index is out of range.
        // For example, {b=2.0, a="x"} gives "a=x&b=2".
        waitSignatureStr.deleteCharAt(0)
        waitSignatureStr.append("YOUR_SIGN_SALT")

        val signature = ProjectUtil.getMD5(waitSignatureStr.toString())
        // The signature is added only after hashing, so "datasign" is never part of its own input.
        map["datasign"] = signature

        val json1 = gson.toJson(map)


        return json1.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
