package com.solnero.wifilibrary.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.util.Locale

/** Network state for the Wi-Fi transfer: whether Wi-Fi carries the connection, and the device's Wi-Fi address. */
class NetworkUtil(private val context: Context) {

    fun isWifi(): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    companion object {
        /** The Wi-Fi IPv4 address as dotted text ("0.0.0.0" when there is none). */
        @JvmStatic
        fun getLocalIpAddress(context: Context): String {
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            @Suppress("DEPRECATION")
            val ip = wm?.connectionInfo?.ipAddress ?: 0
            return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
        }
    }
}
