package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.media.AudioManager

/** Readies the screen to play the recording at a path: the volume keys then set the media volume. */
object MediaHelper {
    fun prepare(activity: Activity, path: String) {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }
}
