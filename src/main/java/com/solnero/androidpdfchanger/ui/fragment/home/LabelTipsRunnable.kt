/*
 * Decides the label tips after a label list arrives: with more labels than mLastPosition it shows
 * them only if isShowFileLabel is set and files exist, otherwise leaving them alone; with fewer it
 * hides them.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.utils.setViewVisible

class LabelTipsRunnable(
    @JvmField val owner: FileLabelListCallback,
) : Runnable {
    override fun run() {
        if (owner.fragment.mStartFileLabelList.size > owner.fragment.mLastPosition) {
            if (owner.fragment.isShowFileLabel) {
                owner.fragment.mDataBinding.layoutLabelTips.setViewVisible(owner.fragment.mFileList.isNotEmpty())
            }
        } else {
            owner.fragment.mDataBinding.layoutLabelTips.setViewVisible(false)
        }
    }
}
