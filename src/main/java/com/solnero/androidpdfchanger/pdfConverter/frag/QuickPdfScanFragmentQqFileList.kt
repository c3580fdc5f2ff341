/*
 * Callback for a loaded file list. It writes the item count into the mTabTvQQ label and replaces
 * mQQList with the items. It then flags as selected each entry whose path equals the path of any
 * entry in pdfOptionList. Last, it posts a QuickPdfScanFragmentQqFileUpdate to mHandler, which
 * hands the items to mQQFragment2.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class QuickPdfScanFragmentQqFileList(
    val owner: QuickPdfScanFragment
) : (ArrayList<LocalFileLoader.LocalFileItem>) -> Unit {
    override fun invoke(items: ArrayList<LocalFileLoader.LocalFileItem>) {
        if (owner.mTabTvQQ != null) {
            owner.mTabTvQQ!!.text = String.format(
                owner.mActivity.getString(R.string.str_qq_file),
                owner.getTextNum(items.size)
            )
        }
        owner.mQQList.clear()
        owner.mQQList.addAll(items)

        //  标记已生成的PDF
        if (owner.pdfOptionList.isNotEmpty()) {
            // Every item is compared with every option. With items at paths a and b and a single
            // option at b, only b gets flagged, and no flag is ever cleared here.
            for ((i, item) in owner.mQQList.withIndex()) {
                for (pdfOp in owner.pdfOptionList) {
                    if (item.path == pdfOp.path) {
                        owner.mQQList[i].isSelected = true
                    }
                }
            }
        }
        // The refresh runs later on mHandler's thread, after the flags are set.
        owner.mHandler.post(QuickPdfScanFragmentQqFileUpdate(this, items))
    }

}
