package com.hd.rectificationlib.config

import androidx.core.content.ContextCompat
import com.hd.rectificationlib.R
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices

/**
 * The library's settings, read from the program: the signed-in user, how they signed in, the
 * servers' root and the library's colour; the server's time offset is kept here.
 */
object AppConfig {
    /** Server time minus local time, in seconds (set by UserRepository.gainTimeStamp). */
    @JvmStatic
    var timeDifference: Long = 0

    @JvmStatic
    fun getAccount(): String = UserManager.getUser().username

    @JvmStatic
    fun getUserToken(): String = UserManager.getUser().usertoken

    /** PHONE_NUMBER for a user signed in by phone number, else null. */
    @JvmStatic
    fun getLoginType(): RectificationConfig.LoginType? =
        if (UserManager.loginType == RCLoginType.PHONE) RectificationConfig.LoginType.PHONE_NUMBER else null

    /** The program's server setting (system property app.server.baseUrl). */
    @JvmStatic
    fun getBaseUrl(): String = RemoteServices.baseUrl

    @JvmStatic
    fun getThemeColor(): Int = ContextCompat.getColor(AppHelper.context, R.color.blue_1663FF)
}
