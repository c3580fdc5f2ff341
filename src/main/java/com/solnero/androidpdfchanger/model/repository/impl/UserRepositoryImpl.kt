/*
 * Implements the user repository on top of a remote data source, covering graphic and SMS codes,
 * logins by token, one-key, WeChat, phone, QQ and device, account binding, A/B settings, payment
 * and the lifetime package. Many overrides only forward to a sibling method under another name, so
 * both names reach the same request. User results from logins, binding and profile calls go
 * through updateDiffTime before being returned. The signed-in user held by UserManager decides
 * whether a user token goes along with binding and SMS requests, and saveUser writes both that
 * user and its VIP type. Payment runs as startPay to get a pay request, then payOrder to poll
 * until the order and the profile both report success.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.graphics.Bitmap
import android.text.TextUtils
import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.ex.ApiException
import kotlinx.coroutines.delay
import com.solnero.androidpdfchanger.model.bean.RCWeChatAppId
import com.solnero.androidpdfchanger.model.bean.RcAbBean
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import android.graphics.BitmapFactory
import android.util.Base64
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.repository.UserRepository2

/**
 * All remote work goes through api; most calls are wrapped in a helper such as safeCall, request,
 * executeRequest or requestAwait, while qqLogin and the polling in payOrder call api directly.
 */
