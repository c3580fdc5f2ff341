package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.CheckTextBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.view.BoxView

/** The check-text screen's clear button is enabled while page [result] has lines selected. */
class PageSelectCallback(
    val result: RCOcrResultBean,
    val fragment: RCCheckTextFragment,
    val binding: CheckTextBinding
) : BoxView.OnSelectListener {
    override fun onSelectChanged(selected: Boolean) {
        binding.tvCancel.isEnabled = selected
    }
}
