/*
 * Wraps failures in a RuntimeException that carries an integer error code and turns that code into
 * text for the user. The Throwable constructor maps connection, timeout, cancellation,
 * out-of-memory and HTTP failures to codes, and copies the code from a nested AppException. The
 * message getter picks fixed text for known codes. Any other code falls back to the raw message in
 * debug builds, or to a string resource.
 */
package com.obrodex.frame.exception

import android.text.TextUtils
import com.bumptech.glide.load.HttpException
import com.obrodex.frame.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.BuildConfig

open class AppException : RuntimeException {

    var errorCode = -1
        private set

    constructor(code: Int) : super() {
        errorCode = code
    }

    /**
     * A plain message gets code 10004, which has no fixed text, so its text comes from the
     * fallback branch.
     */
    constructor(message: String?) : super(message) {
        errorCode = 10004
    }

    constructor(throwable: Throwable?) : super(throwable) {
        if (throwable != null) {
            // An unmatched or null throwable keeps -1, so the message getter takes the fallback
            // branch.
            errorCode = when (throwable) {
                is ConnectException -> 10001
                is SocketTimeoutException -> 10005
                is CancellationException -> 10006
                is OutOfMemoryError -> 10007
                is HttpException -> 10003
                is AppException -> throwable.errorCode
                else -> -1
            }
        }
    }

    override val message: String
        get() {
            return when (errorCode) {
                10001, 10003 -> "请检查网络连接"
                10005 -> "网络连接超时"
                10002 -> "没有数据"
                10008 -> "识别失败"
                10006 -> ""
                10007 -> "手机内存不足"
                else -> {
                    var tip: String? = ""
                    if (BuildConfig.DEBUG) {
                        tip = super.message
                    }
                    // Release builds always arrive here with an empty tip, so they show the
                    // resource string instead of the raw message.
                    if (TextUtils.isEmpty(tip)) {
                        val appContext = AppHelper.context
                        tip = appContext.resources.getString(R.string.better_error_serer)
                    }
                    return tip!!
                }
            }
        }

}
