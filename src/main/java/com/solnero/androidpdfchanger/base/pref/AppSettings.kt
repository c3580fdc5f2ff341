package com.solnero.androidpdfchanger.base.pref

import android.content.Context
import android.content.SharedPreferences
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Small settings of the program, kept in preferences (the demo record only while it runs). */
object AppSettings {
    private val prefs: SharedPreferences
        get() = AppHelper.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** The protocol was accepted. */
    var passport: Boolean
        get() = prefs.getBoolean("passport", false)
        set(value) = prefs.edit().putBoolean("passport", value).apply()

    /** Server time minus device time, in ms. */
    var diffTime: Long
        get() = prefs.getLong("diffTime", 0L)
        set(value) = prefs.edit().putLong("diffTime", value).apply()

    var rcPagesIndex: Int
        get() = prefs.getInt("rcPagesIndex", 0)
        set(value) = prefs.edit().putInt("rcPagesIndex", value).apply()

    var selectAllShow: Boolean
        get() = prefs.getBoolean("selectAllShow", true)
        set(value) = prefs.edit().putBoolean("selectAllShow", value).apply()

    var demoPdfPath: String
        get() = prefs.getString("demoPdfPath", "") ?: ""
        set(value) = prefs.edit().putString("demoPdfPath", value).apply()

    var demoImported: Boolean
        get() = prefs.getBoolean("demoImported", false)
        set(value) = prefs.edit().putBoolean("demoImported", value).apply()

    var demoRecordSaved: Boolean
        get() = prefs.getBoolean("demoRecordSaved", false)
        set(value) = prefs.edit().putBoolean("demoRecordSaved", value).apply()

    var demoRecord: RCOcrRecordBean? = null

    /** The A/B group the account server gave this user. */
    var abBean: com.solnero.androidpdfchanger.model.bean.RcAbBean
        get() = prefs.getString("abBean", null)?.let {
            com.google.gson.Gson().fromJson(it, com.solnero.androidpdfchanger.model.bean.RcAbBean::class.java)
        } ?: com.solnero.androidpdfchanger.model.bean.RcAbBean("", 0f, 0)
        set(value) = prefs.edit().putString("abBean", com.google.gson.Gson().toJson(value)).apply()
}
