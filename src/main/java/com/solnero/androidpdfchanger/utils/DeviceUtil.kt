package com.solnero.androidpdfchanger.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * 设备与进程信息
 */
object DeviceUtil {

    /** True when this code runs in the app's main process (whose name is the package name). */
    @JvmStatic
    fun isInMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val pid = Process.myPid()
        val name = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return true
        return name == context.packageName
    }

    /** The screen height in pixels. */
    @JvmStatic
    fun deviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
