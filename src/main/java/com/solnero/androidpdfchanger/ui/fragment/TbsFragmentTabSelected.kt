/*
 * Reacts to a CustomToggleButton tab change by showing exactly one of two views: LEFT shows
 * tbsView, and any other tab shows vpPictures. Selecting LEFT also resets any playing audio or
 * video player and lets the fragment recompute its bottom buttons. Any other tab hides the copy
 * and translate buttons directly.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBinding
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton

class TbsFragmentTabSelected(
    private val binding: BmxLayoutTbsViewBinding,
    private val fragment: TbsFragment,
    private val dataBinding: BmxLayoutTbsViewBinding
) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(_tab: CustomToggleButton.Tab) {
        // Any tab other than LEFT is handled as the right tab.
        val isLeftTabSelected = _tab == CustomToggleButton.Tab.LEFT

        val leftBinding = binding.tbsView
        visible(leftBinding, isLeftTabSelected)
        val rightBinding = binding.vpPictures
        visible(rightBinding, !isLeftTabSelected)

        // Copy and translate are hidden only in the right-tab branch; the left branch calls
        // refreshBottomButtons instead.
        if (isLeftTabSelected) {
            // Stop any running media before showing the left tab
            if (binding.audioPlayer.isPlaying) binding.audioPlayer.reset()
            if (binding.videoPlayer.isPlaying) binding.videoPlayer.reset()
            // The bottom buttons come from fragment.mDataBinding, not from the bindings passed to
            // this constructor.
            fragment.refreshBottomButtons(fragment.mDataBinding)
        } else {
            fragment.mDataBinding.btnCopy.visibility = View.GONE
            fragment.mDataBinding.btnTranslate.visibility = View.GONE
        }
    }
}
