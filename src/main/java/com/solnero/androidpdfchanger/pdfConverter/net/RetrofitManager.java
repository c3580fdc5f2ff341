/*
 * Builds one shared set of three Retrofit clients that use the same base URL and ApiService
 * interface but different OkHttp settings. The API client logs traffic and uses 30-second
 * timeouts, while the download and upload clients skip logging and allow 120 seconds for reads and
 * writes. All clients and services are created once in the private constructor, which runs when
 * getInstance first touches the nested holder class. The three getters then only return those
 * ready services.
 */
package com.solnero.androidpdfchanger.pdfConverter.net;

import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


/**
 * Retrofit 客户端
 *
 */
public class RetrofitManager {
    /**
     * Timeouts are in seconds. The 30-second read and write values serve the API client, and the
     * connect timeout is shared by all three clients.
     */
    private static final long CONNECT_TIMEOUT = 30L;
    private static final long WRITE_TIMEOUT = 30L;
    private static final long READ_TIMEOUT = 30L;
    /**
     * These apply only to the download and upload clients. OkHttp measures them as the longest
     * wait on a single read or write, not on the whole transfer.
     */
    private static final long WRITE_TIMEOUT2 = 120L;
    private static final long READ_TIMEOUT2 = 120L;

    private Retrofit apiRetrofit;
    private Retrofit downloadRetrofit;
    private Retrofit uploadRetrofit;

    private ApiService apiService;
    private ApiService downloadService;
    private ApiService uploadService;

    /**
     * The instance is created on the first call, because SingletonHolder is initialized only when
     * INSTANCE is first read. The JVM runs that initialization once, so every caller gets the same
     * object.
     */
    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.INSTANCE;
    }

    public ApiService getDownloadService() {
        return downloadService;
    }

    public ApiService getHttpService() {
        return apiService;
    }

    public ApiService getUploadService() {
        return uploadService;
    }

    private RetrofitManager() {
        OkHttpClient.Builder apiClient = new OkHttpClient.Builder();
        OkHttpClient.Builder downloadClient = new OkHttpClient.Builder();
        OkHttpClient.Builder uploadClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies, so it is used only when this tag is loggable
        // at DEBUG. This interceptor is added only to apiClient, so download and upload traffic is
        // not logged.
        logInterceptor.setLevel(Log.isLoggable("RetrofitManager", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        //打开日志拦截器
        apiClient.addInterceptor(logInterceptor);

        // retryOnConnectionFailure(true) lets OkHttp retry after some connection failures before
        // reporting an error to the caller.
        apiClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);


        downloadClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT2, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT2, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        uploadClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT2, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT2, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.client(apiClient.build());
        GsonConverterFactory baseAdapter = GsonConverterFactory.create();
        apiBuilder.addConverterFactory(baseAdapter);
        GsonConverterFactory jsonAdapter = GsonConverterFactory.create();
        apiBuilder.addConverterFactory(jsonAdapter);
        RxJava2CallAdapterFactory userRepo = RxJava2CallAdapterFactory.create();
        apiBuilder.addCallAdapterFactory(userRepo);
        // The base URL is read once here, and Retrofit fixes it at build time, so a later change
        // in UrlConstant does not reach this instance.
        apiBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        apiRetrofit = apiBuilder.build();

        Retrofit.Builder downloadBuilder = new Retrofit.Builder();
        downloadBuilder.client(downloadClient.build());
        GsonConverterFactory jsonAdapter2 = GsonConverterFactory.create();
        downloadBuilder.addConverterFactory(jsonAdapter2);
        RxJava2CallAdapterFactory userRepo2 = RxJava2CallAdapterFactory.create();
        downloadBuilder.addCallAdapterFactory(userRepo2);
        downloadBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        downloadRetrofit = downloadBuilder.build();


        Retrofit.Builder uploadBuilder = new Retrofit.Builder();
        uploadBuilder.client(uploadClient.build());
        GsonConverterFactory jsonAdapter3 = GsonConverterFactory.create();
        uploadBuilder.addConverterFactory(jsonAdapter3);
        RxJava2CallAdapterFactory userRepo3 = RxJava2CallAdapterFactory.create();
        uploadBuilder.addCallAdapterFactory(userRepo3);
        uploadBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        uploadRetrofit = uploadBuilder.build();

        // Each service proxy sends requests through its own Retrofit and therefore its own
        // OkHttpClient. The same ApiService method gets different timeouts and logging depending
        // on which getter supplied the service.
        apiService = apiRetrofit.create(ApiService.class);
        downloadService = downloadRetrofit.create(ApiService.class);
        uploadService = uploadRetrofit.create(ApiService.class);
    }

    public static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();

        private SingletonHolder() {
        }
    }
}
