/*
 * Shows in the title bar whether every item is checked by switching the status icon and label
 * together.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.TitleBarBinding
/**
 * 全选状态回调
 */
internal class SelectAllStatusCallback(
    private val binding: TitleBarBinding
) : (Boolean) -> Unit {

    override fun invoke(isAllChecked: Boolean) {
        // True shows the filled check icon with its label; false shows the empty circle with the
        // other label.
        if (isAllChecked) {
            binding.statusIcon.setImageResource(R.drawable.ic_check_circle)
            binding.statusText.setText(2131820839)
        } else {
            binding.statusIcon.setImageResource(R.drawable.ic_no_check_circle)
            binding.statusText.setText(2131821388)
        }
    }
}
