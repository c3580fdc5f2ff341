/*
 * Receives the QQ SDK's user info response, reads the nickname and avatar URL from it, and passes
 * them with this listener to UserInfoCompletion in a coroutine on the view model's scope. Errors
 * and cancellation both report a failed QQ login to the view model.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.solnero.sensors.bean.HdLoginType
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserInfoListener(
    val viewModel: LoginViewModel,
    val tencentClient: Tencent
) : IUiListener {
    override fun onComplete(o: Any?) {
        val jsonObject = o as JSONObject
        val nickName = jsonObject.getString("nickname")
        val avatarUrl = jsonObject.getString("figureurl_qq")
        // The coroutine is tied to viewModelScope, so it is cancelled if the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            UserInfoCompletion(this@UserInfoListener, nickName, avatarUrl).run()
        }
    }

    override fun onError(e: UiError?) {
        viewModel.notifyLoginFailed(HdLoginType.QQ)
    }

    override fun onCancel() {
        viewModel.notifyLoginFailed(HdLoginType.QQ)
    }

    // Warnings from the QQ SDK are ignored.
    override fun onWarning(code: Int) {}

}
