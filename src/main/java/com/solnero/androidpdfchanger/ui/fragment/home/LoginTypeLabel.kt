/*
 * Maps a login type to the Chinese label displayed for it.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.model.bean.RCLoginType

/**
 * Label shown for the way the user logged in.
 */
val LoginTypeLabel: (RCLoginType) -> String
    get() {
        return {
            // There is no else branch, so every RCLoginType value must be listed here for this to
            // compile.
            when (it) {
                RCLoginType.PHONE -> "其他手机号登录"
                RCLoginType.WECHAT -> "微信登录"
                RCLoginType.ONEKEY -> "本机号码一键登录"
                RCLoginType.NONE -> "无"
                RCLoginType.QQ -> "QQ登录"
            }
        }
    }
