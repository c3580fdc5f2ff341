/*
 * Sends a list of texts, with the shared request fields, as a signed body.
 */
package com.solnero.androidpdfchanger.model.bean

import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.ConvertObjectToMap
import java.util.ArrayList
import okhttp3.RequestBody
import com.solnero.androidpdfchanger.manager.UserManager

/**
 * usertoken is set at construction only for a VIP user with a non-empty token, otherwise null.
 */
data class RCCorrectionRequestBody(val textlist: ArrayList<String>, var usertoken:String?= if(UserManager.user.isVip && !TextUtils.isEmpty(UserManager.user.usertoken)) UserManager.user.usertoken else null):RCBaseRequestBean(){
    override fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toSignedRequestBody(this)
    }
}
