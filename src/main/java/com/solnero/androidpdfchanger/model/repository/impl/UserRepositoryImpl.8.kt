package com.solnero.androidpdfchanger.model.repository.impl

import app.common.common.data.prefs.AppPrefs
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.bean.RcAbBean
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import com.solnero.androidpdfchanger.model.repository.UserRepository2

class UserRepositoryImpl : BaseRepository(), UserRepository2 {

    val api: UserRemoteDataSource = RemoteDataSourceManager.get()

    /**
     * Returns the fresh bean even when the saved one is kept, so the result and AppPrefs.abBean
     * can differ.
     */
    override suspend fun getAb(uid: String): RcAbBean {
        val abBean = request {
            api.getAb(uid, 1)
        }
        // Only store the fetched bean while the saved one has no percentage yet
        if (AppPrefs.abBean.abpercent <= 0) {
            AppPrefs.abBean = abBean
        }
        return abBean
    }

     override suspend fun qqLogin(str: String, str2: String, str3: String, type:Int): RCApiUser {
        // Unlike getAb, this call is not wrapped in request.
        return api.qqLogin(str, str2, str3, type).updateDiffTime()
    }

}
