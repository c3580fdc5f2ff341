package com.hd.trans.network.download;

import com.hd.trans.network.ParamJson;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import remote.http.POST;
import remote.http.Body;
import remote.http.GET;
import remote.http.Streaming;
import remote.http.Url;

public interface DownloadService {
    /**
     * Both calls are streamed, so the caller must read and close the response body.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String str);

    @POST("api/v4/quicktts")
    @Streaming
    Observable<ResponseBody> downloadVoice(@Body ParamJson.DownloadVoiceParam downloadVoiceParam);
}
