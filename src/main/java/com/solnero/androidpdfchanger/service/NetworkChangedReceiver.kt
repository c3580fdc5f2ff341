package com.solnero.androidpdfchanger.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** The connectivity broadcast (before Android 7): tells every registered listener whether the device is connected. */
class NetworkChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = cm.activeNetworkInfo?.isConnected == true
        observers.toList().forEach { it.onNetChanged(connected) }
    }

    companion object {
        private val observers = ArrayList<INetChangeListener>()

        fun registerObserver(listener: INetChangeListener) {
            if (!observers.contains(listener)) observers.add(listener)
        }

        fun removeRegisterObserver(listener: INetChangeListener) {
            observers.remove(listener)
        }
    }
}
