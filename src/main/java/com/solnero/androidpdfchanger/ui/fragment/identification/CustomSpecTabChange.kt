package com.solnero.androidpdfchanger.ui.fragment.identification

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment
import com.solnero.androidpdfchanger.filter.EditRangeFilter
import com.solnero.androidpdfchanger.databinding.CustomSpecBinding
/**
 * Runs on every tab switch. It reapplies filters, hints, labels and saved values, so the fields
 * always show the limits of the selected orientation.
 */
class CustomSpecInitViewLambda4(val thisApply: CustomSpecBinding, val repository: CustomSpecFragment) :
    (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        // Any tab other than LEFT takes the right-side branch.
        if (tab == CustomToggleButton.Tab.LEFT) {
            //左侧横向右侧竖向
            thisApply.etW.filters = arrayOf(EditRangeFilter(1, repository.leftMax))
            // Width and height share the same limits within one orientation.
            thisApply.etH.filters = arrayOf(EditRangeFilter(1, repository.leftMax))
            thisApply.etW.hint = repository.getString(
                R.string.spec_input_hint,
                repository.leftMin,
                repository.leftMax
            )
            thisApply.etH.hint = repository.getString(
                R.string.spec_input_hint,
                repository.leftMin,
                repository.leftMax
            )
            thisApply.tvWidthLabel.setText(2131822551);
            thisApply.tvHeightLabel.setText(2131821085);
            // A stored value of 0 means unset. It shows as empty so the hint stays visible; for
            // example, 0 gives "" and 210 gives "210".
            thisApply.etW.setText(
                if (repository.leftWidth == 0) "" else repository.leftWidth.toString()
            )
            thisApply.etH.setText(
                if (repository.leftHeight == 0) "" else repository.leftHeight.toString()
            )
        } else {
            //左侧竖向右侧横向
            thisApply.etW.filters = arrayOf(EditRangeFilter(1, repository.rightMax))
            thisApply.etH.filters = arrayOf(EditRangeFilter(1, repository.rightMax))
            thisApply.etW.hint =
                repository.getString(
                    R.string.spec_input_hint,
                    repository.rightMin,
                    repository.rightMax
                )
            thisApply.etH.hint =
                repository.getString(
                    R.string.spec_input_hint,
                    repository.rightMin,
                    repository.rightMax
                )
            thisApply.tvWidthLabel.setText(2131822550);
            thisApply.tvHeightLabel.setText(2131821084);
            thisApply.etW.setText(
                if (repository.rightWidth == 0) "" else repository.rightWidth.toString()
            )
            thisApply.etH.setText(
                if (repository.rightHeight == 0) "" else repository.rightHeight.toString()
            )
        }
    }
}
