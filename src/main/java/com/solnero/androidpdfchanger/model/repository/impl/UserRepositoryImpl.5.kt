package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.bean.RCWeChatAppId
import com.solnero.androidpdfchanger.model.repository.BaseRepository

class UserRepositoryImpl : BaseRepository(), UserRepository2 {

    val ocrStepLive: UserRemoteDataSource = RemoteDataSourceProvider.userRemoteDataSource()

    override suspend fun getAppId(): RCWeChatAppId? = executeRequest {
        ocrStepLive.fetchAppId("")
    }

    override suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser? {
        return executeRequest {
            // TextUtils.isEmpty is true for both null and "", so either value sends the login
            // without an image code.
            if (TextUtils.isEmpty(imageCode)) {
                ocrStepLive.loginByPhone(account, smsCode, 1)
            } else {
                // The !! cannot throw here, because the check above already ruled out null.
                ocrStepLive.loginByPhoneWithCode(account, smsCode, imageCode!!, 1)
            }
        }.updateDiffTime()
    }
}
