/*
 * Fills the fields every request shares when a bean is built: a seconds timestamp shifted by the
 * stored clock offset, an MD5 hex of the Android ID, a fixed product string and the device type.
 * toRequestBody signs the whole object, subclass fields included.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.utils.ConvertObjectToMap
import com.solnero.sensors.utils.SensorsUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.RequestBody
import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.AppHelper

/**
 * the base of the request bean
 */
open class RCBaseRequestBean {
    var timestamp:Int
    var deviceid:String
    var productinfo:String
    val devicetype:String
    init {
        val offset = AppSettings.diffTime
        // The offset is added in milliseconds before dividing, so 1,700,000,000,500 ms plus 500
        // gives 1,700,000,001 seconds.
        timestamp = ((System.currentTimeMillis()+offset)/1000).toInt()
        val androidId: String = SensorsUtil.getAndroidId(AppHelper.context)
        deviceid = try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")//参数为加密算法
            instance.update(androidId.toByteArray())
            val buffer = StringBuffer()
            for (b in instance.digest()) {
                var key = b.toInt()
                // Bytes are signed, so -1 becomes 255 here; values below 16 get a leading zero,
                // making 10 read "0a" and every byte two hex digits.
                if (key < 0) {
                    key += 256
                }
                if (key < 16) {
                    buffer.append("0")
                }
                buffer.append(Integer.toHexString(key))
            }
            buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        productinfo = "AF360B1FF844CDDDD2596C88603E7EDB34509FAC0F2C6181D4BBC64FB8DE960D"
        devicetype = "android"
    }

    open fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toSignedRequestBody(this)
    }
}
