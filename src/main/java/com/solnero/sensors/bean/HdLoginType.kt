package com.solnero.sensors.bean

/** The sign-in kinds the analytics login event names. */
enum class HdLoginType {
    Mobilephone,
    Weixin,
    QQ,
    OneKeyLogin
}
