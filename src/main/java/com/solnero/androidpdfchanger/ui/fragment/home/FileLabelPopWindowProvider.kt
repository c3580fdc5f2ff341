/*
 * Builds the label pop-up for a home files fragment, with a callback that runs when a label is
 * picked. The callback marks only the matching labels as selected in the fragment's start list. It
 * scrolls the label row to the match and records its index, then pushes the list to the label view
 * model. Finally it reloads the files for that label and, unless the pick is All, toasts the
 * document count.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.widget.FileLabelPopWindow

class FileLabelPopWindowProvider(private val fragment: HomeFilesFragment) : () -> FileLabelPopWindow {

    override fun invoke(): FileLabelPopWindow {
        return FileLabelPopWindow(fragment.requireContext()) { fileLabel ->

            fragment.mStartFileLabelList.forEachIndexed { index, bean ->
                if (fileLabel.ocrType == bean.ocrType) {

                    fragment.mStartFileLabelList[index].isSelect = true

                    // The recycler's layout manager must already be set, or the !! throws.
                    val layoutManager =
                        fragment.mDataBinding.recyclerViewFileLabel.layoutManager!!
                    layoutManager.scrollToPosition(index)
                    // If several entries share the ocrType, each is marked selected, but the last
                    // match sets the stored position and the final scroll.
                    fragment.mFileLabelSelectPosition = index
                } else {
                    fragment.mStartFileLabelList[index].isSelect = false
                }

            }
            fragment.fileLabelVm.setList(fragment.mStartFileLabelList)

            fragment.getLabelFileList(fileLabel)

            // The toast reads mFileList only after getLabelFileList has run for the picked label.
            if (fileLabel.ocrType != RCOcrType.All) {
                AppHelper.showToast("共${fragment.mFileList.size}个文档")
            }

        }
    }
}
