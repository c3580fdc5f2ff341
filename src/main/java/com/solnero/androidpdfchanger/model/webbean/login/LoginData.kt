/*
 * Code-and-message response that also carries a Userinfo, which has no default.
 */
package com.solnero.androidpdfchanger.model.webbean.login

data class LoginData(
    val code: Int = 0,
    val message: String = "",
    val userinfo: Userinfo
)
