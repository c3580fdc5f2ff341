package com.solnero.androidpdfchanger.model.bean

/**
 * Declaration order fixes ordinal and compareTo, so NOTVIP sorts before every VIP type.
 */
enum class RcUserVipType {
    NOTVIP,
    YEARVIP,
    MONTHVIP,
    LIFELONGVIP
}
