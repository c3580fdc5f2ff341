/*
 * Builds one Retrofit client per repository on an OkHttp client with 30-second connect, read and
 * write timeouts. Gson converts bodies, and the RxJava2 adapter lets service methods return
 * Observables. Subclasses get typed API proxies from getService.
 */
package com.hd.rectificationlib.repository;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRemoteRepository {

    public interface GeneralCallback {
        void onSucceed();
        void onFailure(int errorCode);
    }

    private final AppCompatActivity activity;
    private Retrofit retrofit;

    public BaseRemoteRepository(AppCompatActivity activity, String baseUrl) {
        this.activity = activity;

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Retrofit builds a new proxy from the shared client on each call. Callers cast the Object
     * result back to the interface they passed in.
     */
    public final Object getService(Class<?> clazz) {
        return retrofit.create(clazz);
    }
}
