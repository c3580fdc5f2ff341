/*
 * A Retrofit endpoint that GETs a fixed JSON path, relative to the base URL, as a ConfigResponse
 * Observable.
 */
package com.solnero.androidpdfchanger.net;

import com.solnero.androidpdfchanger.net.bean.ConfigResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConfigService {
    @GET("hd/pdf_convert_app/promotion.json")
    Observable<ConfigResponse> getConfigInfo();
}
