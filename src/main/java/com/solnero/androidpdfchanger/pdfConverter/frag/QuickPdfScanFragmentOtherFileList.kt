/*
 * Takes a loaded list of local files. It shows the quick-file view only if the list is non-empty
 * and puts its count in the other tab's label. It then replaces mAllList with the list, marks
 * entries already in pdfOptionList as selected, and posts a follow-up update through mHandler.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.AppHelper
import kotlin.jvm.internal.Lambda

class QuickPdfScanFragmentOtherFileList(
    val fragment: QuickPdfScanFragment
) : Lambda<Unit>(1), Function1<ArrayList<LocalFileLoader.LocalFileItem>, Unit> {
    override fun invoke(list: ArrayList<LocalFileLoader.LocalFileItem>) {
        AppHelper.setVisible(fragment.mDataBinding.tvQuickFile, list.isNotEmpty())
        fragment.mTabTvOther?.text =
            String.format(
                fragment.mActivity.getString(R.string.str_all_file),
                fragment.getTextNum(list.size)
            )
        fragment.mAllList.clear()
        fragment.mAllList.addAll(list)
        //如果其他pdf已经存在，需要加上
        if (fragment.pdfOptionList.isNotEmpty()) {
            // Matching is by path, and a match only ever sets isSelected to true. For example, if
            // a path appears in both lists, its mAllList entry ends up selected.
            fragment.mAllList.forEachIndexed { index, item ->
                fragment.pdfOptionList.forEachIndexed { index1, pdfOptions ->
                    if (item.path == pdfOptions.path) {
                        fragment.mAllList[index].isSelected = true
                    }
                }
            }
        }
        fragment.mHandler.post(QuickPdfScanFragmentOtherFileUpdate(this, list))
    }
}
