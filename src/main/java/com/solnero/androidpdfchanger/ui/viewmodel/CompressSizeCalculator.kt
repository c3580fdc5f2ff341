/*
 * Estimates the size of a document's page images as JPEG at three quality levels. Each page bitmap
 * is decoded, compressed into one reused in-memory buffer, and its byte count is read.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.graphics.Bitmap
import com.solnero.androidpdfchanger.model.bean.RCCompressSize
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import java.io.ByteArrayOutputStream

// Adds up the JPEG size of every page image at quality 100, 80 and 50.
suspend fun calculateCompressSize(ocrRecordBean: RCOcrRecordBean): RCCompressSize {
    // Totals are added onto the sizes already held in the record's config, which is changed in
    // place and returned, so any existing values count toward the result.
    val compressSize = ocrRecordBean.pdfConfig.compressSize
    for (ocrBean in ocrRecordBean.ocrResult) {

        val outputStream = ByteArrayOutputStream()
        val bitmap = BitmapUtils.getBitmapFromPath(ocrBean.displayImage)

        bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream)
        val size1 = outputStream.size()
        // Reset before the next compression so each size counts one quality level only.
        outputStream.reset()

        bitmap.compress(Bitmap.CompressFormat.JPEG,80,outputStream)
        val size2 = outputStream.size()
        outputStream.reset()

        bitmap.compress(Bitmap.CompressFormat.JPEG,50,outputStream)
        val size3 = outputStream.size()
        outputStream.reset()

        compressSize.level1Size += size1
        compressSize.level2Size += size2
        compressSize.level3Size += size3


        outputStream.flush()
        outputStream.close()
        bitmap.recycle()

    }

    return compressSize
}
