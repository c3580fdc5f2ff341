package com.solnero.androidpdfchanger.model.bean

/** How the user signed in last. */
enum class RCLoginType {
    NONE,
    PHONE,
    WECHAT,
    QQ,
    ONEKEY
}
