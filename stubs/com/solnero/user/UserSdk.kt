// Stand-in for the maker's user SDK (com.solnero.user, served by no registry): its setup and sign-in entry. Sign-in is not rebuilt: login() opens the program's own login page.
package com.solnero.user

import android.app.Activity
import android.app.Application
import com.solnero.androidpdfchanger.router.RouterUtils

class UserConfig(
    val appKey: String,
    val appSecret: String,
    val baseUrl: String,
    val privacyAgreementUrl: String,
    val userAgreementUrl: String,
    val supportWeChatLogin: Boolean
)

object UserSdk {
    var config: UserConfig? = null
        private set

    @JvmStatic
    fun init(app: Application, config: UserConfig) {
        this.config = config
    }

    @JvmStatic
    fun login(activity: Activity) = RouterUtils.navigateToLogin(activity)
}
