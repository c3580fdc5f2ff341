package com.solnero.sensors.bean

/** A cashier (pay page) shown, as the analytics cashier event names it. */
class HdCashier {
    var hd_name: String? = null
    override fun toString(): String = "cashier $hd_name"
}

/** A page shown, as the analytics view event names it. */
class HdView {
    var hd_name: String? = null
    override fun toString(): String = "view $hd_name"
}

/** A click, as the analytics click event names it. */
class HdClick {
    var hd_name: String? = null
    var hd_click_type: HdClickType? = null
    override fun toString(): String = "click $hd_name $hd_click_type"
}

/** The signed-in user's profile sent with the analytics login event. */
class SensorsUserProfile {
    var uid: String? = null
    var username: String? = null
    var head_portrait: String? = null
    var nickname: String? = null
    var nowTime: Long = 0
    var createTime: Long = 0
    var bindMobile: String? = null
    var bindEmail: String? = null
    var lastLoginIp: String? = null
    var lastLoginTime: Long = 0
    var isVIP: Boolean = false
    var vipEndTime: Long = 0
    override fun toString(): String = "user $uid $username vip=$isVIP until $vipEndTime"
}
