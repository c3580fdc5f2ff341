/*
 * Retrofit interface for the translation backend. Each method maps to one relative endpoint and
 * returns an RxJava Observable, so nothing is sent until it is subscribed.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiService {
    @POST("api/v4/getalitoken")
    Observable<AliTokenResponse> getAlitoken(@Body ParamJson.CommonParam reqBody);

    @POST("api/v4/quickfanyi")
    Observable<TranslationResponse> translationText(@Body ParamJson.TranslationParam translation);

    @GET("api/v4/getutctime")
    Observable<TimeResponse>getServiceTime();

    /**
     * Headers come from the caller's map, and the image travels as a raw RequestBody, so its
     * content type is whatever the caller put on that body.
     */
    @POST("api/v4/quickocr")
    Observable<OCRResponse> photoOCR(@HeaderMap Map<String, Object> map,@Body RequestBody image);
}
