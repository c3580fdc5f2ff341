/*
 * Lets a web page call the host through JavaScript-interface methods, which run off the main
 * thread, so each one posts its callback through a main-looper Handler. Several page names lead to
 * the same action: two close calls dismiss the dialog, and two conversion calls start the
 * converter. Once registered as a lifecycle observer, ON_DESTROY clears queued posts and drops
 * both the handler and the callback, after which page calls do nothing.
 */
package com.solnero.androidpdfchanger.ui.jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.orhanobut.logger.Logger

class JsInvokeFileConvert(callback: IH5CallbackFileConvert) : LifecycleObserver {
    private var mCallback: IH5CallbackFileConvert? = null
    private var mHandler: Handler? = null
    private var isDestroy = false

    init {
        mCallback = callback
        mHandler = Handler(Looper.getMainLooper())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Queued runnables are cleared first, so anything posted before destroy never reaches the
        // callback.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        isDestroy = true
        mCallback = null
    }

    @JavascriptInterface
    fun onActivityClose() {
        Logger.d("=======onActivityClose  ")
        mHandler?.post { mCallback?.dlgDismiss() }
    }

    @JavascriptInterface
    fun fdCloseToast() {
        Logger.d("=======fdCloseToast  ")
        mHandler?.post { mCallback?.dlgDismiss() }
    }

    @JavascriptInterface
    fun fdJumpTo() {
        Logger.d("=======fdJumpTo  ")
        mHandler?.post { mCallback?.gotoH5PayAty() }
    }

    @JavascriptInterface
    fun onConversion() {
        Logger.d("=======onConversion  ")
        mHandler?.post { mCallback?.gotoConverter() }
    }

    @JavascriptInterface
    fun fdConversion() {
        Logger.d("=======fdConversion  ")
        mHandler?.post { mCallback?.gotoConverter() }
    }
}
