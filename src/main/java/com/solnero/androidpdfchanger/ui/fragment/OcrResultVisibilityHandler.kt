/*
 * Shows or hides the fragment's exit popup; on hide, it also sets the OCR toggle from whether the
 * record's A4 image holds any info.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.Gravity
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton

class OcrResultVisibilityHandler(private val fragment: RCTicket540Fragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            val value = fragment.exitPopup.value
            // The popup is centered over its own anchor with zero offset, and onShown runs only
            // after showing.
            value.showAtLocation(value.anchor, Gravity.CENTER, 0, 0)
            value.onShown?.invoke()
        } else {
            fragment.exitPopup.value.dismiss()
            // With no record, hiding only dismisses the popup and leaves the toggle unchanged.
            fragment.ocrRecord?.let {
                if (it.a4Image.info.size > 0) {
                    fragment.pagesContentVm.notifyItemChanged(0)
                    fragment.mDataBinding.ocrToggle.setState(OcrToggleButton.State.OCR)
                } else {
                    fragment.mDataBinding.ocrToggle.setState(OcrToggleButton.State.NO_OCR)
                }
            }
        }
    }
}
