/*
 * Handles events the same way as NetDisposableObserver, but the item type is unbounded, so any
 * response class can be delivered to a typed NetCallBack. Non-null items go to onResponse, each
 * Throwable is mapped to an int code and message for onError, and both terminal events end by
 * disposing through autoDispose. Completion is never reported to the callback; it is only logged.
 */
package com.solnero.androidpdfchanger.pdfConverter.net;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import io.reactivex.observers.DisposableObserver;

public class NetDisposableV2Observer<T> extends DisposableObserver<T> {

    private NetCallBack<T> netCallBack;

    /**
     * Same tag as the other observers here, so logs from all of them mix under one name.
     */
    private static final String TAG = "NetDisposableObserver";

    public NetDisposableV2Observer(NetCallBack<T> netCallBack) {
        this.netCallBack = netCallBack;
    }

    private void autoDispose(){
        try {
            dispose();
        }catch (Exception e){
            com.solnero.androidpdfchanger.AppHelper.logError(e,TAG,"autoDispose");
        }
    }

    @Override
    public void onComplete() {
        Log.i(TAG,"onComplete.............................");
        autoDispose();
    }

    /**
     * Known network exceptions get fixed codes (8989 for timeouts and refused connections, 500 for
     * certificate and host-lookup failures), app exceptions carry their own code and message, and
     * anything else becomes 500 with its message.
     */
    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {
                netCallBack.onError(8989, "请求超时");
            } else if (e instanceof ConnectException) {
                netCallBack.onError(8989, "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                netCallBack.onError(500, "安全证书异常");
            } else if (e instanceof MyHttpException) {
                MyHttpException t = (MyHttpException) e;
                netCallBack.onError(t.code(), t.message());
            } else if (e instanceof MyException) {
                MyException t = (MyException) e;
                netCallBack.onError(t.getErrorCode(), t.getMessage());
            } else if (e instanceof HttpException) {
                MyHttpException myHttpException = null;
                try {
                    // Throws when the response has no error body or the body cannot be read as a
                    // DataResponse, which sends control to the status-code fallback below.
                    myHttpException = new MyHttpException(((HttpException) e).response());
                } catch (Exception e1) {
                    int errorCode = ((HttpException) e).code();
                    if(errorCode == 504){
                        netCallBack.onError(errorCode, "网络异常，请检查您的网络状态");
                    }else if(errorCode == 404){
                        netCallBack.onError(errorCode, "请求的地址不存在");
                    }
                    else{
                        netCallBack.onError(errorCode, "服务器异常");
                    }
                }
                // Null here means parsing failed and the fallback has already reported, so the
                // callback gets exactly one onError per error.
                if (myHttpException != null) {
                    netCallBack.onError(myHttpException.code(), myHttpException.message());
                }
            }else if(e instanceof UnknownHostException){
                netCallBack.onError(500, "域名解析失败");
            } else {
                netCallBack.onError(500, "error:" + e.getMessage());
            }
        }catch (Exception exception){
            com.solnero.androidpdfchanger.AppHelper.logError(exception,TAG,"onError");
        } finally {
            Log.e(TAG, "error:" + e.getMessage());
        }
        autoDispose();
    }

    @Override
    public void onNext(T response) {
        try {
            if (response != null) {
                netCallBack.onResponse(response);
            } else {
                netCallBack.onError(500, "数据解析失败");
            }
        }catch (Exception e){
            com.solnero.androidpdfchanger.AppHelper.logError(e,TAG,"onNext");
        }
    }

    public interface NetCallBack<T> {
        void onResponse(T t);
        void onError(int errorCode, String errorMessage);
    }
}
