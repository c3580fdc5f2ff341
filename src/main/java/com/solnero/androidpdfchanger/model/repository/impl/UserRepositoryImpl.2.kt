package com.solnero.androidpdfchanger.model.repository.impl

import android.graphics.Bitmap
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.model.repository.BaseRepository

class UserRepositoryImpl(
    @JvmField val api: UserRemoteDataSource
) : BaseRepository(), UserRepository {
    // The image code arrives in the message of the response and is decoded into a bitmap.
    override suspend fun getImageCode(): Bitmap?
    {
        val apiData: RCApiData = safeCall {
            // These four string arguments are fixed and sent unchanged on every request; callers
            // cannot change them.
            api.fetchImageCode("80","45","4","15")
        }
        return BitmapUtils.getImageCodeBitmapFromString(apiData.message)
    }


    override suspend fun memprofile(account: String, usertoken: String): RCApiUser {
        // Callers receive the result of updateDiffTime rather than the raw safeCall response.
        return safeCall { api.memprofile(
            account,
            usertoken
        ) }.updateDiffTime()
    }
  
}
