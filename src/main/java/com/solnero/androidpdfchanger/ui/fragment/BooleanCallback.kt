package com.solnero.androidpdfchanger.ui.fragment

/**
 * Single shared instance that accepts any value, including null, and does nothing.
 */
object BooleanCallback : (Any?) -> Unit {
    // The value is ignored.
    override fun invoke(value: Any?) {
    }
}
