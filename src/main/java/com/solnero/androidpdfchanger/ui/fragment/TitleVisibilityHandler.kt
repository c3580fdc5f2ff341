/*
 * Disables A4 image zoom while the flag is true and enables it otherwise.
 */
package com.solnero.androidpdfchanger.ui.fragment

class TitleVisibilityHandler(private val fragment: RCTicket540Fragment) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        fragment.zoomA4ImageVm.setEnabled(!b)
    }
}
