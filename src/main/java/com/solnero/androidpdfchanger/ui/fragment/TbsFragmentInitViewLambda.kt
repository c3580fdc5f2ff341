package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import com.solnero.androidpdfchanger.databinding.TbsBinding
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton

class TbsFragmentInitViewLambda(
    private val binding: TbsBinding,
    private val fragment: TbsFragment,
    private val dataBinding: TbsBinding
) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(_tab: CustomToggleButton.Tab) {
        // Any tab other than LEFT is treated as the right tab.
        val isLeftTabSelected = _tab == CustomToggleButton.Tab.LEFT

        val leftBinding = binding.flLeft
        // Exactly one of the two panes is visible at a time.
        visible(leftBinding, isLeftTabSelected)
        val rightBinding = binding.flRight
        visible(rightBinding, !isLeftTabSelected)

        // Copy and translate are hidden only in the right-tab branch; the left branch calls
        // updateBinding instead.
        if (isLeftTabSelected) {
            // Stop any running media before showing the left tab
            if (binding.audioPlayer.isPlaying) binding.audioPlayer.reset.performClick()
            if (binding.videoPlayer.isVoiceAnimation) binding.videoPlayer.reset.performClick()
            fragment.updateBinding(fragment.mDataBinding as TbsBinding)
        } else {
            (fragment.mDataBinding as TbsBinding).btnCopy.visibility = View.GONE
            (fragment.mDataBinding as TbsBinding).btnTranslate.visibility = View.GONE
        }
    }
}
