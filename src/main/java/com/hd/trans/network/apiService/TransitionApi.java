/*
 * Retrofit interface for file transfer and conversion tasks. It downloads files from absolute
 * URLs, uploads and checks files, and asks the server for task download links and task progress.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TransitionApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @Headers({"Content-Type: application/json", "Accept: */*"})
    @POST("api/v4/taskdown")
    Observable<DownloadData> getDownLoadUrl(@Body RequestBody requestBody);

    @POST("api/v4/UploadPar")
    Observable<VerifyResponse> verifyFile(@Body RequestBody param);

    /**
     * The fixed octet-stream header labels the raw file bytes, so upload parameters are sent in
     * the query string instead of the body.
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/uploadfile")
    Observable<DataResponse> uploadFile(@QueryMap Map<String,String> queryMap, @Body RequestBody file);

    @Headers({"Content-Type: application/json", "Accept: */*"})
    @POST("api/v4/taskstate")
    Observable<DataResponse> getconverterProgress(@Body RequestBody param);
}
