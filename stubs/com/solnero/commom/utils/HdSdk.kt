// Stand-in for the maker's common SDK (com.solnero.commom, served by no registry): its start-up, which has nothing to set up here.
package com.solnero.commom.utils

import android.app.Application

object HdSdk {
    @JvmStatic
    fun initSdk(app: Application, debug: Boolean) {
    }
}
