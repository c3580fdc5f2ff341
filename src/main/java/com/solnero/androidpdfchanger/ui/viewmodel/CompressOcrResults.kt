/*
 * Estimates how large a set of OCR page images would be at three compression strengths. It decodes
 * each display image, encodes it to an in-memory JPEG three times and adds the byte counts into
 * one shared size holder. Totals only grow, so they add onto whatever the holder already contains.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.graphics.Bitmap
import com.solnero.androidpdfchanger.model.bean.RCCompressSize
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

// Adds each OCR image's JPEG size at quality 100, 80 and 50 to the three compress levels.
private suspend fun compressOcrResults(ocrResultList: Ref.ObjectRef<ArrayList<RCOcrResultBean>>, compressSize: RCCompressSize) {
    ocrResultList.element
            .forEach {
                val out = ByteArrayOutputStream()
                val imagePath = it.displayImage
                val bitmap = BitmapUtils.getBitmapFromPath(imagePath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                val size1 = out.size()
                // The size is read before reset, which empties the buffer so each quality's count
                // starts from zero; otherwise the quality 80 figure would include the quality 100
                // bytes.
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                val size2 = out.size()
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                val size3 = out.size()
                out.reset()
                // An image giving 300, 200 and 120 bytes adds exactly those amounts to levels one,
                // two and three.
                compressSize.level1Size += size1
                compressSize.level2Size += size2
                compressSize.level3Size += size3
                out.flush()
                out.close()
                // This frees the bitmap's pixels once all three encodings are done, so it must
                // come last.
                bitmap.recycle()
            }
}
