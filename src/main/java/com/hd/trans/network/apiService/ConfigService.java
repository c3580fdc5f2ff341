/*
 * Retrofit interface that loads remote configuration with a GET whose query string is built from
 * each entry of the caller's map.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.ConfigResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ConfigService {
    @GET("wap_pay/ab_test/")
    Observable<ConfigResponse> getConfigInfo(@QueryMap Map<String , Object> params);
}
