package com.solnero.androidpdfchanger.pdfConverter.filemanager

import android.content.Context

/**
 * The app's directories ([AppDirService], set up by [init]) and where a file comes from.
 */
object AppDirMgr {

    /** Where a file comes from, as [getFileDirType] tells. */
    const val DIR_APP = 0
    const val DIR_WECHAT = 1
    const val DIR_QQ = 2
    const val DIR_DINGTALK = 3
    const val DIR_WECOM = 4
    const val DIR_WPS = 5
    const val DIR_OTHER = 99

    private var service: AppDirService? = null

    /** The application context given to [init]. */
    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        if (service == null) service = AppDirService(context.applicationContext)
    }

    @JvmStatic
    @get:JvmName("curAppDirServiceValue")
    val curAppDirService: AppDirService
        get() = service ?: throw IllegalStateException("AppDirMgr.init not called")

    @JvmStatic
    fun getCurAppDirService(): AppDirService = curAppDirService

    /** Whether [path] lies in the app's own file or cache directory. */
    @JvmStatic
    fun isFileFromApp(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val s = curAppDirService
        return path.startsWith(s.appFileDir) || path.startsWith(s.appCacheDir)
    }

    /** Which app's folder [path] lies in: one of the DIR_ values. */
    @JvmStatic
    fun getFileDirType(path: String?): Int {
        if (path.isNullOrEmpty()) return DIR_OTHER
        return when {
            isFileFromApp(path) -> DIR_APP
            path.contains("com.tencent.mm") || path.contains("/WeiXin/", true) -> DIR_WECHAT
            path.contains("com.tencent.mobileqq") || path.contains("QQfile_recv") -> DIR_QQ
            path.contains("com.alibaba.android.rimet") || path.contains("/DingTalk/", true) -> DIR_DINGTALK
            path.contains("com.tencent.wework") || path.contains("/WXWork/", true) -> DIR_WECOM
            path.contains("cn.wps.moffice") -> DIR_WPS
            else -> DIR_OTHER
        }
    }
}
