package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentQuickPdfTransformBinding

/** Shows a conversion's progress (0 to 100) on the quick conversion screen: the bar and the percentage. */
class EndQuickListener(private val binding: FragmentQuickPdfTransformBinding) {
    fun show(progress: Int) {
        binding.progressBar.progress = progress
        binding.tvPercent.text = "$progress%"
    }
}
