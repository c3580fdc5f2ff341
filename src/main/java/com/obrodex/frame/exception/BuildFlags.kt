package com.obrodex.frame.exception

import com.solnero.androidpdfchanger.BuildConfig

/** Build settings read at run time. */
object BuildFlags {
    /** A debug build. */
    val isDebug: Boolean get() = BuildConfig.DEBUG
}
