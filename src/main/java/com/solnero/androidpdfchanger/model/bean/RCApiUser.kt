package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.base.pref.AppSettings

data class RCApiUser(
    var userinfo : RCUser = RCUser()
):RCApiData(){
    // Stores the offset between server time (seconds) and local time (milliseconds)
    fun updateDiffTime() : RCApiUser {
        // Zero means no server time, so the previous offset is kept.
        if (userinfo.nowtime == 0L)
            return this
        // Example: nowtime 100 with a clock of 99000 gives 1000.
        AppSettings.diffTime = userinfo.nowtime * 1000 - System.currentTimeMillis()
        return this
    }
}
