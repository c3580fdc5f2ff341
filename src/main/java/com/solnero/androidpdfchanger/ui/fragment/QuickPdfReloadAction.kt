/*
 * Reloads the fragment's data when invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

class QuickPdfReloadAction(
    private val fragment: QuickPdfTransformFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.reloadData()
    }

}
