/*
 * Logs in with a WeChat code through the view model and, when the current user needs a virtual
 * binding, swaps in the bound account via a token login. On success it stores that user and
 * finishes the screen; on error it releases the model and reports a failed login.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.ui.viewmodel.LoginTypeTracker
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.sensors.bean.HdLoginType

internal class LoginViewModelDoWeChatLogin(
    private val model: LoginViewModel,
    private val code: String?
) {
    suspend operator fun invoke() {
        val result = model.call(true) {
            val wechatUserResult: RCApiUser = model.userRepository.loginWeChat(code, "0", 1);
            // Bind the virtual user to the WeChat account when required
            if (!model.liveUser.value.needBindVirtual() || !wechatUserResult.isSuccess) {
                return@call wechatUserResult
            }
            val usernameNowUsing = wechatUserResult.userinfo.username
            val queryResult = model.userRepository.queryUserBindState(usernameNowUsing, 3)
            // If the bind-state query fails, the plain WeChat login result is kept rather than
            // failing the whole login.
            if (!queryResult.isSuccess) {
                return@call wechatUserResult
            }
            // This token login's result replaces the WeChat user as the block's result.
            model.userRepository.loginWithToken(queryResult.userinfo.username, queryResult.userinfo.usertoken)
        }.onSuccess {
            LoginTypeTracker.track(RCLoginType.WECHAT)
            // The user is assigned before handleUserLogin, which reads it back from liveUser.
            model.liveUser.value = it.userinfo
            model.handleUserLogin(model.liveUser.value)
            model.finishActivity()
        }
        val exception = result.error
        if (exception != null) {
            model.release()
            model.notifyLoginFailed(HdLoginType.Weixin)
        }
    }

}
