/*
 * Retrofit interface that fetches a per-app, per-version JSON file; appId fills both path slots,
 * so appId "a" and versionCode "3" request a/a_3.json.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.FreeTime;

import io.reactivex.Observable;

import retrofit2.http.Path;
import retrofit2.http.GET;

public interface CloudControlService {

    @GET("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable<FreeTime> getCloudControlState(@Path("appId")String appName,@Path("versionCode")String versionCode);
}
