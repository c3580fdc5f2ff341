package com.solnero.androidpdfchanger.utils

/** The dialog names of the tracking events. */
object DialogType {
    const val ocrResult = "ocrResult"
}
