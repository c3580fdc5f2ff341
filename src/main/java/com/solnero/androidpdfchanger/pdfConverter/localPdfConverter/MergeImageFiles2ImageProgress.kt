/*
 * Posts one image's merge progress to the owner's callback when run.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

/**
 * Reports merge progress in the 50..100 range.
 */
class MergeImageFiles2ImageProgress(private val owner: MergeImageFiles2Source,
                                private val index: Int,
                                private val fileCount: Int
) : Runnable {
    override fun run() {
        // With 4 files, index 1 gives 2*50/4+50 = 75 and the last index gives 100; integer
        // division rounds down.
        owner.callback.onProcessProgress((index + 1) * 50 / fileCount + 50)
    }
}
