/*
 * Finishes a QQ login: fetches user info for the client's openId with the given name and avatar
 * URL, optionally binds a virtual account, then publishes the user to the view model or reports a
 * QQ login failure.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.sensors.bean.HdLoginType
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.manager.UserManager

class UserInfoCompletion(
    val request: UserInfoListener,
    private val name: String, private val urlface: String
) {

    /**
     * Members such as userRepository, liveUser and call resolve against the listener's view model
     * inside this block.
     */
    suspend fun run() = request.viewModel.run {
        call(true, ToastType.NONE) {
            val user = request.tencentClient.openId.run {
                userRepository.fetchUserInfo(this, name, urlface, 1)
            }
            // When binding is required, bind the account and log in again with the returned token
            if (liveUser.value!!.needBindVirtual() && user.isSuccess) {
                val username = user.userinfo.username
                val bindRet = userRepository.bindVirtualAccount(username, 4)
                // A failed bind falls back to the original fetch result instead of failing the
                // login.
                if (!bindRet.isSuccess) user else userRepository.loginWithToken(
                    username, bindRet.userinfo.usertoken
                )
            } else {
                user
            }
        }.onSuccess {
            UserManager.loginType=RCLoginType.QQ
            liveUser.value = it.userinfo
            handleUserLogin(liveUser.value)
        }.error?.let {
            notifyLoginFailed(HdLoginType.QQ)
        }
    }
}
