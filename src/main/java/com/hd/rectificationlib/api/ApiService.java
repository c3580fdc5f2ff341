package com.hd.rectificationlib.api;

import com.hd.rectificationlib.model.ApiEntity;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UploadImage;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.model.UtcTimeEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface. Every call returns an Observable, so no request is sent until it is
 * subscribed. The relative paths resolve against the Retrofit base URL.
 */
public interface ApiService {

    /**
     * This is the only GET. It sends no body and no fixed headers.
     */
    @GET("api/v4/getUTCTime")
    Observable<UtcTimeEntity> getUTCTime();

	/**
	 * 获取用户信息
	 *
	 * @return 用户信息
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
	@POST("api/v4/memprofile")
	Observable<UserInfoApi> getUserInfo(@Body RequestBody key);

    /***
     * 修改 性别、生日
     * ***/
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/v4/changebasicinfo")
    Observable<ApiEntity> changeBasicInfo(@Body RequestBody entity);

    /*
    * 修改用户头像
    * */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/changephoto")
    Observable<UploadImage> changephoto(@HeaderMap Map<String, Object> header, @Body RequestBody file);

    /*
     * 修改用户昵称
     * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/v4/changenick")
    Observable<ApiEntity> changenick(@Body RequestBody entity);

    /**
     * 个人资料接口
     * @return 个人资料详情
     **/
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/v4/membasicinfo")
    Observable<PersonalInfo> getPersonalInfo(@Body RequestBody key);
}
