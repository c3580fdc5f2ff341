package com.solnero.androidpdfchanger.utils

import android.app.Application

// Stand-in for the YKR SDK the start hands the second host probe to: a plain listener that keeps nothing.
class YKRSDK(private val application: Application) : HostProbe.Listener {
    override fun onProbed(host: String, reachable: Boolean) {
    }
}
