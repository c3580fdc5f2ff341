package com.solnero.androidpdfchanger.ui.viewmodel

/** 微信注册 **/
suspend fun LoginViewModel.weChatLogin() {
    showLoading()

    val result = call { requestWeChatAuth() }
    result.resultCode?.let(this::onWeChatLoginFailed)
}
