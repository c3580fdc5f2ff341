/*
 * Implements ShareComponent and observes a lifecycle so that, when its owner reaches ON_DESTROY,
 * it drops pending main-thread work and clears its RxJava subscriptions. The constructor creates a
 * CompositeDisposable and a Handler bound to the main looper. destroy() is the single teardown
 * path: it first empties that handler's queue, then calls stop() to clear the disposables.
 */
package com.solnero.androidpdfchanger.share

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.ui.component.ShareCallback
import com.solnero.androidpdfchanger.ui.component.ShareComponent
import io.reactivex.disposables.CompositeDisposable

class HdShareComponent(context: Activity) : ShareComponent, LifecycleObserver {

    private var mContext: Activity
    private var mDisposableShare: CompositeDisposable
    private var mHandler: Handler?


    init {
        mDisposableShare = CompositeDisposable()
        mContext = context
        mHandler = Handler(Looper.getMainLooper())
    }

    private fun stop() {
        // clear() disposes the held subscriptions but leaves the container usable, so new
        // subscriptions can still be added afterwards.
        mDisposableShare.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // A null token removes every pending callback and message on this handler, not only those
        // posted with a given token.
        mHandler?.removeCallbacksAndMessages(null)
        stop()
    }


    override fun shareFileUrl(shareType: Int, activity: FragmentActivity, taskTag: String, filePath: String, callback: ShareCallback) {
    }


    override fun shareFileUrl2(shareType: Int, activity: FragmentActivity, shareUrl: String, filePath: String) {
    }

    override fun shareFileUrlToWx(filePath: String, url: String) {
    }

    override fun shareFileUrlToQQ(filePath: String, url: String) {
    }
}
