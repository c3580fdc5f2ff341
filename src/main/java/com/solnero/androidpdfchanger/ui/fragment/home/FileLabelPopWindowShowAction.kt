/*
 * Opens the label pop-up below the file area and flips the arrow icon to match its state. The
 * pop-up is filled and shown only when the start label list has more than three entries and more
 * entries than mLastPosition. Both its start and more sections are seeded with that list and
 * position. The tips layout is hidden and isShowFileLabel cleared only when the pop-up is shown.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.widget.PopupWindow
import com.solnero.androidpdfchanger.databinding.FragmentHomeFilesBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R

class FileLabelPopWindowShowAction(
    private val binding: FragmentHomeFilesBinding,
    private val fragment: HomeFilesFragment,
) : () -> Unit {
    override fun invoke() {
        // With five labels and mLastPosition 3, both checks pass; with three labels nothing is
        // shown, whatever the position.
        if (fragment.mStartFileLabelList.size > fragment.mLastPosition && fragment.mStartFileLabelList.size > 3) {

            fragment.fileLabelPopWindow.apply {
                setStart(
                    fragment.mStartFileLabelList,
                    fragment.mLastPosition
                )


                setMoreLabelList(
                    fragment.mStartFileLabelList,
                    fragment.mLastPosition
                )

            }

            AppHelper.setVisible(binding.layoutLabelTips, false)
            fragment.isShowFileLabel = false
            fragment.fileLabelPopWindow.showAsDropDown(binding.layoutFile)
            binding.ivFileLabelArrow.setImageResource(R.drawable.ic_arrow_up)
        }
        // The listener is set on every call, whether or not the pop-up opened, and restores the
        // down arrow whenever it closes.
        fragment.fileLabelPopWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                binding.ivFileLabelArrow.setImageResource(R.drawable.ic_arrow_down82)
            }
        })
    }
}
