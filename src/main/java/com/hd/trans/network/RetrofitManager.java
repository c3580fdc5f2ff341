/*
 * Lazily builds one shared set of HTTP clients and Retrofit instances and hands out the four
 * service interfaces created from them. The constructor configures a common OkHttp builder
 * (logging, a request-rebuild interceptor, optional cookies and disk cache, timeouts, retry). From
 * it, the constructor builds three RxJava2/Gson Retrofit instances against the main, config and
 * cloud-control base URLs. A fourth, Moshi-based Retrofit uses a separate, simpler builder
 * prepared by initTranslationOKHTTP. The constructor is private, so getInstance is the only way
 * in, and all services exist once its first call returns.
 */
package com.hd.trans.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.hd.trans.network.apiService.ApiService;
import com.hd.trans.network.apiService.CloudControlService;
import com.hd.trans.network.apiService.ConfigService;
import com.hd.trans.network.apiService.TransitionApi;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.ui.base.TransInit;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * 描述：初始化Retrofit，单例实现
 */
public class RetrofitManager {

    /********默认超时时间*****/
    private static final long CONNECT_TIMEOUT = 15L;
    /**
     * Read and write timeouts in seconds, shared by both OkHttp builders.
     */
    private static final long READ_TIMEOUT = 30L;
    private static final long WRITE_TIMEOUT = 30L;

    private ApiService apiService;
    private ConfigService configService;
    private TransitionApi transitionApi;
    private CloudControlService cloudControlService;

    /**
     * Shared by the main, config and cloud Retrofit instances; each build() call on it yields a
     * separate OkHttpClient with the same settings.
     */
    private OkHttpClient.Builder okHttpBuilder;

    private Retrofit retrofit;
    private Retrofit configRetrofit;
    private Retrofit transitionRetrofit;

    /**
     * 单例模式
     */
    private static volatile RetrofitManager sInstance;


    private RetrofitManager() {
        okHttpBuilder = new OkHttpClient.Builder();
        //添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the "RetrofitManager" tag is
        // loggable at DEBUG; otherwise logging is off.
        loggingInterceptor.setLevel(Log.isLoggable("RetrofitManager", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpBuilder.addInterceptor(loggingInterceptor);
        //重新构建请求，方法和请求体不变
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Rebuilds the request with the same method and body, so the request passed on is
                // equivalent to the incoming one.
                return chain.proceed(request.newBuilder()
                        .method(request.method(), request.body())
                        .build());
            }
        });

        // Cookies and the cache need a Context. If TransInit has none yet, the clients are built
        // without cookie persistence or caching, and because the singleton is built once, they
        // stay that way.
        if(TransInit.getTransApplicationContext() != null){
            // 本地化cookie
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(TransInit.getTransApplicationContext()));

            // The cache is capped at 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), in an
            // "HttpCache" folder under the app cache directory.
            okHttpBuilder.cache(new Cache(new File(TransInit.getTransApplicationContext().getCacheDir(), "HttpCache"),
                    1024 * 1024 * 100));
            okHttpBuilder.cookieJar(cookieJar);
        }

        //超时设置
        okHttpBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        //错误重连
        okHttpBuilder.retryOnConnectionFailure(true);


        //----------------------------------------------------[trans]------------------------------------------------------------------
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The client is built only after every interceptor and setting above has been added, so
        // all three Retrofit instances share them.
        retrofitBuilder.client(okHttpBuilder.build());

        //本案例使用了RxJava2，所以添加该依赖
        CallAdapter.Factory adapterFactory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(adapterFactory);

        //本案例使用了Gson，所以添加Gson的解析，
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        //设置基础Url
        retrofitBuilder.baseUrl(UrlConstant.getBaseUrl());
        retrofit = retrofitBuilder.build();

        //创建接口服务
        apiService = retrofit.create(ApiService.class);

        //--------------------------------------------[Config]-------------------------------------------------------------------------

        Retrofit.Builder retrofitConfigBuilder = new Retrofit.Builder();
        retrofitConfigBuilder.client(okHttpBuilder.build());

        CallAdapter.Factory adapterFactory2 = RxJava2CallAdapterFactory.create();
        retrofitConfigBuilder.addCallAdapterFactory(adapterFactory2);

        retrofitConfigBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitConfigBuilder.baseUrl(UrlConstant.getBaseConfigUrl());
        configRetrofit = retrofitConfigBuilder.build();

        configService = configRetrofit.create(ConfigService.class);

        //..---------------------------------------[云端控制]------------------------------------------------------------------------------
        Retrofit.Builder cloudRetrofit = new Retrofit.Builder();
        cloudRetrofit.client(okHttpBuilder.build());

        CallAdapter.Factory adapterFactory3 = RxJava2CallAdapterFactory.create();
        cloudRetrofit.addCallAdapterFactory(adapterFactory3);

        cloudRetrofit.addConverterFactory(GsonConverterFactory.create());
        cloudRetrofit.baseUrl(UrlConstant.getCloudServiceUrl());

        Retrofit build = cloudRetrofit.build();
        cloudControlService = build.create(CloudControlService.class);

        //-----------------------------------------------------------------------------------------------------------
        initTranslationOKHTTP();

        Retrofit.Builder retrofitBuilder3 = new Retrofit.Builder();
        // initTranslationOKHTTP must run before this line, or translationOkhttp would be null.
        // This client has logging, timeouts and retry but no cookies, cache or rebuild
        // interceptor. No call adapter factory is added, so TransitionApi methods get only
        // Retrofit's built-in call adapters.
        retrofitBuilder3.client(translationOkhttp.build());
        retrofitBuilder3.addConverterFactory(MoshiConverterFactory.create());
        retrofitBuilder3.baseUrl(UrlConstant.getBaseUrl());
        transitionRetrofit = retrofitBuilder3.build();

        transitionApi = transitionRetrofit.create(TransitionApi.class);



    }


    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check skip the lock
     * once the instance exists. The second check inside the lock stops two threads from each
     * building one.
     */
    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }



    /**
     * 判断网络连接情况
     */
    public static Boolean isNetworkReachable(Context context) {
        // Returns false when there is no active network, otherwise whether that network is
        // available; the Boolean result is never null.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        } else {
            return info.isAvailable();
        }
    }

    public CloudControlService getCloudControlService() {
        return cloudControlService;
    }

    public ConfigService getConfigService() {
        return configService;
    }

    /**
     * 获取请求处理器
     */
    public ApiService getHttpService() {
        return apiService;
    }

    public TransitionApi getTransitionApi() {
        return transitionApi;
    }

    private OkHttpClient.Builder translationOkhttp;
    /**
     * Replaces the builder on every call; calling it again later does not change the client
     * already used by transitionApi.
     */
    public void initTranslationOKHTTP(){


        translationOkhttp = new OkHttpClient.Builder();

        //添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(Log.isLoggable("RetrofitManager", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        translationOkhttp.addInterceptor(loggingInterceptor);

        //超时设置
        translationOkhttp.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        translationOkhttp.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        //错误重连
        translationOkhttp.retryOnConnectionFailure(true);

    }
}
