package com.solnero.androidpdfchanger.global

import android.content.Context
import android.content.SharedPreferences
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/**
 * The cloud-control state fetched at start (CloudControlStateFetcher) and the free uses it grants
 * per function, kept in preferences; plus the web pages the profile links to.
 */
object Config {
    const val USER_PRIVACY_URL = "https://privacy.example/m/privacy/user"
    const val privacyUrl = "https://privacy.example/m/privacy/policy"
    const val feedbackUrl = "https://privacy.example/m/feedback"
    const val sdkInformationUrl = "https://privacy.example/m/privacy/sdk"

    private const val KEY_CLOUD_OPEN = "cloud_control_open"

    /** The same object, for callers that go through an instance. */
    val instance: Config
        get() = this

    val prefs: SharedPreferences
        get() = AppHelper.context.getSharedPreferences("cloud_control", Context.MODE_PRIVATE)

    fun getSuggestionUrl(): String = feedbackUrl

    fun setCloudControlOpen(open: Boolean) {
        prefs.edit().putBoolean(KEY_CLOUD_OPEN, open).apply()
    }

    /** Whether cloud control is on (the switch number names the feature asking). */
    fun isCloudAllowed(switch: Int): Boolean = prefs.getBoolean(KEY_CLOUD_OPEN, false)

    /** Whether cloud control is on and grants ocrType a free use. */
    fun isCloudAllowed(ocrType: RCOcrType): Boolean = hasFreeTimes(ocrType)

    fun hasFreeTimes(ocrType: RCOcrType): Boolean =
        prefs.getBoolean(KEY_CLOUD_OPEN, false) && prefs.getInt("${ocrType.name}_free_times", 0) > 0

    fun consumeFreeTime(ocrType: RCOcrType) {
        val key = "${ocrType.name}_free_times"
        val left = prefs.getInt(key, 0)
        if (left > 0) prefs.edit().putInt(key, left - 1).apply()
    }
}
