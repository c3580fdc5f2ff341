package com.solnero.sensors.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import org.json.JSONObject

/** Device id and page properties for the analytics events. */
object SensorsUtil {
    /** The device's ANDROID_ID, or "" when there is none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String {
        context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** The properties that name a screen in the analytics events. */
    @JvmStatic
    fun registerActivity(pageName: String?): JSONObject = JSONObject().put("\$title", pageName ?: "")
}
