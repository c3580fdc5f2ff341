package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType

/** Notes how the user signed in (the phone page prefills the number after a phone sign-in). */
object LoginTypeTracker {
    fun track(type: RCLoginType) {
        UserManager.loginType = type
    }
}

/** Holds the view model that a WeChat sign-in code is handed to. */
class WeChatReceiverHolder(val viewModel: LoginViewModel)
