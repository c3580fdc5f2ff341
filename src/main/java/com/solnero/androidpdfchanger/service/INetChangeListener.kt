package com.solnero.androidpdfchanger.service

/** Told by [NetworkChangedReceiver] when the connection comes or goes (before Android 7). */
interface INetChangeListener {
    fun onNetChanged(isConnected: Boolean)
}
