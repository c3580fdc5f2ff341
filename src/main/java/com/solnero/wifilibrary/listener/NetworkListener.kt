/*
 * Callback that WifiReceiver invokes through wifiStop once Wi-Fi is no longer reported.
 */
package com.solnero.wifilibrary.listener

interface NetworkListener {
    fun wifiStop()
}
