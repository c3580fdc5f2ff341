/*
 * Takes a freshly loaded label list, shows or hides the label bar, keeps the remembered selection
 * inside the new list, marks and loads the selected label's files, hands the list to the label
 * adapter and both fragment lists, then schedules a tips check half a second later.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.view.View
import com.solnero.androidpdfchanger.model.bean.FileLabelBean

class FileLabelListCallback(
    @JvmField val fragment: HomeFilesFragment,
) : (List<FileLabelBean>) -> Unit {
    override fun invoke(it: List<FileLabelBean>) {
        if (it.isEmpty()) {
            fragment.mDataBinding.labelLayout.visibility = View.INVISIBLE
        } else {
            fragment.mDataBinding.labelLayout.visibility = View.VISIBLE
        }
        fragment.mStartFileLabelList.clear()
        fragment.mStartFileLabelList.addAll(it)
        // If the list shrank, for example a saved position of 3 with only 2 labels, the selection
        // falls back to the first label.
        if (fragment.mFileLabelSelectPosition >= fragment.mStartFileLabelList.size) {
            fragment.mFileLabelSelectPosition = 0
        }
        if (fragment.mStartFileLabelList.isNotEmpty()) {
            fragment.mStartFileLabelList[fragment.mFileLabelSelectPosition].isSelect = true
            fragment.getLabelFileList(fragment.mStartFileLabelList[fragment.mFileLabelSelectPosition])
        }
        fragment.fileLabelVm.setList(fragment.mStartFileLabelList)
        fragment.mFileLabelList.clear()
        fragment.mFileLabelList.addAll(it)
        // LabelTipsRunnable reads the lists filled above, so it must be posted after them.
        fragment.mHandler.postDelayed(LabelTipsRunnable(this), 500)
    }
}
