package com.solnero.androidpdfchanger.ui.viewmodel

import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.solnero.sensors.bean.HdLoginType

/**
 * The one-key login page's token answers: a token (600000) signs in, switching to another way
 * (600013) or a failure of the gateway (a 6000x code) goes to the phone login page, any other
 * failure is shown and logged.
 */
class LoginTokenListener(private val presenter: RCLoginPresenter) : TokenResultListener {
    override fun onTokenSuccess(json: String) {
        presenter.hideLoading()
        val ret = TokenRet.fromJson(json) ?: return
        when (ret.code) {
            "600000" -> presenter.oneKeyLogin(ret.token)
            "600013" -> toPhoneLogin()
        }
    }

    override fun onTokenFailed(json: String) {
        presenter.hideLoading()
        val ret = TokenRet.fromJson(json)
        if (ret?.code?.contains("6000") == true) {
            toPhoneLogin()
        } else {
            presenter.toast(ret?.msg ?: "登录失败，请重试")
            presenter.notifyLoginFailed(HdLoginType.OneKeyLogin)
        }
    }

    private fun toPhoneLogin() {
        presenter.authHelper.hideLoginLoading()
        RCLoginPresenter.navigateToPhoneLogin(presenter)
    }
}
