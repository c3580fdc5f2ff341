/*
 * Writes each photo in the list as one page of a new PDF, as the body of an RxJava Single. A first
 * pass sums file sizes for progress and finds the widest image after Exif rotation; the Pdfium
 * wrapper then drives the callback object, asking outputContine whether to go on and output to
 * write the page at pageIndex. Each page is decoded, rotated, JPEG-compressed and either fills a
 * page sized to the widest image or is centered on a fixed paper size.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Size

import com.solnero.androidpdfchanger.pdfConverter.bean.PhotoBean
import com.solnero.androidpdfchanger.pdfConverter.net.MyException
import com.solnero.pdfkits.pdfiumwraper.PageOperation
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesOutputCallback

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * 把图片列表逐页写入pdf文件
 */
class ProcessImage2pdfSubscriber(private val converter: HdLocalConverterComp, private val outFilePath:String, private val origPhotos:ArrayList<PhotoBean>, private val settingPdfSize:Int, private val compressQuality:Int, private val settingPdfPadding:Boolean, private val callback: FileProcessCallback) :
    SingleOnSubscribe<Boolean?> {
    override fun subscribe(it: SingleEmitter<Boolean?>) {
        // Bails out before touching the output file when the converter is stopped, destroyed or
        // idle; if tryOnError returns false because the subscriber is gone, the error goes to the
        // RxJava global handler instead.
        if (converter.isDestroy || !converter.isProcessing() || converter.isStop) {
            val e = MyException(6767, "任务终止")
            if (!it.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
            return
        }
        val destFile = File(outFilePath)
        // Any earlier file at the output path is removed so the new PDF is written from scratch.
        if (destFile.exists()) {
            destFile.delete()
        }
        var maxWidth:Long = 0
        var origTotalSize:Long = 0
        var processSize:Long = 0
        // 先遍历，找出最大的宽度
        origPhotos?.forEach {
            val f = File(it.path)
            if (f.exists()) {
                // Only files that exist count toward the total, which later serves as the
                // denominator of the progress percentage.
                origTotalSize += f.length()
                //1. 打开原始图片，
                val bitmapOptions = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills
                // outWidth and outHeight.
                bitmapOptions.inJustDecodeBounds = true// 只读取图片尺寸
                BitmapFactory.decodeFile(it.path, bitmapOptions)

                // 根据Exif方向获得旋转角度
                val degree = try {
                    // Orientations other than the three rotations, including mirrored ones, count
                    // as 0 degrees, as does an unreadable Exif block.
                    when (ExifInterface(it.path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    0
                }

                // 旋转90或270度时宽高互换
                var originalWidth = bitmapOptions.outWidth
                // A photo stored at 4000x3000 but tagged 90 degrees is shown 3000 wide, so its
                // height is the width that counts.
                if (degree == 90 || degree == 270) {
                    originalWidth = bitmapOptions.outHeight
                }
                if (originalWidth>maxWidth) {
                    maxWidth = originalWidth.toLong()
                }
            }
        }

        converter.pdfiumWraper?.outputPages(outFilePath, object : PdfiumPagesOutputCallback {
            // 输出当前页
            override fun output(pageOperation: PageOperation): Boolean {
                val photo = origPhotos!!.get(pageIndex)
                val inBitmap: Bitmap?

                //根据原始图片的Exif获得的方向设置旋转角度
                val rotate = try {
                    when (ExifInterface(photo.path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    0
                }

                //1. 先载入图片进行解码
                val bitmapOptions = BitmapFactory.Options()
                bitmapOptions.inJustDecodeBounds = false// 从图片文件读入画布
                inBitmap = BitmapFactory.decodeFile(photo.path, bitmapOptions)
                // 旋转图片
                val matrix = Matrix()
                matrix.postRotate(rotate.toFloat())
                var outputBitmap: Bitmap?
                try {
                    // Rotation with filtering may allocate a second bitmap; with an identity
                    // matrix createBitmap may return the source itself, so the source is recycled
                    // only when the two differ.
                    outputBitmap = Bitmap.createBitmap(inBitmap!!, 0, 0, inBitmap.width, inBitmap.height, matrix, true)
                } catch (ex: OutOfMemoryError) {
                    ex.printStackTrace()
                    outputBitmap = null
                }
                // If rotation ran out of memory, the unrotated bitmap is used for the page.
                if (outputBitmap == null) {
                    outputBitmap = inBitmap
                } else {
                    if (inBitmap != outputBitmap) {
                        inBitmap?.recycle()
                    }
                }

                // 1. 图片尺寸
                val originalImageSize = Size(Math.abs(outputBitmap!!.width), Math.abs(outputBitmap!!.height))

                //先生成专属于本页面的大小，
                //然后生成子页面，
                //然后把bitmap放在子页面内
                var pageWidth:Double = originalImageSize.width.toDouble()
                var pageHeight:Double = originalImageSize.height.toDouble()

                // 纸张尺寸由毫米换算为点(1英寸=72点=25.4毫米)
                when(settingPdfSize) {
                    // 使用最大图片宽度，高度按图片比例
                    1 -> {
                        // Uses the image width before it is overwritten: with maxWidth 2000 and an
                        // image of 1000x1500, the page becomes 2000 wide and 2000*1500/1000 = 3000
                        // high.
                        pageHeight = maxWidth * originalImageSize.height / pageWidth
                        pageWidth = maxWidth.toDouble()
                    }
                    // A4 纵向
                    2 -> {
                        // About 595.3 by 841.9 points; any settingPdfSize outside 1 to 5 keeps the
                        // page at the image's pixel size.
                        pageWidth = 210 * 72 / 25.4
                        pageHeight = 297 * 72 / 25.4
                    }
                    // A3 纵向
                    3 -> {
                        pageWidth = 297 * 72 / 25.4
                        pageHeight = 420 * 72 / 25.4
                    }
                    // A4 横向
                    4 -> {
                        pageWidth = 297 * 72 / 25.4
                        pageHeight = 210 * 72 / 25.4
                    }
                    // A3 横向
                    5 -> {
                        pageWidth = 420 * 72 / 25.4
                        pageHeight = 297 * 72 / 25.4
                    }
                }
                pageOperation.setSize(pageWidth,pageHeight)



                val stream = ByteArrayOutputStream()

                // 以原图尺寸压缩为JPEG
                val simpleBitmap: Bitmap = outputBitmap
                simpleBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, stream)
                if (settingPdfSize == 1) {
                    // In the max-width mode the image fills the whole page from its origin, since
                    // the page already has the image's aspect ratio.
                    pageOperation.addJpgBytes(stream.toByteArray(), 0.0, 0.0,pageWidth, pageHeight)
                } else {
                    // 按照需要的比例写入图片
                    var destImageSize: Size?=null
                    if (settingPdfPadding) {
                        // With padding only the width bound shrinks, to 90% of the page;
                        // calculateInSampleSize gets the image size and the bounding box, and its
                        // result is the drawn size.
                        destImageSize = converter.calculateInSampleSize(originalImageSize, (pageWidth * 0.9).toInt(), pageHeight.toInt())
                    } else {
                        destImageSize = converter.calculateInSampleSize(originalImageSize, pageWidth.toInt(), pageHeight.toInt())
                    }

                    //居中
                    var leftRect: Double = (pageWidth - destImageSize!!.width) / 2.0
                    var topRect: Double = (pageHeight - destImageSize.height) / 2.0
                    pageOperation.addJpgBytes(stream.toByteArray(), leftRect, topRect,destImageSize.width.toDouble(),destImageSize.height.toDouble())
                }

                // Recycled after its JPEG bytes are handed to the page, before the next photo is
                // decoded.
                simpleBitmap.recycle()

                if (pageIndex < origPhotos!!.size) {
                    var origitem = origPhotos!![pageIndex] as PhotoBean
                    // Progress grows by file size, not page count: with 4 MB in total and a 1 MB
                    // file done, the posted value is 1*100/4 = 25.
                    processSize += File(origitem.path).length()

                    // The percentage is computed when the Runnable runs on the handler's thread,
                    // so it reads processSize as it stands then.
                    converter.mHandler?.post(
                        Runnable {
                            val pros = processSize * 100 / origTotalSize
                            callback.onProcessProgress(pros.toInt())
                        }
                    )
                }

                // Post-increment moves pageIndex to the next photo for the following output call;
                // outputContine then compares it with the photo count.
                if (pageIndex++ == 0) {
                    mContinue = false
                }
                return true
            }

            // 是否需要继续处理
            override fun outputContine(): Boolean {
                // Writing continues only while photos remain and the converter is still active,
                // neither destroyed nor stopped.
                mContinue = pageIndex < origPhotos!!.size
                return (!converter.isDestroy && converter.isProcessing() && !converter.isStop && mContinue)
            }

            // 对pdf操作开始
            override fun outputStart(outDoc: PdfiumDocument?): Boolean {
                mContinue = true
                return false
            }

            // 对pdf处理完成
            override fun outputEnd(): Boolean {
                return false
            }
            var pageIndex = 0
            var mContinue = true
        })
        // Output that was cut short or never started ends with MyException 6767 instead of success.
        if (converter.pdfiumWraper == null || converter.isDestroy || !converter.isProcessing() || converter.isStop) {
            val e = MyException(6767, "任务终止")
            if (!it.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
            return
        }
        // Reached only when output finished with the converter still active.
        it.onSuccess(true)
    }
}
