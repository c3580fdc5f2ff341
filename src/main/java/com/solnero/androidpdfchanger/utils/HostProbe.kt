package com.solnero.androidpdfchanger.utils

import java.net.InetAddress

/** Resolves the program's server hosts in the background so the first requests find them ready; the listener hears each result. */
object HostProbe {
    interface Listener {
        fun onProbed(host: String, reachable: Boolean)
    }

    @JvmStatic
    fun probe(vararg hosts: String, listener: Listener? = null) {
        val thread = Thread {
            for (host in hosts) {
                val ok = try {
                    InetAddress.getAllByName(host).isNotEmpty()
                } catch (e: Exception) {
                    false
                }
                listener?.onProbed(host, ok)
            }
        }
        thread.isDaemon = true
        thread.start()
    }
}
