/*
 * Runnable posted by QuickPdfScanFragmentWeChatFileList that passes the items to
 * mWeChatFragment2.updateList. The !! throws if that field is null.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class QuickPdfScanFragmentWeChatFileUpdate(
    val owner: QuickPdfScanFragmentWeChatFileList,
    val items: ArrayList<LocalFileLoader.LocalFileItem>
) : Runnable {

    override fun run() {
        val fragment = owner.owner.mWeChatFragment2!!
        fragment.updateList(items)
    }

}
