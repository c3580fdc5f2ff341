/*
 * Maps each RCLoginType to the Chinese label shown for the user's login method.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.model.bean.RCLoginType

internal object UserInfoLoginTypeLabel : (RCLoginType) -> String {
    override operator fun invoke(rcLoginType: RCLoginType): String {
        // Exhaustive when with no else, so adding an RCLoginType constant fails compilation until
        // it gets a label here.
        return when (rcLoginType) {
            RCLoginType.NONE -> {
                "无"
            }
            RCLoginType.WECHAT -> {
                "微信登录"
            }
            RCLoginType.QQ -> {
                "QQ登录"
            }
            RCLoginType.PHONE -> {
                "其他手机号登录"
            }
            RCLoginType.ONEKEY -> {
                "本机号码一键登录"
            }
        }
    }
}
