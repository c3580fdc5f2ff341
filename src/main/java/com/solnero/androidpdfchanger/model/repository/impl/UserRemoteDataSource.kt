package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.bean.RCPackageResp
import com.solnero.androidpdfchanger.model.bean.RCPayPack
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCWeChatAppId
import okhttp3.RequestBody
import retrofit2.http.Body
import com.solnero.androidpdfchanger.model.bean.RcAbBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account server's calls (sign-in, user profile, device account, A/B group). */
interface UserService {

    /** An image code; its picture comes back in the message, Base64. */
    @FormUrlEncoded
    @POST("user/imgcode")
    suspend fun fetchImageCode(
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("length") length: String,
        @Field("fontsize") fontsize: String
    ): RCApiData

    /** Sends a sign-in code by SMS. */
    @FormUrlEncoded
    @POST("user/smscode")
    suspend fun virtualRegister(
        @Field("account") account: String,
        @Field("verifytype") verifytype: String,
        @Field("usertoken") usertoken: String?
    ): RCApiData

    /** Sends a sign-in code by SMS, the image code given. */
    @FormUrlEncoded
    @POST("user/smscode")
    suspend fun getSmsCodeWithImageCode(
        @Field("account") account: String,
        @Field("imgcode") imgcode: String,
        @Field("verifytype") verifytype: String,
        @Field("usertoken") usertoken: String?
    ): RCApiData

    @FormUrlEncoded
    @POST("user/login")
    suspend fun loginByPhone(
        @Field("account") account: String,
        @Field("smscode") smscode: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    @FormUrlEncoded
    @POST("user/login")
    suspend fun loginByPhoneWithCode(
        @Field("account") account: String,
        @Field("smscode") smscode: String,
        @Field("imgcode") imgcode: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    /** Binds a phone number to the device account (the token of a VIP device account goes along). */
    @FormUrlEncoded
    @POST("user/bindphone")
    suspend fun updateVipType(
        @Field("usertoken") usertoken: String?,
        @Field("account") account: String,
        @Field("smscode") smscode: String,
        @Field("imgcode") imgcode: String?
    ): RCApiUser

    /** Signs in the device account. */
    @FormUrlEncoded
    @POST("user/devicelogin")
    suspend fun virtualLogin(
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    @FormUrlEncoded
    @POST("user/bindopenid")
    suspend fun bindOpenid(
        @Field("usertoken") usertoken: String?,
        @Field("openid") openid: String,
        @Field("accounttype") accounttype: Int
    ): RCApiUser

    /** Binds a one-key number sign-in to the device account. */
    @FormUrlEncoded
    @POST("user/onekeybind")
    suspend fun fileHelper(
        @Field("usertoken") usertoken: String?,
        @Field("accesstoken") accesstoken: String
    ): RCApiUser

    @FormUrlEncoded
    @POST("user/onekeylogin")
    suspend fun oneKeyLogin(@Field("accesstoken") token: String, @Field("showvip") showvip: Int): RCApiUser

    @FormUrlEncoded
    @POST("user/wxlogin")
    suspend fun weChatLogin(
        @Field("wechatcode") code: String,
        @Field("clienttype") clienttype: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    @FormUrlEncoded
    @POST("user/qqlogin")
    suspend fun qqLogin(
        @Field("openid") openid: String,
        @Field("nickname") nickname: String,
        @Field("headportrait") headportrait: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    @FormUrlEncoded
    @POST("user/wxappid")
    suspend fun fetchAppId(@Field("clienttype") clienttype: String): RCWeChatAppId

    @FormUrlEncoded
    @POST("user/checktoken")
    suspend fun checkTokenRemote(@Field("account") account: String, @Field("usertoken") usertoken: String): RCApiData

    @FormUrlEncoded
    @POST("user/memprofile")
    suspend fun memprofile(@Field("account") account: String, @Field("usertoken") usertoken: String): RCApiUser

    @FormUrlEncoded
    @POST("user/ab")
    suspend fun getAb(@Field("uid") uid: String, @Field("showvip") showvip: Int): RcAbBean

    /** Makes an order for a package (its pay pack). */
    @FormUrlEncoded
    @POST("pay/apporder")
    suspend fun resultBean(
        @Field("amount") amount: Float,
        @Field("paytype") paytype: Int,
        @Field("packageid") packageId: Int
    ): RCPayPack

    /** The pay request of an order for the chosen pay way (Alipay order string, WeChat PayReq fields). */
    @FormUrlEncoded
    @POST("pay/payapporder")
    suspend fun startPayRequest(@Field("paypack") paypack: String, @Field("payway") payWay: RCPayWay): RCPayTypeBean

    /** Whether the order is paid; a paid one gives [account] its membership. */
    @FormUrlEncoded
    @POST("pay/payorderstate")
    suspend fun getOrderStatus(@Field("orderno") orderNo: String, @Field("account") account: String): RCApiData

    @FormUrlEncoded
    @POST("pay/package")
    suspend fun getPackage(@Field("packageid") packageId: Int): RCPackageResp

    @POST("pay/postpay")
    suspend fun postPay(@Body body: RequestBody): RCPayTypeBean
}

/** The account server reached through the program's Retrofit setup ([RemoteServices]). */
class UserRemoteDataSource : UserService by RemoteServices.create(UserService::class.java)
