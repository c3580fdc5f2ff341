/*
 * Posts merge progress from a shared, mutable start index.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import kotlin.jvm.internal.Ref

/**
 * Reports merge progress in the 50..100 range.
 */
class MergeImageFiles2SegmentProgress(private val owner: MergeImageFiles2Source,
                                private val longStartIndex: Ref.IntRef,
                                private val fileCount: Int
) : Runnable {
    override fun run() {
        // The ref is read at run time, so later changes show. With 10 files and element 4:
        // 5*50/10+50 = 75.
        owner.callback.onProcessProgress((longStartIndex.element + 1) * 50 / fileCount + 50)
    }
}
