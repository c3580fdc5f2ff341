/*
 * Defines four fixed constants, whose declaration order gives ordinals 0 to 3.
 */
package com.solnero.androidpdfchanger.model.bean

enum class RcUpdateUserType {
    Main,
    HomeProfile,
    CashiAty,
    HomeProfileNotFinish
}
