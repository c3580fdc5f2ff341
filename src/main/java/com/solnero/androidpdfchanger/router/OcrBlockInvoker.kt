/*
 * Wraps an optional callback so that invoking it does nothing when it is null.
 */
package com.solnero.androidpdfchanger.router

class OcrBlockInvoker(private val block: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        block?.invoke()
    }
}
