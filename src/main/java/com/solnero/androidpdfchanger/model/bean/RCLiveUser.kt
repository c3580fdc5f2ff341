package com.solnero.androidpdfchanger.model.bean

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user as observable data; its value is never null (a blank RCUser when nobody is
 * signed in). One instance for the whole app: [instance].
 */
class RCLiveUser private constructor() : MutableLiveData<RCUser>(RCUser()) {

    override fun getValue(): RCUser = super.getValue() ?: RCUser()

    companion object {
        @JvmStatic
        val instance: RCLiveUser by lazy { RCLiveUser() }
    }
}
