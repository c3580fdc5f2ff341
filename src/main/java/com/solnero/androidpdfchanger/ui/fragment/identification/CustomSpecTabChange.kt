/*
 * Rewrites the width and height inputs whenever the toggle changes tab, taking limits and stored
 * sizes from the fragment. The class is itself a (CustomToggleButton.Tab) -> Unit function, so an
 * instance can be passed directly as the toggle callback. Each branch resets filters, hints,
 * labels and text together, so no field keeps the other tab's settings.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment
import com.solnero.androidpdfchanger.filter.EditRangeFilter
import com.solnero.androidpdfchanger.databinding.CustomSpecBinding
class CustomSpecTabChange(val binding: CustomSpecBinding, val fragment: CustomSpecFragment) :
    (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        // Any tab other than LEFT takes the else branch with the right-side limits.
        if (tab == CustomToggleButton.Tab.LEFT) {
            //左侧横向右侧竖向
            binding.etW.filters = arrayOf(EditRangeFilter(1, fragment.leftMax))
            // Assigning the array replaces earlier filters, and both fields share the upper bound
            // leftMax, while the lower bound stays 1 and leftMin appears only in the hint.
            binding.etH.filters = arrayOf(EditRangeFilter(1, fragment.leftMax))
            // With leftMin 10 and leftMax 500, the hint format receives 10 and 500 as its two
            // arguments.
            binding.etW.hint = fragment.getString(
                R.string.spec_input_hint,
                fragment.leftMin,
                fragment.leftMax
            )
            binding.etH.hint = fragment.getString(
                R.string.spec_input_hint,
                fragment.leftMin,
                fragment.leftMax
            )
            // The two branches pass different raw resource IDs, so the labels change with the tab.
            binding.tvWidthLabel.setText(2131822551);
            binding.tvHeightLabel.setText(2131821085);
            // Zero counts as no stored value and clears the field. Because the filters were set
            // first, a restored value passes through the new tab's filter.
            binding.etW.setText(
                if (fragment.leftWidth == 0) "" else fragment.leftWidth.toString()
            )
            binding.etH.setText(
                if (fragment.leftHeight == 0) "" else fragment.leftHeight.toString()
            )
        } else {
            //左侧竖向右侧横向
            binding.etW.filters = arrayOf(EditRangeFilter(1, fragment.rightMax))
            binding.etH.filters = arrayOf(EditRangeFilter(1, fragment.rightMax))
            binding.etW.hint =
                fragment.getString(
                    R.string.spec_input_hint,
                    fragment.rightMin,
                    fragment.rightMax
                )
            binding.etH.hint =
                fragment.getString(
                    R.string.spec_input_hint,
                    fragment.rightMin,
                    fragment.rightMax
                )
            binding.tvWidthLabel.setText(2131822550);
            binding.tvHeightLabel.setText(2131821084);
            binding.etW.setText(
                if (fragment.rightWidth == 0) "" else fragment.rightWidth.toString()
            )
            binding.etH.setText(
                if (fragment.rightHeight == 0) "" else fragment.rightHeight.toString()
            )
        }
    }
}
