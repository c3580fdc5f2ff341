package com.hd.trans.network;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.MultDataResponse;
import com.hd.trans.network.bean.MyHttpException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Observer of several requests merged into one stream: hands each tagged response to the callback,
 * maps failures to a code and message, and reports an expired token apart.
 */
public class MultNetDisposableObserver<T> extends DisposableObserver<T> {

    private static final int TOKEN_INVALID = 10060;

    private final NetCallBack netCallBack;

    public MultNetDisposableObserver(NetCallBack netCallBack) {
        this.netCallBack = netCallBack;
    }

    @Override
    public void onNext(T response) {
        DataResponse data = response instanceof MultDataResponse ? ((MultDataResponse) response).getDataResponse()
                : response instanceof DataResponse ? (DataResponse) response : null;
        if (data == null) {
            netCallBack.onError(500, "数据解析失败");
        } else if (data.getCode() == TOKEN_INVALID) {
            netCallBack.onTokenInvalid(data.getMessage());
        } else {
            netCallBack.onResponse(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            netCallBack.onError(8989, "网络连接超时");
        } else if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            MyHttpException exception = null;
            try {
                exception = new MyHttpException(((HttpException) e).response());
            } catch (Exception parse) {
                netCallBack.onError(status, "服务器异常");
            }
            if (exception != null && exception.code() == TOKEN_INVALID) {
                netCallBack.onTokenInvalid(exception.message());
            } else if (exception != null) {
                netCallBack.onError(exception.code(), exception.message());
            }
        } else {
            netCallBack.onError(500, "error:" + e.getMessage());
        }
        dispose();
    }

    @Override
    public void onComplete() {
        netCallBack.onComplete();
        dispose();
    }

    public interface NetCallBack {
        void onResponse(Object data);

        void onError(int errorCode, String message);

        void onComplete();

        void onTokenInvalid(String msg);
    }
}
