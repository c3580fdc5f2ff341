/*
 * Draws one image page while the PDF is being processed. It requests a bitmap for the image path
 * from the merge subscriber's HdPdfProcessComp, passing the page width and height, and centres the
 * result on the page.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.solnero.androidpdfchanger.pdfConverter.bean.PdfFileBean
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PdfProcessorTask


class PdfMergeV2Canvas(
    val fileEntity: PdfFileBean,
    val pageWidth: Double,
    val pageHeight: Double,
    val outer: PdfMergeV2Subscriber<*>,
    val lastPage: Any?,
    val task: PdfProcessorTask,
    val totalPageCount: Int,
    val isVip: Boolean
) : NewPage.OnDrawCanvasCallback {
    override fun onDrawCanvas(outCanvas: Canvas) {
        outCanvas.drawColor(Color.TRANSPARENT)
        val bitmap = outer.comp.getBitmapFromPath(
            fileEntity.fileEntity.path,
            pageWidth.toInt(),
            pageHeight.toInt()
        )
        // A null bitmap leaves the page blank.
        if (bitmap != null) {
            val imgW: Int = Math.abs(bitmap.width)
            val imgH: Int = Math.abs(bitmap.height)
            // The offsets centre the bitmap: a 500×700 bitmap on a 595.3×841.9 page lands at
            // (47.6, 70.9). A bitmap larger than the page gets negative offsets and is clipped
            // equally on both sides.
            outCanvas.drawBitmap(
                bitmap,
                (pageWidth - imgW).toFloat() / 2,
                (pageHeight - imgH).toFloat() / 2,
                Paint()
            )
            bitmap.recycle()
        }
        outCanvas.save()
        outCanvas.restore()
    }
}
