/*
 * Runnable posted by QuickPdfScanFragmentQqFileList that hands the items to
 * mQQFragment2.updateList. The !! throws if that field is null.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class QuickPdfScanFragmentQqFileUpdate(
    val owner: QuickPdfScanFragmentQqFileList,
    val items: ArrayList<LocalFileLoader.LocalFileItem>
) : Runnable {

    override fun run() {
        val fragment = owner.owner.mQQFragment2!!
        fragment.updateList(items)
    }

}
