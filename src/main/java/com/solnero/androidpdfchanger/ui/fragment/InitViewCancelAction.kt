/*
 * Callback that asks the given fragment to show its cancel dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

class InitViewCancelAction(private val fragment: QuickPdfTransformFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showCancelDialog()
    }
}
