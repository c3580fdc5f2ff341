package com.solnero.androidpdfchanger.ui.fragment

/**
 * Readies the TBS file reader before a file is opened in it. The reader view needs no further set-up here (where it
 * cannot show a file type, the preview offers to open the file in another app), so [onReady] runs at once.
 */
object TbsInitializer {
    fun init(onReady: () -> Unit) {
        onReady()
    }
}
