/*
 * Callback for the toggle tab that shows the result views on the left tab and the origin views
 * otherwise, so the two groups are never visible together.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.databinding.OcrResultBinding
import com.solnero.androidpdfchanger.AppHelper

class OCRResultPreViewFragmentTabSwitch(val fragment: OCRResultPreViewFragment,val binding:OcrResultBinding): (CustomToggleButton.Tab) -> Unit {
    override fun invoke(type: CustomToggleButton.Tab) {
        val correct = type == CustomToggleButton.Tab.LEFT
        AppHelper.setVisibleState(binding.resultView, correct)
        AppHelper.setVisibleState(binding.llResultBottom, correct)
        AppHelper.setVisibleState(binding.originView, !correct)
        AppHelper.setVisibleState(binding.llOriginBottom, !correct)
        AppHelper.setVisibleState(binding.ivCheckText, correct)
        // Action state is refreshed only when the result views become visible; switching to the
        // origin tab leaves it unchanged.
        if (correct) {
            fragment.updateActionState()
        }
    }

}
