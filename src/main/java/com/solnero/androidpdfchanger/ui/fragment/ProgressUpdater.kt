/*
 * Callback that shows an integer progress value on the binding's progress bar and percent label.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.QuickTransformBinding
class ProgressUpdater(private val binding: QuickTransformBinding) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        binding.progressBar.progress = value
        // For example, a value of 42 sets the label to "42%".
        binding.tvPercent.text = "$value%"
    }
}
