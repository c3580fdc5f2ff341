package com.solnero.androidpdfchanger.model.bean

/** The WeChat app id the server hands out for sign-in and pay. */
data class RCWeChatAppId(var appid: String = "") : RCApiData()
