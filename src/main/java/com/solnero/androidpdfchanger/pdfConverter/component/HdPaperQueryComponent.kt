/*
 * Polls the server for one task's check result while running two timers on the main thread that
 * fake progress and rotate a status label for a PaperQueryCallback. getTaskState starts the two
 * timers and the API request, and all three subscriptions go into one shared CompositeDisposable.
 * A success or failure response clears that composite, which stops the timers. isProcessing reads
 * the composite's size, and stop or the owner's ON_DESTROY event clears it.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperStateResponse
import com.solnero.androidpdfchanger.pdfConverter.net.MyException
import com.solnero.androidpdfchanger.pdfConverter.net.MyRetryWithDelay
import com.solnero.androidpdfchanger.pdfConverter.net.NetDisposableObserver

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import com.solnero.androidpdfchanger.utils.LogUtil
import com.solnero.androidpdfchanger.AppHelper

class HdPaperQueryComponent constructor(owner: LifecycleOwner, private var mTaskTag: String) : PaperQueryComponent, LifecycleObserver {

    /**
     * Holds the progress timer, the label timer and the API request. A non-empty size both marks a
     * query as running and lets checkTaskState deliver results.
     */
    internal var mDisposableCheckState = CompositeDisposable()
    /**
     * Labels shown in turn by makeQueryStepInfo, one every two seconds.
     */
    private val queryLibraries = arrayOf("图书", "文献", "年鉴", "新闻", "博士论文", "硕士论文", "本科论文", "期刊", "资源库", "网页")
    private var checkStateProgress = 0
    private var queryStep = 0
    internal var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Turns a response into a stream event: success emits the response and completes, the retry
     * status fails with code 11000, and any other status fails with the server's code and message.
     * Nothing is emitted once the composite has been cleared, so a late response after stop is
     * dropped.
     */
    private fun checkTaskState(taskStateResponse: PaperStateResponse): Observable<PaperStateResponse> {
        return object : Observable<PaperStateResponse>() {
            override fun subscribeActual(observer: Observer<in PaperStateResponse>) {
                LogUtil.log("=============checkTaskState  " + taskStateResponse.toString() + " ")
                try {
                    if (mDisposableCheckState!!.size() > 0) {
                        if (taskStateResponse.isResponseSuccess) {
                            observer.onNext(taskStateResponse)
                            observer.onComplete()
                        } else if (taskStateResponse.isResponseContinue2) {
                            observer.onError(MyException(11000, "重试"))
                        } else {
                            observer.onError(MyException(taskStateResponse.code, taskStateResponse.message))
                        }
                    }
                } catch (e: Exception) {
                    AppHelper.logException(e, "HdPaperQueryComponent", "checkTaskState")
                    if (mDisposableCheckState!!.size() > 0) {
                        observer.onError(MyException(6767, e.toString()))
                    }

                }

            }
        }
    }

    /**
     * Progress climbs by one every 100 ms and stops rising at 98. For example, after 5 s it shows
     * 50, and from about 9.8 s it holds at 98 until onResponse reports 100.
     */
    private fun makeProcessProgress(callback: PaperQueryCallback) {
        checkStateProgress = 0
        mDisposableCheckState!!.add(Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {

                    override fun onNext(aLong: Long) {
                        if (checkStateProgress < 98) {
                            checkStateProgress++
                        }
                        callback.onTaskProgress(checkStateProgress)
                    }

                    override fun onError(e: Throwable) {
                        mDisposableCheckState?.clear()
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * The first tick fires at once, so the first label appears immediately. The index then stops
     * at the last of the ten entries, so from about 18 s the last label repeats.
     */
    private fun makeQueryStepInfo(callback: PaperQueryCallback) {
        queryStep = 0
        mDisposableCheckState!!.add(Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {

                    override fun onNext(aLong: Long) {
                        callback.onQueryStepInfo(queryLibraries[queryStep])
                        if (queryStep < queryLibraries.size - 1) {
                            queryStep++
                        }
                    }

                    override fun onError(e: Throwable) {
                        mDisposableCheckState?.clear()
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Removing pending callbacks stops a queued onTaskProcessSuccess from firing after the owner
     * is gone. Nulling mHandler makes later postDelayed calls no-ops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        checkStateProgress = 0
        queryStep = 0
        stop()
        mHandler = null
    }


    override fun getTaskState(callback: PaperQueryCallback) {
        val paperCheckApi = PaperCheckApi()
        // Resets the UI before the timers start, so a second call does not show the previous run's
        // values.
        callback.onTaskProgress(0)
        callback.onQueryStepInfo("")
        makeProcessProgress(callback)
        makeQueryStepInfo(callback)
        mDisposableCheckState.add(paperCheckApi.getTaskState(mTaskTag)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap { it -> checkTaskState(it) }
                .retryWhen(MyRetryWithDelay(40, 1500, object : MyRetryWithDelay.FilterSpecialError {
                    override fun isSpecialError(throwable: Throwable): Boolean {
                        return throwable is MyException && throwable.errorCode == 11000
                    }

                }))
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(NetDisposableObserver<PaperStateResponse>(object : NetDisposableObserver.NetCallBack<PaperStateResponse> {
                    override fun onResponse(t: PaperStateResponse) {
                        LogUtil.log("=========getTaskState====onResponse " + t.toString() + " ")
                        // Clearing first stops the progress timer, so it cannot overwrite the 100
                        // set below.
                        mDisposableCheckState.clear()
                        callback.onTaskProgress(100)
                        // The 100 ms delay lets the full progress value show before success is
                        // reported.
                        mHandler?.postDelayed({
                            val reportTag = t.reporttag
                            callback.onTaskProcessSuccess(reportTag)
                        }, 100)
                    }

                    override fun onError(code: Int, msg: String) {
                        LogUtil.log("=========getTaskState====onError $msg ")
                        mDisposableCheckState.clear()
                        callback.onTaskProcessFailed(code, msg)
                    }
                })))

    }

    /**
     * True while any of the three subscriptions is held. clear() leaves the composite usable for
     * another getTaskState call.
     */
    override fun isProcessing(): Boolean {
        return mDisposableCheckState.size() > 0 && !mDisposableCheckState.isDisposed
    }

    override fun stop(

    ) {
        mDisposableCheckState?.clear()
    }

}
