/*
 * Wraps an optional callback; invoking it does nothing when the callback is null.
 */
package com.solnero.androidpdfchanger.ui.fragment

class OCRResultPreViewFragmentSaveRecordCallback  (private val call: (() -> Unit) ?):
    Function0<Unit> {
    override fun invoke() {
        call?.invoke()
    }

}
