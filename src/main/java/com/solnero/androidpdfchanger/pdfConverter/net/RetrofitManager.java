package com.solnero.androidpdfchanger.pdfConverter.net;

import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import u8e82u9dae.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u712eu7e02;
import u8e82u9dae.u9f4eu89f8u6edeu8b71u75e4u74afu8897u86dc.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u78d9u966eu5868u5d2cu76bdu629bu9f42u67e0_2;
import u8e82u9dae.u9f4eu89f8u6edeu8b71u75e4u74afu8897u86dc.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb;

import UiHelper.AlbumAdapter.AlbumAdapter.data.LocalRepository.ExceptionKey;
import UiHelper.AlbumAdapter.AlbumAdapter.data.LocalRepository.AlbumAdapter;
import UiHelper.view.AlbumAdapter.OcrRepository;
import UiHelper.view.AlbumAdapter.LocalRepository;

/**
 * Retrofit 客户端
 *
 */
public class RetrofitManager {
    private static final long CONNECT_TIMEOUT = 30L;
    private static final long WRITE_TIMEOUT = 30L;
    private static final long READ_TIMEOUT = 30L;
    /**
     * Download and upload clients get 120 s read and write timeouts versus 30 s for API calls.
     * Connect stays at 30 s for all three.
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
     * Holder idiom: the constructor runs once, on the first call, and class initialization makes
     * that thread-safe.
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
        // BODY logs full request and response bodies. This interceptor is added only to apiClient,
        // so download and upload traffic is not logged.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        String key = LocalRepository.key;
        // One interceptor instance is shared by all three clients.
        OcrRepository ocrInterceptor = LocalRepository.Factory.INSTANCE.create();

        //打开日志拦截器
        apiClient.addInterceptor(logInterceptor);
        // Application interceptors run in the order added, so the logger sees the request before
        // the two below it and the response after them.
        apiClient.addInterceptor(ExceptionKey.INSTANCE);
        apiClient.addInterceptor(ocrInterceptor);

        apiClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        downloadClient.addInterceptor(AlbumAdapter.INSTANCE);
        downloadClient.addInterceptor(ocrInterceptor);
        uploadClient.addInterceptor(AlbumAdapter.INSTANCE);
        uploadClient.addInterceptor(ocrInterceptor);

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
        // Retrofit tries converter factories in the order added and uses the first one that
        // accepts a type, so this one takes precedence over jsonAdapter. The download and upload
        // builders do not have it.
        u78d9u966eu5868u5d2cu76bdu629bu9f42u67e0_2 baseAdapter = new u78d9u966eu5868u5d2cu76bdu629bu9f42u67e0_2();
        apiBuilder.addConverterFactory(baseAdapter);
        u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb jsonAdapter = u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.捁媎誨藍卬奾纜摻撃罜璺狻();
        apiBuilder.addConverterFactory(jsonAdapter);
        u712eu7e02 userRepo = u712eu7e02.愖辳薡煜梠緒赢();
        apiBuilder.addCallAdapterFactory(userRepo);
        // All three clients share this base URL, and Retrofit rejects one that does not end in
        // '/'.
        apiBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        apiRetrofit = apiBuilder.build();

        Retrofit.Builder downloadBuilder = new Retrofit.Builder();
        downloadBuilder.client(downloadClient.build());
        u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb jsonAdapter2 = u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.捁媎誨藍卬奾纜摻撃罜璺狻();
        downloadBuilder.addConverterFactory(jsonAdapter2);
        u712eu7e02 userRepo2 = u712eu7e02.愖辳薡煜梠緒赢();
        downloadBuilder.addCallAdapterFactory(userRepo2);
        downloadBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        downloadRetrofit = downloadBuilder.build();


        Retrofit.Builder uploadBuilder = new Retrofit.Builder();
        uploadBuilder.client(uploadClient.build());
        u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb jsonAdapter3 = u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.捁媎誨藍卬奾纜摻撃罜璺狻();
        uploadBuilder.addConverterFactory(jsonAdapter3);
        u712eu7e02 userRepo3 = u712eu7e02.愖辳薡煜梠緒赢();
        uploadBuilder.addCallAdapterFactory(userRepo3);
        uploadBuilder.baseUrl(UrlConstant.INSTANCE.getBaseUrl());
        uploadRetrofit = uploadBuilder.build();

        // The three services expose the same interface and differ only in client and converters.
        // Callers pick one through its getter.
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
