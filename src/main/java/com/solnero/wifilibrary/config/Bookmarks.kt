package com.solnero.wifilibrary.config

/** Settings of the Wi-Fi transfer. */
object Bookmarks {
    /** The port the transfer's HTTP service listens on. */
    const val PORT = 12345
}
