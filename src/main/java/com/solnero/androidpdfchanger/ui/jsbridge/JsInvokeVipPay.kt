/*
 * Bridges a web page to the host through JavaScript-interface methods. Six of them log the call
 * and post the matching IH5CallbackVipPay action onto the main thread through a Handler, while
 * fdAppIsPerVip answers at once from PreferenceMgr. Registered as a lifecycle observer, it clears
 * queued posts and releases the handler and the callback on ON_DESTROY; after that, posting calls
 * become no-ops because mHandler is null.
 */
package com.solnero.androidpdfchanger.ui.jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger

public class JsInvokeVipPay(callback: IH5CallbackVipPay) : LifecycleObserver {
    private var mCallback: IH5CallbackVipPay? = null
    private var mHandler: Handler? = null
    private var isDestroy = false

    init {
        mCallback = callback
        mHandler = Handler(Looper.getMainLooper())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Removing queued runnables before nulling the handler keeps a toast or callback posted
        // earlier from running after destroy.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        isDestroy = true
        mCallback = null
    }

    @JavascriptInterface
    fun fdNativeToast(data: String) {
        Logger.d("=======fdNativeToast  $data")
        // The toast is shown from the main thread because this interface method is called on a
        // background thread.
        mHandler?.post(
            object : Runnable {
                override fun run() {
                    ToastUtils.showNormal(data)
                }

            }
        )
    }

    @JavascriptInterface
    fun fdAppNativeUserInfo(): String {
        val isLogin: Boolean = PreferenceMgr.getInstance().isLogin
        val userToken = ""
        val result = userToken
        Logger.d("=======fdAppNativeUserInfo : $result ")
        return result
    }

    @JavascriptInterface
    fun fdAppCustomerService() {
        Logger.d("=======fdAppCustomerService  ")
        mHandler?.post(
            object : Runnable {
                override fun run() {
                    if (isDestroy) {
                        return
                    }
                }
            }
        )
    }

    /**
     * Answers on the calling JavaScript thread without posting: it returns the string "1" when the
     * stored isAuth flag is set and "0" otherwise, and data is only logged.
     */
    @JavascriptInterface
    fun fdAppIsPerVip(data: String?): String? {
        Logger.d("=======fdAppIsPerVip  $data")
        val prefer = PreferenceMgr.getInstance()
        return if (prefer.isAuth) "1" else "0"
    }

    @JavascriptInterface
    fun onActivityClose(data: String) {
        Logger.d("=======onActivityClose  $data")
        mHandler?.post { mCallback?.closeActivity(data) }
    }

    @JavascriptInterface
    fun fdJumpTo(url: String) {
        Logger.d("=======fdJumpTo  $url")
        mHandler?.post { mCallback?.loadNewUrl(url) }
    }

    /**
     * The page's payload string goes to executeOrderPay as is, without being parsed here.
     */
    @JavascriptInterface
    fun fdAppNativePay(data: String) {
        Logger.d("=======fdAppNativePay  $data")
        mHandler?.post { mCallback?.executeOrderPay(data) }
    }

    @JavascriptInterface
    fun fdAppLogin() {
        Logger.d("=======fdAppLogin  ")
        mHandler?.post { mCallback?.gotoLogin() }
    }

    @JavascriptInterface
    fun fdAppDailyPay(data: String) {
        Logger.d("=======fdAppDailyPay  $data")
        mHandler?.post { mCallback?.planMealChanged(data) }
    }

    @JavascriptInterface
    fun fdAppSetStatusBarColor(data: String) {
        Logger.d("=======fdAppSetStatusBarColor  $data")
        mHandler?.post { mCallback?.setStatusBarColor(data) }
    }

}
