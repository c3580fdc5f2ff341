package com.solnero.androidpdfchanger.utils

/** Kinds of the tracked view events. */
object ViewTools2 {
    const val CLICK = "click"
}
