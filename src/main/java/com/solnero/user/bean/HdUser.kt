package com.solnero.user.bean

/** The signed-in user as the sign-in replies give it (an empty one when no one is signed in). */
class HdUser {
    var username: String = ""
    var usertoken: String = ""
    var isVip: Boolean = false
}
