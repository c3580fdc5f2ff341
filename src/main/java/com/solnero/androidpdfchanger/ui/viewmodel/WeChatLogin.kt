/*
 * Shows loading, runs the authorization request through call, and passes any error to the failure
 * handler.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.exception.AppException

/** 微信注册 **/
suspend fun LoginViewModel.weChatLogin() {
    showLoading()

    val result = call { requestWeChatAuth() }
    result.error?.let { onWeChatLoginFailed(AppException(it)) }
}
