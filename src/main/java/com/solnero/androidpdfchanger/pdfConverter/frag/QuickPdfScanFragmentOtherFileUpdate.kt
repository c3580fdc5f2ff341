/*
 * Runnable that passes a loaded file list to updateList on the fragment held in mOtherFragment2.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class QuickPdfScanFragmentOtherFileUpdate(
    val owner: QuickPdfScanFragmentOtherFileList,
    val items: ArrayList<LocalFileLoader.LocalFileItem>
) : Runnable {

    override fun run() {
        // The !! throws NullPointerException if mOtherFragment2 is still null when this runs.
        val fragment = owner.fragment.mOtherFragment2!!
        fragment.updateList(items)
    }

}
