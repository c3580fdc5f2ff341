/*
 * Builds request bodies for the login-related endpoints and sends each to the matching httpService
 * call. Each method asks ApiParamMgr for its parameters, serialises them to JSON with Gson under
 * the utf8Content media type, and passes the body on. The Observable is returned as is, with no
 * scheduler, lifecycle binding or subscription added here. The caller therefore chooses threads
 * and disposal and checks response codes.
 */
package com.solnero.androidpdfchanger.net.api

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.ApiParamMgr
import com.solnero.androidpdfchanger.model.webbean.BaseData
import com.solnero.androidpdfchanger.model.webbean.login.ImageCodeData
import com.solnero.androidpdfchanger.model.webbean.login.LoginData
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.user.bean.ApiUser
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginApi {

    companion object {
        /**
         * Media type string for every JSON body this class sends. toMediaTypeOrNull parses it
         * again on each call.
         */
        const val utf8Content = "application/json; charset=UTF-8"
    }

    /**
     * 获取登录页面的图形验证码
     */
    fun getImageCode(): Observable<ImageCodeData> {
        // The image-code request takes no input from the caller; all its parameters come from
        // ApiParamMgr.
        val bodyParams = ApiParamMgr.getImageCodeParams()
        return RetrofitManager.getInstance().httpService.getImageCode(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 获取手机验证码
     */
    fun getSMSCode(account: String, imageCode: String): Observable<BaseData> {
        val bodyParams = ApiParamMgr.getSmsCodeParams(account, imageCode)
        return RetrofitManager.getInstance().httpService.getSMSCode(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 获取手机验证码
     */
    fun getSMSCodeSaf(account: String): Observable<BaseData> {
        // Uses the same getSmsCodeParams as getSMSCode, but passes an empty image code and posts
        // to getSMSCodeSaf instead of getSMSCode.
        val bodyParams = ApiParamMgr.getSmsCodeParams(account, "")
        return RetrofitManager.getInstance().httpService.getSMSCodeSaf(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 手机登录
     */
    fun loginSaf(account: String, smsCode: String): Observable<LoginData> {
        // Uses the same parameter builder as login, with an empty image code, and sends the body
        // to loginSaf.
        val bodyParams = ApiParamMgr.getLoginPhoneParams(account, "", smsCode)
        return RetrofitManager.getInstance().httpService.loginSaf(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 手机登录
     */
    fun login(account: String, imageCode: String, smsCode: String): Observable<LoginData> {
        val bodyParams = ApiParamMgr.getLoginPhoneParams(account, imageCode, smsCode)
        return RetrofitManager.getInstance().httpService.login(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 一键登录
     */
    fun loginAuth(authToken: String): Observable<LoginData> {
        // authToken is the only input from the caller; everything else comes from ApiParamMgr.
        val bodyParams = ApiParamMgr.getLoginAuthParams(authToken)
        return RetrofitManager.getInstance().httpService.loginAuth(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * qq登录
     */
    fun loginQQ(openid: String, nickname: String, headportrait: String): Observable<LoginData> {
        // The QQ identity fields are handed to ApiParamMgr unchanged.
        val bodyParams = ApiParamMgr.getLoginQQParams(openid, nickname, headportrait)
        return RetrofitManager.getInstance().httpService.loginQQ(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * 微信登录
     */
    fun loginWX(wechatcode: String): Observable<LoginData> {
        val bodyParams = ApiParamMgr.getLoginWXParams(wechatcode)
        return RetrofitManager.getInstance().httpService.loginWechat(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }

    /**
     * google 登录
     */
    fun loginGoogle(idToken: String): Observable<ApiUser> {
        // Unlike the other login calls, this one returns an Observable of ApiUser rather than
        // LoginData.
        val bodyParams = ApiParamMgr.getLoginGoogleParams(idToken)
        return RetrofitManager.getInstance().httpService.loginGoogle(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo(): Observable<LoginData> {
        // The user-info request takes no input from the caller, only what ApiParamMgr supplies.
        val bodyParams = ApiParamMgr.getUserInfoParams()
        return RetrofitManager.getInstance().httpService.getUserInfo(Gson().toJson(bodyParams).toRequestBody(
            utf8Content.toMediaTypeOrNull()))
    }


}
