/*
 * Callback for a loaded file list that fills mWeiXinList and the mTabTvWeChat count label. It
 * flags entries whose path matches any pdfOptionList path as selected. Then it posts a
 * QuickPdfScanFragmentWeChatFileUpdate so mWeChatFragment2 receives the items.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class QuickPdfScanFragmentWeChatFileList(
    val owner: QuickPdfScanFragment
) : (ArrayList<LocalFileLoader.LocalFileItem>) -> Unit {
    override fun invoke(items: ArrayList<LocalFileLoader.LocalFileItem>) {
        // When the tab view is null only the label is skipped; the list and the refresh still
        // happen.
        if (owner.mTabTvWeChat != null) {
            owner.mTabTvWeChat!!.text = String.format(
                owner.mActivity.getString(R.string.str_wx_file),
                owner.getTextNum(items.size)
            )
        }
        owner.mWeiXinList.clear()
        owner.mWeiXinList.addAll(items)

        //  标记已生成的PDF
        if (owner.pdfOptionList.isNotEmpty()) {
            // For example, if three items are loaded and pdfOptionList holds the path of the
            // second, then only mWeiXinList[1] gets isSelected set to true.
            for ((i, item) in owner.mWeiXinList.withIndex()) {
                for (pdfOp in owner.pdfOptionList) {
                    if (item.path == pdfOp.path) {
                        owner.mWeiXinList[i].isSelected = true
                    }
                }
            }
        }
        // The refresh is posted through mHandler and so runs after this method returns.
        owner.mHandler.post(QuickPdfScanFragmentWeChatFileUpdate(this, items))
    }

}
