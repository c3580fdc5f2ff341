package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import com.solnero.androidpdfchanger.manager.UserManager
import sdk.common.common.data.remote.TimeService
import com.solnero.androidpdfchanger.model.repository.impl.UserRemoteDataSource
import sdk.common.common.data.repository.UserRepository2

class UserRepositoryImpl(
    val userApi: UserRemoteDataSource,
    timeService: TimeService,
) : BaseRepository(timeService), UserRepository2 {
    /**
     * Passes the stored user token only when the current user is VIP and that token is non-empty;
     * otherwise null is sent with the access token.
     */
    override suspend fun virtualBindOneKeyLogin(
        accessToken: String
    ): RCApiUser = executeSafely {
        /**
         * 这里区别对待,如果是Vip,传递UserToken,否则传递空
         */
        val userToken = if (UserManager.getUser().isVip && !TextUtils.isEmpty(UserManager.getUser().usertoken)) {
            UserManager.getUser().usertoken
        } else {
            // A VIP with an empty token also gets null.
            null
        }
        userApi.fileHelper(userToken, accessToken)
    }.updateDiffTime()

}
