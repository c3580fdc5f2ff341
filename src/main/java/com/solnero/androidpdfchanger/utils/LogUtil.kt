package com.solnero.androidpdfchanger.utils

import android.util.Log

/** The program's log lines, under one tag unless the caller names one. */
object LogUtil {
    private const val TAG = "PdfChanger"

    @JvmStatic
    fun log(message: String?) = d(message)

    @JvmStatic
    fun d(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "null")
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(TAG, message ?: "null")
    }

    @JvmStatic
    fun logInfo(message: String?) = i(message)

    @JvmStatic
    fun logWarning(message: String?) {
        Log.w(TAG, message ?: "null")
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message ?: "null")
    }

    @JvmStatic
    fun error(message: String?) = e(message)
}
