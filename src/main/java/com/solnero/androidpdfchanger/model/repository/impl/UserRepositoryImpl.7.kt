package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.manager.UserManager
import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.repository.BaseRepository

class UserRepositoryImpl : UserRepository2, BaseRepository() {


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
            // The user token is sent only when the user is VIP and the token is non-empty,
            // otherwise null; an empty or null imageCode is sent as null rather than an empty
            // string.
            ocrStepLive.updateVipType(
                if (UserManager.user.isVip() && !TextUtils.isEmpty(UserManager.user.usertoken))
                    UserManager.user.usertoken else null, bindAccount, smsCode,
                if (TextUtils.isEmpty(imageCode)) null else imageCode
            )
        }
            .updateDiffTime()
    }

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
            // An empty imageCode selects virtualRegister, otherwise the image-code request. Either
            // way the token goes only when needBindVirtual() holds and it is non-empty, unlike the
            // VIP check in virtualBindPhone.
            if (TextUtils.isEmpty(imageCode)) ocrStepLive.virtualRegister(
                account, verifytype,
                if (UserManager.user.needBindVirtual() && !TextUtils.isEmpty(UserManager.user.usertoken)) UserManager.user.usertoken else null
            ) else
                ocrStepLive.getSmsCodeWithImageCode(
                    account, imageCode, verifytype,
                    if (UserManager.user.needBindVirtual() && !TextUtils.isEmpty(UserManager.user.usertoken)) UserManager.user.usertoken else null
                )
        }
    }
}
