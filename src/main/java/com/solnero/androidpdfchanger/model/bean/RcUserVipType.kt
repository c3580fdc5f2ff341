package com.solnero.androidpdfchanger.model.bean

/**
 * Declaration order fixes ordinal and compareTo, so NOTVIP sorts before every VIP type.
 */
enum class RcUserVipType {
    NOTVIP,
    YEARVIP,
    MONTHVIP,
    LIFELONGVIP,

    /** The kinds the home screen's upgrade banner tells apart (UserManager.userVipType): a member, or a signed-in non-member. */
    VIP,
    NONVIP
}
