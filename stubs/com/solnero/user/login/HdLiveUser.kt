// Stand-in for the maker's user SDK (com.solnero.user, served by no registry): the signed-in user as live data. Sign-in is not rebuilt: it holds the program's own user (UserManager), so "not signed in" unless that says otherwise.
package com.solnero.user.login

import androidx.lifecycle.MediatorLiveData
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.user.bean.HdUser

class HdLiveUser private constructor() : MediatorLiveData<HdUser>() {

    init {
        addSource(RCLiveUser.instance) { value = of(it) }
    }

    /** What is read now is the program's user, even while nothing observes. */
    override fun getValue(): HdUser = of(UserManager.user)

    private fun of(u: RCUser) = HdUser(u.uid, u.username, u.usertoken, u.nickname, u.headportrait, u.isVip)

    companion object {
        @get:JvmName("instanceValue")
        val instance: HdLiveUser by lazy { HdLiveUser() }

        @JvmStatic
        fun getInstance(): HdLiveUser = instance
    }
}
