/*
 * Shows the fragment's export progress popup on true and dismisses it on false.
 */
package com.solnero.androidpdfchanger.ui.fragment

class ProgressVisibilityHandler(private val fragment: MultipleImageOcrFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.mExportProgressPop.show()
        } else {
            fragment.mExportProgressPop.dismiss()
        }
    }
}
