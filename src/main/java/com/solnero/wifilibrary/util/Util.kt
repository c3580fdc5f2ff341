package com.solnero.wifilibrary.util

import android.net.wifi.WifiManager

/** Constants of the Wi-Fi transfer: the broadcast that tells of a Wi-Fi connection change. */
object Util {
    val WIFI_ACTION: String = WifiManager.NETWORK_STATE_CHANGED_ACTION
}
