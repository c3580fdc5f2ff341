package com.solnero.androidpdfchanger.ui.fragment

import android.widget.RadioGroup
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.databinding.ImageConvertBinding

/** The compression modes: only the custom mode lets the quality be chosen. */
class CompressModeListener(
    private val binding: ImageConvertBinding,
    private val fragment: ImageConvertFragment,
    private val dataBinding: ImageConvertBinding
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        AppHelper.setViewEnabled(binding.llQuality, checkedId == binding.rbCustom.id)
    }
}
