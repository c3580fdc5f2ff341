/*
 * A do-nothing () -> Unit singleton for places that require a callback but need no action.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

internal object FileConvertResultAtyNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
