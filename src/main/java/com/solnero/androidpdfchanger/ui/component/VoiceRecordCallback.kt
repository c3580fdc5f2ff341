/*
 * Reports recording start, elapsed seconds, and the stop, including whether it stopped
 * automatically.
 */
package com.solnero.androidpdfchanger.ui.component

interface VoiceRecordCallback {

    fun onRecordStart()

    fun onRecordTime(timeSec: Int)

    fun onRecordStop(isAutoStop: Boolean, timeSec: Int)

}
