/*
 * Stitches the images in inFiles into tall JPEGs. Consecutive batches of pageSize.element images
 * are scaled to the first image's width, stacked top to bottom on one ARGB_8888 canvas and written
 * at quality 100. Each written file is emitted as a FileBean whose pageIndex counts batches from
 * 0, and converter.mHandler gets a progress post for every image. An OutOfMemoryError becomes
 * MyException 5869 and other exceptions pass through unchanged; either one ends the loop without
 * onComplete.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.solnero.androidpdfchanger.pdfConverter.net.MyException
import com.solnero.androidpdfchanger.utils.FileUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import com.solnero.androidpdfchanger.AppHelper

class MergeImageFiles4Source constructor(
    val converter: HdLocalConverterComp,
    val inFiles: ArrayList<String>,
    val pageSize: Ref.IntRef,
    val longPageSize: Int,
    val outFilePath: String,
    val callback: FileProcessCallback
) : ObservableOnSubscribe<HdLocalConverterComp.FileBean> {
    override fun subscribe(emit: ObservableEmitter<HdLocalConverterComp.FileBean>) {

        val size: Int = inFiles.size
        var stop = false

        var start = 0
        val height4Path = LinkedHashMap<String, Int>()

        var bm: Bitmap? = null
        var os: FileOutputStream? = null

        var tmpPath: String
        var fileIndex: Int = 0

        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        // Only the bounds are decoded, so the first image sets targetWidth without loading its
        // pixels. inFiles must not be empty, or this index fails outside the try block.
        BitmapFactory.decodeFile(inFiles[0], opts)
        opts.inJustDecodeBounds = false

        val targetWidth: Int = opts.outWidth

        // The batch end is exclusive and clamped to size. For example, 7 files with pageSize 3
        // give batches [0,3), [3,6) and [6,7), written as IMG_long_0 to IMG_long_2.
        var iEnd: Int = pageSize.element
        if (iEnd >= size) {
            iEnd = size
        }

        while (start < size && !stop) {
            try {
                var h = 0
                for (i in start until iEnd) {
                    val path: String = inFiles.get(i)
                    // Heights are measured before drawing so the canvas can be sized to their sum
                    // h. Each height is kept in height4Path for the drawing pass.
                    val curHeight: Int = converter.getNewHeight(path, targetWidth)

                    h += curHeight
                    height4Path.put(path, curHeight)
                }

                val picFolder: File = FileUtils.getTempDir()

                // With longPageSize 1 the batch is written straight to outFilePath; otherwise each
                // batch gets its own numbered file in the temp directory.
                tmpPath = if (longPageSize == 1) {
                    outFilePath
                } else {
                    File(picFolder, "IMG_long_$fileIndex.jpg").absolutePath
                }

                bm = Bitmap.createBitmap(
                    targetWidth,
                    h,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bm!!)

                var curTop: Int = 0
                for (i in start until iEnd) {
                    val path: String = inFiles.get(i)
                    val bmTmp =
                        converter.getNewSizeBitmap(path, targetWidth, height4Path.get(path)!!)

                    if (bmTmp != null) {
                        canvas.drawBitmap(bmTmp, 0.0f, curTop.toFloat(), Paint())
                        // The next image is drawn below the actual height of this one. A null
                        // bitmap draws nothing and does not move curTop.
                        curTop += bmTmp.height

                        // Each scaled bitmap is recycled right after it is drawn onto the canvas.
                        bmTmp.recycle()
                    }

                    converter.mHandler?.post(MergeImageFiles4Progress(this, i, size))
                }

                if (stop) {
                    break
                }

                // 文件输出
                os = FileOutputStream(tmpPath)
                bm?.compress(Bitmap.CompressFormat.JPEG, 100, os)
                val fileBean: HdLocalConverterComp.FileBean = converter.FileBean()
                fileBean.fileItem = File(tmpPath)
                fileBean.pageIndex = fileIndex
                emit.onNext(fileBean)

                fileIndex++
                start = iEnd
                // Moves to the next batch, again clamping its end to size.
                iEnd += pageSize.element
                if (iEnd >= size) {
                    iEnd = size
                }

            } catch (err: OutOfMemoryError) {
                AppHelper.logOutOfMemory(
                    err,
                    "HdLocalConverterComp",
                    "mergeImageFiles2"
                )

                emit.onError(MyException(5869, "内存不足"))
                // Setting stop ends the while loop and skips onComplete, because onError has
                // already ended the stream.
                stop = true
            } catch (err: Exception) {

                AppHelper.logError(
                    err,
                    "HdLocalConverterComp",
                    "mergeImageFiles2"
                )
                emit.onError(err)
                stop = true
            } finally {
                // Runs after every batch, whether it succeeded or threw, flushing and closing the
                // output stream and recycling the canvas bitmap.
                if (os != null) {
                    os?.flush()
                    os?.close()
                }

                if (bm != null) {
                    bm!!.recycle()
                }
            }
        }

        if (!stop) {
            emit.onComplete()
        }
    }
}
