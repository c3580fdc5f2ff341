package com.solnero.androidpdfchanger.model.repository

import android.graphics.Bitmap
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RCWeChatAppId
import com.solnero.androidpdfchanger.model.bean.RcAbBean

/** The account server's calls as the screens and view models use them (sign-in, user, VIP). */
interface UserRepository2 {
    suspend fun getImageCode(): Bitmap?
    suspend fun qrCode(): Bitmap?
    suspend fun getSmsCode(account: String, imageCode: String, verifytype: String): RCApiData?
    suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser?
    suspend fun loginPhone(account: String, smsCode: String, imageCode: String?): RCApiUser
    suspend fun loginPhoneVirtual(account: String, smsCode: String, imageCode: String?): RCApiUser
    suspend fun virtualBindPhone(bindAccount: String, smsCode: String, imageCode: String?): RCApiUser
    suspend fun bindVirtualAccount(account: String, usertoken: String): RCApiUser
    suspend fun bindVirtualAccount(openid: String, accountType: Int): RCApiUser
    suspend fun virtualRegister(androidId: String): RCApiUser
    suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser
    suspend fun virtualBindOneKeyLogin(accessToken: String): RCApiUser
    suspend fun loginByDevice(deviceSign: String): RCApiUser
    suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser
    suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser
    suspend fun loginWeChat(code: String?, clienttype: String, showvip: Int): RCApiUser
    suspend fun queryUserBindState(username: String, accountType: Int): RCApiUser
    suspend fun qqLogin(str: String, str2: String, str3: String, type: Int): RCApiUser
    suspend fun fetchUserInfo(openid: String, nickname: String, headportrait: String, type: Int): RCApiUser
    suspend fun getAppId(): RCWeChatAppId?
    suspend fun fetchWeChatAppId(): RCWeChatAppId
    suspend fun checkToken(account: String, usertoken: String): RCApiData
    suspend fun checkUserToken(account: String, usertoken: String): RCApiData
    suspend fun memprofile(account: String, usertoken: String): RCApiUser
    suspend fun loginWithToken(account: String, usertoken: String): RCApiUser
    suspend fun getUserInfo(account: String, usertoken: String): RCApiUser
    suspend fun updateVipType(user: RCUser)
    suspend fun saveUser(user: RCUser)
    suspend fun getAb(uid: String): RcAbBean
    suspend fun getRcAb(uid: String): RcAbBean
    suspend fun startPay(amount: Float, packageId: Int, payWay: RCPayWay, paypack: String): RCPayTypeBean
    suspend fun requestPay(amount: Float, packageId: Int, payWay: RCPayWay, paypack: String): RCPayTypeBean
    suspend fun payOrder(orderId: String): RCApiUser
    suspend fun fetchUser(orderNo: String): RCApiUser
    suspend fun getForeverPkgInfo(): VipPackage
    suspend fun getVipPackage(): VipPackage
}
