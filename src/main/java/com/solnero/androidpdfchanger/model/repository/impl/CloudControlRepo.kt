package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.CloudControlResp
import retrofit2.http.GET
import retrofit2.http.Path

/** The cloud-control switch of an app (free uses per function, latest version), as CloudControlStateFetcher reads it. */
interface CloudControlService {
    @GET("android_cloud_json/{appId}/{appId}.json")
    suspend fun getCloudControl(@Path("appId") appId: String): CloudControlResp
}

class CloudControlRepo : CloudControlService by RemoteServices.create(CloudControlService::class.java)
