package com.obrodex.frame.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * Base of the program's screens: builds the screen in onCreateView, offers a main-thread handler
 * and a registered launcher for activity results (recordResultLive).
 */
abstract class BaseActivity : BetterBaseActivity() {
    val handler: Handler = Handler(Looper.getMainLooper())

    val recordResultLive: ActivityResultLauncher = ActivityResultLauncher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordResultLive.register(this)
        onCreateView(savedInstanceState)
    }

    abstract fun onCreateView(savedInstanceState: Bundle?)
}
