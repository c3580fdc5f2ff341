package com.solnero.androidpdfchanger.model.bean

/**
 * The user as the account server sends it (the "userinfo" of a login or profile answer).
 * [virtual] marks an account made for this device only, which a real sign-in binds to.
 */
data class RCUser(
    var uid: String = "",
    var username: String = "",
    var usertoken: String = "",
    var nickname: String = "",
    var headportrait: String = "",
    var bindmobile: String = "",
    var bindemail: String = "",
    var openid: String = "",
    var createtime: String = "",
    var lastlogintime: String = "",
    var lastloginip: String = "",
    var vip: Int = 0,
    var vipendtime: Long = 0,
    var forever: Int = 0,
    var nowtime: Long = 0,
    var virtual: Int = 0,
    /** The A/B group of the user (the cashier offers differ by it). */
    var abname: String = ""
) {
    @get:JvmName("isVipValue")
    val isVip: Boolean get() = vip == 1

    fun isVip(): Boolean = isVip

    val isForEver: Boolean get() = forever == 1

    val vipEndTime: Long get() = vipendtime

    /** Holds a session (any account, the device one included). */
    val isLogin: Boolean get() = usertoken.isNotEmpty()

    /** Signed in with a real account (phone, WeChat, QQ, one-key), not just the device account. */
    val isRealLogin: Boolean get() = usertoken.isNotEmpty() && virtual == 0

    /** The device account, which a real sign-in is bound to. */
    fun needBindVirtual(): Boolean = usertoken.isNotEmpty() && virtual == 1
}
