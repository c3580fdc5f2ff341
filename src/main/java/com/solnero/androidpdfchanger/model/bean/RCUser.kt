package com.solnero.androidpdfchanger.model.bean

/** The account as the server describes it; a blank one when nobody is signed in. */
data class RCUser(
    var uid: String? = null,
    var username: String? = null,
    var usertoken: String? = null,
    var vipEndTime: Long = 0,
    var isForEver: Boolean = false
) {
    /** VIP for life, or until [vipEndTime] (seconds) has passed. */
    fun isVip(): Boolean = isForEver || vipEndTime > System.currentTimeMillis() / 1000
}
