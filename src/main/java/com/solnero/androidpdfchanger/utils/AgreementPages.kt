package com.solnero.androidpdfchanger.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config

/** Opens the user agreement in the web page screen ("/app/Suggestion"). */
fun openUserAgreement(context: Context) {
    ARouter.getInstance().build("/app/Suggestion")
        .withString("url", Config.USER_PRIVACY_URL).withInt("paramTwo", R.string.string_user_protocol2).withBoolean("isBaiDuOr360", false)
        .navigation(context)
}

/** Opens the privacy policy in the web page screen ("/app/Suggestion"). */
fun openPrivacyPolicy(context: Context) {
    ARouter.getInstance().build("/app/Suggestion")
        .withString("url", Config.privacyUrl).withInt("paramTwo", R.string.string_privacy_policy2).withBoolean("isBaiDuOr360", false)
        .navigation(context)
}
