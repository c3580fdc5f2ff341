/*
 * An RxJava observer for streams of any value type, with no DataResponse bound. Each non-null
 * value goes to NetCallBack.onResponse, while a null value or any failure becomes an integer code
 * and a message on NetCallBack.onError. Callback exceptions are caught and logged rather than
 * propagated. The observer disposes itself after onError or onComplete, and completion is only
 * logged, never passed to the callback.
 */
package com.solnero.androidpdfchanger.net;

import android.util.Log;

import com.solnero.androidpdfchanger.net.bean.MyException;
import com.solnero.androidpdfchanger.net.bean.MyHttpException;
import com.solnero.framework.utils.ExceptionUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * <p>
 * 网络数据请求层观察者
 */
public class NetDisposableV2Observer<T> extends DisposableObserver<T> {

    private static final String TAG = "NetDisposableObserver";

    private NetCallBack<T> netCallBack;

    public NetDisposableV2Observer(NetCallBack<T> netCallBack) {
        this.netCallBack = netCallBack;
    }

    /**
     * Null maps to onError(500) with the fixed parse-failure message. Values are passed through
     * without inspection, and no dispose happens here.
     */
    @Override
    public void onNext(T response) {
        try {
            if (response != null) {
                netCallBack.onResponse(response);
            } else {
                netCallBack.onError(500, "数据解析失败");
            }
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "onNext");
        }
    }

    /**
     * The instanceof checks run top to bottom and stop at the first match. Both timeout types give
     * 8989; SSL, unknown-host and fallback errors give 500. MyHttpException and MyException report
     * their own code and message.
     */
    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {  //网络超时
                netCallBack.onError(8989, "请求超时");
            } else if (e instanceof ConnectException) { //网络连接超时
                netCallBack.onError(8989, "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                netCallBack.onError(500, "安全证书异常");
            } else if (e instanceof MyHttpException) {
                MyHttpException exception = (MyHttpException) e;
                netCallBack.onError(exception.code(), exception.message());
            } else if (e instanceof MyException) {
                MyException exception = (MyException) e;
                netCallBack.onError(exception.getErrorCode(), exception.getMessage());
            } else if (e instanceof HttpException) {
                // An exception thrown while reading the error body leaves the flag false and
                // falls through to the status-code mapping below.
                boolean isGetException = false;
                MyHttpException exception = null;
                try {
                    // Converts the Retrofit Response into a MyHttpException; if that succeeds, its
                    // code and message are sent on.
                    exception = new MyHttpException(((HttpException) e).response());
                    isGetException = true;
                } catch (Exception e1) {
                    isGetException = false;
                }

                if (isGetException) {
                    netCallBack.onError(exception.code(), exception.message());
                } else {
                    // The raw HTTP status is used when conversion failed. 504 and 404 get
                    // dedicated messages, and any other code, such as 403, gets the generic server
                    // message with its status kept.
                    int status = ((HttpException) e).code();
                    //504网络异常
                    if (status == 504) {
                        netCallBack.onError(status, "网络异常，请检查您的网络状态");
                    }
                    //404请求的地址不存在
                    else if (status == 404) {
                        netCallBack.onError(status, "请求的地址不存在");
                    }
                    //服务器异常
                    else {
                        netCallBack.onError(status, "服务器异常");
                    }
                }

            } else if (e instanceof UnknownHostException) {
                netCallBack.onError(500, "域名解析失败");
            } else {
                // If the exception has no message, the text becomes "error:null".
                netCallBack.onError(500, "error:" + e.getMessage());
            }
        } catch (Exception ex) {
            ExceptionUtil.printException(ex, TAG, "onError");
        } finally {
            // The finally block logs the error even when the callback threw.
            Log.e(TAG, "error:" + e.getMessage());
        }
        // Runs after every branch, so the subscription is released after any error.
        autoDispose();
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete.............................");
        autoDispose();
    }

    private void autoDispose() {
        try {
            dispose();
        } catch (Exception ex) {
            ExceptionUtil.printException(ex, TAG, "autoDispose");
        }
    }

    //固定写法
    public interface NetCallBack<T> {

        /**
         * Receives the stream's own type T, so no cast is needed.
         */
        void onResponse(T response);

        /**
         * Gets both mapped failures and the 500 code from a null value.
         */
        void onError(int errCode, String msg);
    }
}
