/*
 * Logs in with the user's stored name and token through the repository and publishes the returned
 * user info on success.
 */
package com.solnero.androidpdfchanger.ui.activity

import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.repository.UserRepository2

suspend fun MainActivity.onActivityResultLogin(user: RCUser) {
    try {
        val apiUser = mUserRepository.loginWithToken(user.username, user.usertoken)
        // A failed login returns early, leaving liveUser unchanged.
        if (!apiUser.isSuccess) {
            return
        }
        liveUser.value = apiUser.userinfo
    } catch (e: Exception) {
        // Login failures are ignored
    }
}
