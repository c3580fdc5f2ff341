/*
 * Account profile and session fields, mostly defaulted to 0 or "". vip has no default, so it must
 * be supplied, and it may be null. Only nickname and head_portrait can change after creation.
 */
package com.solnero.androidpdfchanger.model.webbean.login

data class Userinfo(
    val createtime: Int = 0,
    val bindmobile: String = "",
    val lastloginip: String = "",
    var nickname: String = "",
    val nowtime: Long = 0,
    val usertoken: String = "",
    val vip: List<VipItem>?,
    val bindemail: String = "",
    val lastlogintime: Int = 0,
    val ispwd: Int = 0,
    var head_portrait: String = "",
    val username: String = "",
    val uid: String = ""
)
