/*
 * Ends a failed WeChat login by hiding loading and calling release.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.exception.AppException

/** 微信登录失败 **/
fun LoginViewModel.onWeChatLoginFailed(error: AppException) {
    hideLoading()
    release()
}
