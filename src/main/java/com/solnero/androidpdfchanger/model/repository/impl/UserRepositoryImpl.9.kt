package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.repository.BaseRepository

class UserRepositoryImpl : BaseRepository(), UserRepository2 {
    val api: UserRemoteDataSource = UserRemoteDataSource()

    /**
     * Both register and bind results pass through updateDiffTime before being returned.
     */
    override suspend fun virtualRegister(androidId: String): RCApiUser {
        return requestAwait {
            api.virtualLogin("andriod", androidId, 1)
        }.updateDiffTime()
    }

    override suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser {
        return requestAwait {
            // the user token is only sent for a VIP user who has one
            val usertoken = if (UserManager.user.isVip && !TextUtils.isEmpty(UserManager.user.usertoken)) {
                UserManager.user.usertoken
            } else {
                null
            }
            api.bindOpenid(usertoken, openid, accountType)
        }.updateDiffTime()
    }
}
