package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.repository.BaseRepository

class UserRepositoryImpl : BaseRepository(), UserRepository2 {

    @JvmField
    val api = UserRemoteDataSource()

    /**
     * updateDiffTime runs on safeCall's result, so it is skipped if safeCall throws.
     */
    override suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser = safeCall {
        api.oneKeyLogin(token, showVip)
    }.updateDiffTime()

    override suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser = safeCall {
        api.weChatLogin(code, clienttype, showvip)
    }.updateDiffTime()

}
