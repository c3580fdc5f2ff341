/*
 * Stitches the input images top to bottom into tall segment bitmaps and emits each segment as a
 * JPEG FileBean. Every image is scaled to the first image's width. Images are added to a segment
 * while width times total height stays under longPageMemory. A single image that breaks the limit
 * by itself becomes a segment alone, at a size found by trial allocations. Progress runnables are
 * posted to comp.mHandler as images are drawn.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size

import com.solnero.androidpdfchanger.pdfConverter.net.MyException

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import com.solnero.androidpdfchanger.AppHelper

// 按内存上限将图片分段拼接成长图，并逐段输出
        class MergeImageFiles2Source(
    val comp:HdLocalConverterComp,
    val inFiles: ArrayList<String>,
    val longPageMemory: Int,
    val callback: FileProcessCallback,
    val outFilePath: String) : ObservableOnSubscribe<HdLocalConverterComp.FileBean> {

    /**
     * Runs measuring and drawing in turn for each segment, until every input is emitted or an
     * error has been signalled.
     */
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<HdLocalConverterComp.FileBean>) {
// 遍历每个文件，调出高度
        val fileCount: Int = inFiles.count()
        // Keyed by input path; heights are filled in while measuring and read back while drawing
        // the same segment.
        val imageHeightMap = mutableMapOf<Any, Int>()

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // Only the bounds are decoded, so no pixels are loaded; inFiles must not be empty.
        BitmapFactory.decodeFile(inFiles[0] as String, options)
        options.inJustDecodeBounds = false
        val newImageWidth = options.outWidth
        var newImageHeight: Int
        // 进度回调在主线程读取，需共享当前起始下标
        val fromIndex = Ref.IntRef()
        var toIndex: Int
        var isBiggerBitmap = false
        var index = 0
        var oo: FileOutputStream? = null
        var newBitmap: Bitmap? = null
        var biggerSize: Size? = null
        var newBitmapSize: Bitmap? = null
        // isBiggerBitmap is set only in the catch blocks, so the loop ends early only after
        // onError.
        while (fromIndex.element < fileCount && !isBiggerBitmap) {
            toIndex = fromIndex.element
// 计数图片高度和
            newImageHeight = 0

            for (fileIndex in fromIndex.element until fileCount) {
                val height =
                    comp.getNewHeight(inFiles[fileIndex] as String, newImageWidth)
                // The limit counts pixels, not bytes. For example, with width 1000 and
                // longPageMemory 5,000,000, heights 2000 and 2500 fit (4,500,000), and a third
                // image of 800 (5,300,000) ends the segment.
                if ((newImageHeight + height) * newImageWidth < longPageMemory) {
                    newImageHeight += height
                    imageHeightMap[inFiles[fileIndex]] = height
                    toIndex = fileIndex
                } else {
                    // toIndex starts at fromIndex, so the check fileIndex == fromIndex is what
                    // picks out a first image that overflows by itself. If the trial allocation at
                    // target width succeeds, the image is still drawn through the normal path,
                    // over the limit.
                    if (fromIndex.element == toIndex) {
                        if (fileIndex == fromIndex.element) {
                            val bitmapHeight = comp.getNewHeight(inFiles[toIndex] as String, newImageWidth)
                            try {
                                newBitmapSize = Bitmap.createBitmap(newImageWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                                newImageHeight += bitmapHeight
                                imageHeightMap[inFiles[toIndex]] = bitmapHeight
                                newBitmapSize.recycle()
                            }catch (e:OutOfMemoryError){
// 按目标宽度创建位图失败，改用源图尺寸
                                val sampleOptions = BitmapFactory.Options().apply {
                                    inJustDecodeBounds = true
                                }
                                BitmapFactory.decodeFile(inFiles[toIndex] as String, sampleOptions)
                                sampleOptions.inJustDecodeBounds = false
                                try {
                                    // A successful allocation at source size sets biggerSize,
                                    // which sends this segment to the single-image drawing branch.
                                    newBitmapSize = Bitmap.createBitmap(sampleOptions.outWidth, sampleOptions.outHeight, Bitmap.Config.ARGB_8888)
                                    biggerSize = Size(sampleOptions.outWidth,sampleOptions.outHeight)
                                    newBitmapSize.recycle()
                                } catch (e:OutOfMemoryError){
                                    // The height cap passed here is the limit in rows:
                                    // longPageMemory divided by the width.
                                    biggerSize = comp.calculateInSampleSizeV2(Size(sampleOptions.outWidth,sampleOptions.outHeight),newImageWidth,(longPageMemory/newImageWidth))
                                }
                            }
                        }
                    }
                    break
                }
            }

            try {
                // Only the image at fromIndex is drawn. The progress runnable gets its own IntRef
                // copy, so later changes to fromIndex do not reach it. Clearing biggerSize sends
                // the next segment back to normal stacking.
                if (biggerSize != null) {
                    val targetSize = biggerSize
                    newBitmap = Bitmap.createBitmap(targetSize.width, targetSize.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBitmap!!)

                    val drawBitmap = comp.getNewSizeBitmap(inFiles[fromIndex.element] as String, targetSize.width, targetSize.height)
                    if (drawBitmap != null) {
                        canvas.drawBitmap(drawBitmap, 0F, 0F, Paint())
                        drawBitmap.recycle()
                    }
                    comp.mHandler?.post(MergeImageFiles2SegmentProgress(this,Ref.IntRef().apply { element = fromIndex.element },fileCount))
                    biggerSize = null
                } else {
                    // topHeight advances by each decoded height. An image that fails to decode
                    // leaves its rows unfilled at the bottom of the bitmap.
                    newBitmap = Bitmap.createBitmap(newImageWidth, newImageHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBitmap!!)
// 画片段
                    var topHeight = 0
                    for (j in fromIndex.element..toIndex) {
                        val fileName = inFiles[j] as String
                        val imageHeight = imageHeightMap[inFiles[j]]!!
                        val drawBitmap = comp.getNewSizeBitmap(fileName, newImageWidth, imageHeight)
                        if (drawBitmap != null) {
                            canvas.drawBitmap(drawBitmap, 0F, topHeight.toFloat(), Paint())
                            topHeight += drawBitmap.height
                            drawBitmap.recycle()
                        }
                        comp.mHandler?.post(MergeImageFiles2ImageProgress(this, j,fileCount))
                    }
                }
                if (isBiggerBitmap) {
                    break
                }
                // Every segment is written to the same outFilePath, replacing the last one.
                // Subscribers tell segments apart by pageIndex and must use the file during
                // onNext.
                oo = FileOutputStream(outFilePath)

                newBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, oo)
                val fileBean = comp.FileBean()
                fileBean.fileItem = File(outFilePath)
                fileBean.pageIndex = index
                emitter.onNext(fileBean)
                // In the oversized case toIndex equals fromIndex, so the loop moves on by exactly
                // one image.
                fromIndex.element = toIndex + 1
                index++
            } catch (e: OutOfMemoryError) {
                AppHelper.logOutOfMemory(e, "HdLocalConverterComp", "mergeImageFiles2")
                emitter.onError(MyException(5869, "\u5185\u5b58\u4e0d\u8db3"))
                isBiggerBitmap = true
            } catch (e: Exception) {
                AppHelper.logException(e, "HdLocalConverterComp", "mergeImageFiles2")
                emitter.onError(e)
                isBiggerBitmap = true
            }finally {
                oo?.let {
                    it.flush()
                    it.close()
                }
                newBitmap?.recycle()
            }
        }
        // onComplete is skipped after onError, so only one terminal event is signalled.
        if (!isBiggerBitmap) {
            emitter.onComplete()
        }
    }
}
