/*
 * No-argument callback that asks the given fragment to show its cancel dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

class ShowCancelDialogAction(private val fragment: QuickTransformFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showCancelDialog()
    }
}
