package com.solnero.framework.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts on the main thread; a new toast replaces the one still showing. */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())
    private var appContext: Context? = null
    private var toast: Toast? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    private fun context(): Context? {
        if (appContext == null) {
            // Before init, the running application is taken from the activity thread.
            appContext = runCatching {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
            }.getOrNull()
        }
        return appContext
    }

    @JvmStatic
    fun show(message: CharSequence?) {
        val context = context() ?: return
        if (message.isNullOrEmpty()) return
        handler.post {
            toast?.cancel()
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        val context = context() ?: return
        show(context.getString(resId))
    }

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showNormal(message: CharSequence?) = show(message)

    @JvmStatic
    fun showNormal(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message)

    @JvmStatic
    fun showSuccess(message: CharSequence?) = show(message)

    @JvmStatic
    fun showSuccess(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showError(message: CharSequence?) = show(message)

    @JvmStatic
    fun showError(@StringRes resId: Int) = show(resId)

    @JvmStatic
    @JvmOverloads
    fun showTip(message: CharSequence?, clickName: String? = null) = show(message)

    /** Cancels the toast that is showing. */
    @JvmStatic
    fun clear() {
        handler.post {
            toast?.cancel()
            toast = null
        }
    }
}
