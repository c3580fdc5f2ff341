package com.solnero.androidpdfchanger.ui.activity.receive

/** A file another app handed over: the path of its local copy and its kind ("" when not known). */
data class ReceivedFile(val path: String, val type: String)

/** The file handed over last; the start takes it from here. */
object ReceivedFileHolder {
    @Volatile
    var receivedFile: ReceivedFile? = null
}
