/*
 * Splits a list of image files into tall JPEG pages. Each page stacks consecutive images, scaled
 * to the first image's width, until the pixel count would reach longPageMemory. Each page is
 * written into a cache subfolder named after the output file and emitted as a FileBean with its
 * page index, while progress is posted through comp.mHandler. An image too large to share a page
 * is drawn alone, at page width, at its own size or at a reduced size. Any error emits onError and
 * stops the loop; otherwise onComplete follows the last page.
 */
package com.solnero.androidpdfchanger.ui.component

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.ExceptionUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * longPageMemory acts as a pixel budget per page, since it is compared with width times height.
 */
internal class MergeImageFiles2Subscriber(private val comp: HdLocalConverterComp,
                                          private val inFiles: ArrayList<String>,
                                          private val longPageMemory: Int,
                                          private val outFilePath: String,
                                          private val callback: FileProcessCallback) : ObservableOnSubscribe<HdLocalConverterComp.FileBean> {

    @Throws(IOException::class)
    override fun subscribe(emit: ObservableEmitter<HdLocalConverterComp.FileBean>) {
        val fileNum = inFiles.size
        val map = LinkedHashMap<String, Int>()
        var pageWidth = 0
        var pageHeight = 0
        var i = 0
        var end: Int
        val options = BitmapFactory.Options()
        var fos: FileOutputStream? = null
        var dstBmp: Bitmap? = null
        var b = false
        var pageIndex = 0
        var newSize: Size?

        options.inJustDecodeBounds = true
        // Only the bounds are decoded, and the first image's width becomes the width of every
        // page. An empty list fails here on inFiles[0].
        BitmapFactory.decodeFile(inFiles[0], options)
        options.inJustDecodeBounds = false
        pageWidth = options.outWidth
        newSize = null
        //开始合并文件
        while (i < fileNum && !b) {
            // end marks the last image of the current page, and i marks its first.
            end = i
            var j = i
            pageHeight = 0
            //计算页面尺寸
            while (j < fileNum) {
                val newHeight = comp.getNewHeight(inFiles[j], pageWidth!!)
                // Compares pixels, not bytes. For example, with width 1000, limit 5,000,000 and
                // heights 2000, 2000 and 1500, the sums 2e6 and 4e6 pass but 5.5e6 fails, so the
                // page holds two images at height 4000.
                if ((pageHeight + newHeight) * pageWidth < longPageMemory) {
                    pageHeight = pageHeight + newHeight
                    end = j
                    // Scaled heights are stored by path and read back when drawing.
                    map.put(inFiles[j], newHeight)
                    ++j
                } else {
                    // This is true only when the page's first image alone exceeds the limit.
                    // Otherwise the page closes at end, and the next page starts at j.
                    if (i == end && j == i) {
                        val singleHeight = comp.getNewHeight(inFiles[i], pageWidth)
                        try {
                            // Trial allocation: if it works, the image gets its own page at page
                            // width despite the limit.
                            Bitmap.createBitmap(pageWidth!!, singleHeight, Bitmap.Config.ARGB_8888).recycle()
                            pageHeight = pageHeight + singleHeight
                            map.put(inFiles[i], singleHeight)
                        } catch (e: OutOfMemoryError) {
                            val options1 = BitmapFactory.Options()
                            options1.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(inFiles[i], options1)
                            options1.inJustDecodeBounds = false
                            try {
                                //此处失败说明单张图片需要压缩
                                Bitmap.createBitmap(options1.outWidth, options1.outHeight, Bitmap.Config.ARGB_8888).recycle()
                                // Fallback: the image is drawn alone at its decoded size.
                                newSize = Size(options1.outWidth, options1.outHeight)
                            } catch (e1: OutOfMemoryError) {
                                //需要大量压缩
                                val maxBitmapSize = longPageMemory / pageWidth!!
                                newSize = comp.calculateInSampleSizeV2(Size(options1.outWidth, options1.outHeight),
                                        pageWidth!!, maxBitmapSize)
                            }
                        }
                        break
                    } else {
                        break
                    }
                }
            }
            try {
                val fileName = FileUtils.getFileNameWithoutSuffix(File(outFilePath).name)
                val dirUtils = AppDirMgr.getCurAppDirService()
                val cacheDir = dirUtils.getAppCacheDir()
                // There is one folder per output name, so pages from an earlier run with the same
                // index are overwritten.
                val newDir = File(cacheDir, fileName)
                if (!newDir.exists()) {
                    newDir.mkdirs()
                }
                val outFile = File(newDir, "IMG_long_" + pageIndex + ".jpg")
                if (newSize != null) {
                    //单张图片需要压缩
                    dstBmp = Bitmap.createBitmap(
                            newSize!!.getWidth(), newSize!!.getHeight(), Bitmap.Config.ARGB_8888
                    )
                } else {
                    dstBmp = Bitmap.createBitmap(pageWidth!!, pageHeight!!, Bitmap.Config.ARGB_8888)
                }
                if (newSize != null) {
                    val canvas = Canvas(dstBmp!!)
                    val bitmap = comp.getNewSizeBitmap(inFiles[i], newSize!!.getWidth(), newSize!!.getHeight())
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
                        bitmap!!.recycle()
                    }
                    // Clearing newSize sends the next page back to stacking mode.
                    newSize = null
                    val index = i
                    // Progress covers the range from 50 to 100 with integer division. For example,
                    // with 4 files and index 1 the value is 50 + 100 / 4 = 75.
                    val handler = comp.mHandler
                    if (handler != null) {
                        handler.post(object : Runnable {
                            override fun run() {
                                //50+50*1/2+50*2/2...
                                callback.onProcessProgress(50 + 50 * (index + 1) / fileNum)
                            }
                        })
                    }
                } else {
                    val canvas = Canvas(dstBmp!!)
                    var h = 0
                    // Images are stacked top to bottom. h advances by each drawn bitmap's real
                    // height, and a null bitmap adds no space.
                    for (k in i..end) {
                        val bitmap = comp.getNewSizeBitmap(inFiles[k], pageWidth!!, map.get(inFiles[k])!!)
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, 0f, h.toFloat(), Paint())
                            h += bitmap!!.height
                            bitmap!!.recycle()
                        }
                        val uiIndex = k
                        val handler = comp.mHandler
                        if (handler != null) {
                            handler.post(object : Runnable {
                                override fun run() {
                                    //50+50*1/2+50*2/2...
                                    callback.onProcessProgress(50 + 50 * (uiIndex + 1) / fileNum)
                                }
                            })
                        }
                    }
                }
                if (b) {
                    break
                }
                fos = FileOutputStream(outFile.absolutePath)
                dstBmp?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                val fileBean = comp.FileBean()
                fileBean.fileItem = outFile
                fileBean.pageIndex = pageIndex
                // Each page is emitted, in page order, as soon as its file is written.
                emit.onNext(fileBean)
            } catch (e: OutOfMemoryError) {
                ExceptionUtil.printThrowable(e, "HdLocalConverterComp", "mergeImageFiles2")
                //图片过大
                emit.onError(MyException(5869, "内存不足"))
                // Stops the outer loop and suppresses onComplete after onError.
                b = true
            } catch (e: Exception) {
                ExceptionUtil.printException(e, "HdLocalConverterComp", "mergeImageFiles2")
                emit.onError(e)
                b = true
            } finally {
                // Releases the stream and the page bitmap whether or not writing succeeded.
                if (fos != null) {
                    fos!!.flush()
                    fos!!.close()
                }
                if (dstBmp != null) {
                    dstBmp!!.recycle()
                }
            }

            // The next page starts after the last image drawn, and pageIndex names the next file.
            i = end + 1
            ++pageIndex
        }
        if (!b) {
            emit.onComplete()
        }
    }

}
