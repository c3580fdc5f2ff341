package com.solnero.androidpdfchanger.ui.viewmodel

import android.util.Log
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType

/** Writes the outcome of each sign-in (the login event: user, kind, id, failure reason, result) to the log. */
object LoginLog {
    fun getOcrStep(): LoginLog = this

    fun logger(user: RCUser, type: HdLoginType, tag: String, reason: String, result: HdLoginResult) {
        Log.i("Login", "$type $result uid=${user.uid} id=$tag $reason")
    }
}
