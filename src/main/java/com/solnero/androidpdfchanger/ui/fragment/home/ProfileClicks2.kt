/*
 * Contract of two parameterless click callbacks that a handler must implement.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

interface ProfileClicks2 {
    /**
     * 登录或者更新用户信息
     */
    fun loginOrUpdateUserInfo()


    /**
     * 折扣详情
     */
    fun discount()
}
