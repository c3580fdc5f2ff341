package com.solnero.androidpdfchanger.router

/**
 * A null block makes invoking this action do nothing.
 */
class QuickPdfSelectFileAction(val block: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        block?.invoke()
    }
}
