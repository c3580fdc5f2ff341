/*
 * Retrofit interface with two streaming calls: a GET to a full URL supplied at call time, and a
 * POST of a DownloadVoiceParam body to api/v4/quicktts. Both return the raw ResponseBody. With
 * @Streaming, Retrofit hands back the body unbuffered so it can be read as a stream.
 */
package com.hd.trans.network.download;

import com.hd.trans.network.ParamJson;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String str);

    @POST("api/v4/quicktts")
    @Streaming
    Observable<ResponseBody> downloadVoice(@Body ParamJson.DownloadVoiceParam downloadVoiceParam);
}
