/*
 * Sorts a freshly built label list with FileLabelSorter and stores it in the view model's
 * _localFileLabelList.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.sort.FileLabelSorter
import com.solnero.androidpdfchanger.model.bean.FileLabelBean

internal class FileLabelCallback(
    private val viewModel: RecordViewModel,
) : (ArrayList<FileLabelBean>) -> Unit {
    override fun invoke(fileLabelList: ArrayList<FileLabelBean>) {
        viewModel._localFileLabelList.value =
            fileLabelList.sortedWith(FileLabelSorter())
    }
}