class UserRepositoryImpl(
    @JvmField val api: UserRemoteDataSource = UserRemoteDataSource()
) : BaseRepository(), UserRepository2 {
    // The image code arrives in the message of the response and is decoded into a bitmap.
    override suspend fun getImageCode(): Bitmap?
    {
        val apiData: RCApiData = safeCall {
            api.fetchImageCode("80","45","4","15")
        }
        // The response message is expected to carry the image as a data URL, which imageCodeBitmap
        // turns into a picture.
        return imageCodeBitmap(apiData.message)
    }

    override suspend fun qrCode(): Bitmap? = getImageCode()

    /**
     * The picture of an image code ("data:image/...;base64,<data>"), as model/local/BitmapUtils'
     * getImageCodeBitmapFromString decodes it; that class is out of the build while its crop view is.
     */
    private fun imageCodeBitmap(data: String): Bitmap? {
        // Takes the segment after the first comma, the Base64 payload behind the data-URL header;
        // a message with no comma has no index 1 and throws.
        val bytes = Base64.decode(data.split(",")[1], Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image, which is why the
        // result is nullable.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }


    override suspend fun memprofile(account: String, usertoken: String): RCApiUser {
        // loginWithToken and getUserInfo both forward here, so all three run the same profile
        // request and updateDiffTime step.
        return safeCall { api.memprofile(
            account,
            usertoken
        ) }.updateDiffTime()
    }

    override suspend fun loginWithToken(account: String, usertoken: String): RCApiUser = memprofile(account, usertoken)

    override suspend fun getUserInfo(account: String, usertoken: String): RCApiUser = memprofile(account, usertoken)

    override suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser = safeCall {
        api.oneKeyLogin(token, showVip)
    }.updateDiffTime()

    override suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser = safeCall {
        api.weChatLogin(code, clienttype, showvip)
    }.updateDiffTime()

    /**
     * A null WeChat code is sent as an empty string rather than rejected.
     */
    override suspend fun loginWeChat(code: String?, clienttype: String, showvip: Int): RCApiUser =
        weChatLogin(code ?: "", clienttype, showvip)

    override suspend fun checkToken(account: String, usertoken: String): RCApiData {
        return request {
            api.checkTokenRemote(account, usertoken)
        }
    }

    override suspend fun checkUserToken(account: String, usertoken: String): RCApiData = checkToken(account, usertoken)

    //更新用户的vip类型
    override suspend fun updateVipType(user: RCUser) {
        if (user.isVip) {
            if (user.isForEver) {
                //终身
                UserManager.VipType.setVipType(RcUserVipType.LIFELONGVIP)
            } else {
                // vipEndTime is compared in seconds, and 2764800 is 32 days of 86400 seconds. An
                // end 40 days away gives 3456000, so YEARVIP; 10 days away, or exactly 32, gives
                // MONTHVIP, as does an end already passed while isVip still holds.
                if ((user.vipEndTime - System.currentTimeMillis() / 1000) > 2764800) {
                    //过期时间大于32天为年
                    UserManager.VipType.setVipType(RcUserVipType.YEARVIP)
                } else {
                    UserManager.VipType.setVipType(RcUserVipType.MONTHVIP)
                }
            }
        } else {
            UserManager.VipType.setVipType(RcUserVipType.NOTVIP)
        }
    }

    /** Keeps the user as the signed-in one and notes its kind of membership. */
    override suspend fun saveUser(user: RCUser) {
        // The VIP type is worked out from the user passed in, the same object stored as the
        // signed-in user.
        UserManager.setUser(user)
        updateVipType(user)
    }

    override suspend fun getAppId(): RCWeChatAppId? = executeRequest {
        api.fetchAppId("")
    }

    /**
     * getAppId may return null, and the !! then throws NullPointerException instead of passing
     * null on.
     */
    override suspend fun fetchWeChatAppId(): RCWeChatAppId = getAppId()!!

    override suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser? {
        return executeRequest {
            // TextUtils.isEmpty is true for both null and "", so the with-code branch runs only
            // with a non-empty imageCode and its !! cannot throw.
            if (TextUtils.isEmpty(imageCode)) {
                api.loginByPhone(account, smsCode, 1)
            } else {
                api.loginByPhoneWithCode(account, smsCode, imageCode!!, 1)
            }
        }.updateDiffTime()
    }

    /**
     * Any null from phoneLogin surfaces here as a NullPointerException.
     */
    override suspend fun loginPhone(account: String, smsCode: String, imageCode: String?): RCApiUser =
        phoneLogin(account, smsCode, imageCode)!!

    /**
     * 绑定手机号
     *
     * @param smsCode      验证码
     * @param bindAccount  账号
     * @param imageCode    图形验证码，为空时不传
     */
    override suspend fun virtualBindPhone(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser {
        return executeRequest {
            // The stored user token is sent only when the user is a VIP and has a non-empty token,
            // otherwise null; an empty graphic code is also sent as null.
            api.updateVipType(
                if (UserManager.user.isVip() && !TextUtils.isEmpty(UserManager.user.usertoken))
                    UserManager.user.usertoken else null, bindAccount, smsCode,
                if (TextUtils.isEmpty(imageCode)) null else imageCode
            )
        }
            .updateDiffTime()
    }

    override suspend fun loginPhoneVirtual(account: String, smsCode: String, imageCode: String?): RCApiUser =
        virtualBindPhone(account, smsCode, imageCode)

    override suspend fun bindVirtualAccount(account: String, usertoken: String): RCApiUser =
        loginWithToken(account, usertoken)

    override suspend fun bindVirtualAccount(openid: String, accountType: Int): RCApiUser =
        virtualBindOpenId(openid, accountType)

    /**
     * 获取验证码或注册
     * @param account    账号
     * @param imageCode  图形验证码，为空时不带图形验证码请求
     * @param verifytype 验证类型
     */
    override suspend fun getSmsCode(
        account: String,
        imageCode: String,
        verifytype: String
    ): RCApiData? {
        return executeRequest {
            // With no graphic code the request goes to virtualRegister, otherwise to
            // getSmsCodeWithImageCode; in both, the user token goes along only when the current
            // user needs a virtual binding and has a non-empty token.
            if (TextUtils.isEmpty(imageCode)) api.virtualRegister(
                account, verifytype,
                if (UserManager.user.needBindVirtual() && !TextUtils.isEmpty(UserManager.user.usertoken)) UserManager.user.usertoken else null
            ) else
                api.getSmsCodeWithImageCode(
                    account, imageCode, verifytype,
                    if (UserManager.user.needBindVirtual() && !TextUtils.isEmpty(UserManager.user.usertoken)) UserManager.user.usertoken else null
                )
        }
    }

    override suspend fun getAb(uid: String): RcAbBean {
        val abBean = request {
            api.getAb(uid, 1)
        }
        // Only store the fetched bean while the saved one has no percentage yet
        if (AppSettings.abBean.abpercent <= 0) {
            // With a stored abpercent of 0 the fetched bean replaces it; with a stored 30 the
            // stored one stays.
            AppSettings.abBean = abBean
        }
        // The fetched bean is returned in both cases, even when it was not stored.
        return abBean
    }

    override suspend fun getRcAb(uid: String): RcAbBean = getAb(uid)

     override suspend fun qqLogin(str: String, str2: String, str3: String, type:Int): RCApiUser {
        // Unlike the other logins this calls api with no wrapper, so whatever it throws reaches
        // the caller as is.
        return api.qqLogin(str, str2, str3, type).updateDiffTime()
    }

    /**
     * openid, nickname and headportrait map in order onto qqLogin's three string parameters.
     */
    override suspend fun fetchUserInfo(openid: String, nickname: String, headportrait: String, type: Int): RCApiUser =
        qqLogin(openid, nickname, headportrait, type)

    override suspend fun virtualRegister(androidId: String): RCApiUser {
        return requestAwait {
            // The fixed string literal, the device identifier and 1 are sent as they stand.
            api.virtualLogin("andriod", androidId, 1)
        }.updateDiffTime()
    }

    override suspend fun loginByDevice(deviceSign: String): RCApiUser = virtualRegister(deviceSign)

    override suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser {
        return requestAwait {
            // the user token is only sent for a VIP user who has one
            val usertoken = if (UserManager.user.isVip && !TextUtils.isEmpty(UserManager.user.usertoken)) {
                UserManager.user.usertoken
            } else {
                null
            }
            // For a non-VIP user, or one without a token, the binding is sent with a null token.
            api.bindOpenid(usertoken, openid, accountType)
        }.updateDiffTime()
    }

    /**
     * The username is passed as the openid, so this issues the same bind request as
     * virtualBindOpenId.
     */
    override suspend fun queryUserBindState(username: String, accountType: Int): RCApiUser =
        virtualBindOpenId(username, accountType)

    override suspend fun virtualBindOneKeyLogin(
        accessToken: String
    ): RCApiUser = executeSafely {
        /**
         * 这里区别对待,如果是Vip,传递UserToken,否则传递空
         */
        val userToken = if (UserManager.getUser().isVip && !TextUtils.isEmpty(UserManager.getUser().usertoken)) {
            UserManager.getUser().usertoken
        } else {
            null
        }
        // The user token chosen above, possibly null, is sent together with the one-key access
        // token.
        api.fileHelper(userToken, accessToken)
    }.updateDiffTime()

    override suspend fun startPay(
        amount: Float,
        packageId: Int,
        payWay: RCPayWay,
        paypack: String
    ): RCPayTypeBean {
        // Without a paypack, request one for the amount and package first
        val orderId = if (!TextUtils.isEmpty(paypack)) {
            paypack
        } else {
            val resultBean = request {
                api.resultBean(amount, 33, packageId)
            }
            // The paypack returned for the new order becomes the order id for the pay request.
            resultBean.paypack
        }
        // Both paths end here, so a given paypack skips the order request entirely.
        return request {
            api.startPayRequest(orderId, payWay)
        }
    }

    override suspend fun requestPay(amount: Float, packageId: Int, payWay: RCPayWay, paypack: String): RCPayTypeBean =
        startPay(amount, packageId, payWay, paypack)

    // Polls the order status until it succeeds, then polls the member profile; each stage gives up after 5 tries.
    override suspend fun payOrder(orderId: String): RCApiUser {
        // Name and token are read once before polling, so a user change in UserManager meanwhile
        // is not seen by these requests.
        val user = UserManager.getUser()
        val userName = user.username
        val userToken = user.usertoken

        // The first status check waits 2 seconds, giving the payment time to register.
        delay(2000L)
        var orderStatus = api.getOrderStatus(orderId, userName)
        var getStatusCount = 0
        // Each failed check raises the count before the next try; the fifth failed check throws,
        // so at most five status requests run, with 10 seconds of delays in total.
        while (!orderStatus.isSuccess) {
            when (++getStatusCount) {
                // The thrown exception carries the request URL and code of the last failed status
                // response.
                5 -> throw ApiException(orderStatus.requestUrl, orderStatus.code)
            }
            delay(2000L)
            orderStatus = api.getOrderStatus(orderId, userName)
        }
        var getProCount = 0
        while (true) {
            // Each profile try waits 1 second first; the fifth failure throws with that response's
            // URL and code, and the first success is returned.
            delay(1000L)
            // This local user shadows the one read at the start and holds the profile response,
            // not the stored user.
            var user = api.memprofile(userName, userToken)
            if (user.isSuccess) {
                return user
            } else when (++getProCount) {
                5 -> {
                    throw ApiException(user.requestUrl, user.code)
                }
            }
        }
    }

    override suspend fun fetchUser(orderNo: String): RCApiUser = payOrder(orderNo)


    override suspend fun getForeverPkgInfo(): VipPackage {
        // Only the lifetime package is queried, by the id held in PackageForever.
        var pkgResponse = safeApiCall { api.getPackage(PackageForever.packageId) }
        // The package's price, texts and discount fields are copied into a VipPackage under the
        // same id.
        return VipPackage(
                PackageForever.packageId,
                pkgResponse.`package`.priceoriginal,
                pkgResponse.`package`.price,
                pkgResponse.`package`.monthspend,
                pkgResponse.`package`.packagetitle,
                pkgResponse.`package`.pricedes,
                pkgResponse.`package`.priceoriginaldesc,
                pkgResponse.`package`.discountdesc
        )
    }

    /**
     * getVipPackage always yields the lifetime package, as it only forwards to getForeverPkgInfo.
     */
    override suspend fun getVipPackage(): VipPackage = getForeverPkgInfo()
}
