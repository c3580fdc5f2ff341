/*
 * Asks the installed WeChat app for user-info authorization; the return value only reports whether
 * the request was sent.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.pdfConverter.tencent.WeChatConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** 申请微信授权 **/
suspend fun LoginViewModel.requestWeChatAuth(): Boolean {
    // A configured app ID is used first; a null or empty one falls back to fetching it from the
    // repository.
    val appId = WeChatConfig.appId?.takeIf { it.isNotEmpty() }
        ?: userRepository.fetchWeChatAppId().appid

    val api = WXAPIFactory.createWXAPI(context, appId, true)
    api.registerApp(appId)

    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = "wechat_sdk_demo_test"
    return api.sendReq(req)
}
