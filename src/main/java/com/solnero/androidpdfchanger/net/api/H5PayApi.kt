/*
 * Sends the H5 order request and polls the order-status request as RxJava chains built on
 * RetrofitManager's httpService. Each chain delivers its result to a callback supplied by the
 * caller, on the main thread. Both request bodies are JSON that Gson produces from ApiParamMgr
 * parameters. Each chain is bound to the owner's lifecycle until ON_DESTROY. Only the status query
 * passes its replies through checkPayState and MyRetryWithDelay.
 */
package com.solnero.androidpdfchanger.net.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.net.MyRetryWithDelay
import com.solnero.androidpdfchanger.net.NetDisposableV2Observer
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.androidpdfchanger.pdfConverter.payh5.bean.H5PayOrderParamBean
import com.solnero.androidpdfchanger.pdfConverter.payh5.bean.PayBean
import com.solnero.framework.utils.ExceptionUtil
import com.orhanobut.logger.Logger
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * H5下单支付
 */
class H5PayApi{

    companion object {
        private const val TAG = "H5PayApi"
    }

    /**
     * 下单支付
     */
    fun executePayOrder(owner: LifecycleOwner, bean: H5PayOrderParamBean, callback: H5PayReqCallback) {
        // The body is built at call time, before anything subscribes. The request runs on the io
        // scheduler, and its result is switched to the main thread, so both callbacks run there.
        RetrofitManager.getInstance().httpService.executePayOrder(obtainBeanForOrder(bean))
            .compose(
                AndroidLifecycle.createLifecycleProvider(owner)
                    .bindUntilEvent<PayBean>(Lifecycle.Event.ON_DESTROY)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetDisposableV2Observer(object :
                NetDisposableV2Observer.NetCallBack<PayBean> {
                override fun onResponse(response: PayBean) {
                    // Only code 10000 counts as a successful order. Any other server code goes to
                    // onPayReqError with its message, the same callback that receives transport
                    // failures from onError.
                    if (response.code == 10000) {
                        callback.onPayReqSuccess(response)

                    } else {
                        callback.onPayReqError(
                            response.code,
                            response.message
                        )

                    }
                }

                override fun onError(code: Int, msg: String) {
                    callback.onPayReqError(code, msg)
                }
            }))
    }


    /**
     * 订单状态查询
     */
    fun queryPayResult(owner: LifecycleOwner, orderNum: String, callback: PayResultCallback) {
        // The chain is observed on io first, so checkPayState and the retries run off the main
        // thread. It switches to the main thread only at the end.
        RetrofitManager.getInstance().httpService.queryPayResult(obtainBeanForQuery(orderNum))
            .compose(
                AndroidLifecycle.createLifecycleProvider(owner)
                    .bindUntilEvent<DataResponse>(Lifecycle.Event.ON_DESTROY)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(object : io.reactivex.functions.Function<DataResponse, ObservableSource<out DataResponse>> {
                // flatMap swaps each reply for the Observable from checkPayState. Only code-10000
                // replies continue downstream; every other code becomes a MyException error.
                override fun apply(dataResponse: DataResponse): ObservableSource<out DataResponse> {
                    return checkPayState(dataResponse)
                }
            })
            .retryWhen(MyRetryWithDelay(5, 500,
                object : MyRetryWithDelay.FilterSpecialError {
                    override fun isSpecialError(throwable: Throwable): Boolean {
                        return throwable is MyException && throwable.errorCode == 11000
                    }
                }))
            .compose(
                AndroidLifecycle.createLifecycleProvider(owner)
                    .bindUntilEvent<DataResponse>(Lifecycle.Event.ON_DESTROY)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetDisposableV2Observer(object : NetDisposableV2Observer.NetCallBack<DataResponse> {
                override fun onResponse(dataResponse: DataResponse) {
                    if (dataResponse.code == 10000) {
                        callback.onPayResultSuccess(dataResponse)
                    } else {
                        callback.onPayResultError(
                            dataResponse.code,
                            dataResponse.message
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    callback.onPayResultError(code, msg)
                }
            }))
    }
    /**
     * Maps one reply to a one-shot Observable. Code 10000 emits the reply and completes, and code
     * 20000 fails with code 11000. Any other code fails with the reply's own code and message. An
     * exception thrown here is logged and turned into code 6767 carrying the exception text.
     */
    private fun checkPayState(dataResponse: DataResponse): Observable<DataResponse> {
        return object : Observable<DataResponse>(){
            override fun subscribeActual(observer: Observer<in DataResponse>) {
                Logger.i("=============checkPayState  $dataResponse ")
                try {
                    when (dataResponse.code) {
                        10000 -> {
                            observer.onNext(dataResponse)
                            observer.onComplete()
                        }
                        20000 -> observer.onError(MyException(11000, "\u91cd\u8bd5"))
                        else -> observer.onError(MyException(dataResponse.code,dataResponse.message))
                    }
                } catch (e: Exception) {
                    ExceptionUtil.printException(e, "H5PayApi","checkPayState")
                    observer.onError(MyException(6767, e.toString()))
                }
            }
        }
    }


    /**
     * Serialises the ApiParamMgr parameters for the order-pack info and pay method into a UTF-8
     * JSON body. obtainBeanForQuery does the same for an order number.
     */
    private fun obtainBeanForOrder(bean: H5PayOrderParamBean): RequestBody {
        val bodyParams = ApiParamMgr.getPayOrderParams(bean.orderpackinfo,bean.paymethod)
        return Gson().toJson(bodyParams).toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
    }

    private fun obtainBeanForQuery(orderNum: String): RequestBody {
        val bodyParams = ApiParamMgr.getPayResultParams(orderNum)
        return Gson().toJson(bodyParams).toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * Receives the outcome of executePayOrder on the main thread. onPayReqError covers both
     * non-10000 replies and failures reported by NetDisposableV2Observer.
     */
    interface H5PayReqCallback {

        /**
         * 支付请求成功
         */
        fun onPayReqSuccess(bean: PayBean)

        /**
         * 支付请求错误
         */
        fun onPayReqError(code: Int, errorMsg: String)

    }

    interface PayResultCallback {

        /**
         * 支付结果成功
         */
        fun onPayResultSuccess(bean: DataResponse)

        /**
         * 支付结果错误
         */
        fun onPayResultError(code: Int, errorMsg: String)

    }
}
