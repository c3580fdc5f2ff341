package com.solnero.user.bean

/** Reply of the Google sign-in call: the result code and the signed-in user. */
class ApiUser {
    var code: Int = 0
    var message: String? = null
    var userinfo: HdUser = HdUser()
}
