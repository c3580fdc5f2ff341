package com.solnero.androidpdfchanger.net;

import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the older {@link ApiService}: API calls (30 s, logged), uploads and downloads (120 s),
 * all on the servers' root the program uses ({@link UrlConstant#getBaseUrl()}).
 */
public class RetrofitManager {
    private static final long TIMEOUT = 30L;
    private static final long TRANSFER_TIMEOUT = 120L;

    private final ApiService apiService;
    private final ApiService downloadService;
    private final ApiService uploadService;

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ApiService getHttpService() {
        return apiService;
    }

    public ApiService getDownloadService() {
        return downloadService;
    }

    public ApiService getUploadService() {
        return uploadService;
    }

    private RetrofitManager() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(Log.isLoggable("RetrofitManager", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient apiClient = new OkHttpClient.Builder().addInterceptor(logInterceptor)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        OkHttpClient transferClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TRANSFER_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TRANSFER_TIMEOUT, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        apiService = build(apiClient);
        downloadService = build(transferClient);
        uploadService = build(transferClient);
    }

    private static ApiService build(OkHttpClient client) {
        return new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConstant.INSTANCE.getBaseUrl())
                .build().create(ApiService.class);
    }

    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }
}
