/*
 * Receives broadcasts and, when one has the action Util.WIFI_ACTION and NetworkUtil reports no
 * Wi-Fi, calls wifiStop on the listener set through setNetworkListener.
 */
package com.solnero.wifilibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.solnero.wifilibrary.listener.NetworkListener
import com.solnero.wifilibrary.util.NetworkUtil
import com.solnero.wifilibrary.util.Util

class WifiReceiver : BroadcastReceiver() {

    /**
     * Stays null until setNetworkListener is called, so broadcasts received before then notify no
     * one.
     */
    private var mNetworkListener: NetworkListener? = null

    fun setNetworkListener(mNetworkListener: NetworkListener) {
        this.mNetworkListener = mNetworkListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent!!.getAction()
        Log.i("yang", "action = ${intent.getAction()}")
        if (action == Util.WIFI_ACTION) {
            val networkUtil = NetworkUtil(context!!)
            if (!networkUtil.isWifi()) {
                mNetworkListener?.wifiStop()
            }
        }
    }
}
