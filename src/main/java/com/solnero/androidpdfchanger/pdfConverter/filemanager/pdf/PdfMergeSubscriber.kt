/*
 * Merges several inputs into one output PDF and emits true once PdfProcessor.processDocument has
 * written it. PdfMergeSubscriber accepts only PDF files. PdfMergeV2Subscriber also accepts images
 * and gives each image its own page, sized from a page-size type and drawn later by a
 * PdfMergeV2Canvas callback. Both classes append pages to one processor task at a running
 * destination index, so the output order follows the input list, and both limit non-VIP users to
 * the first five pages of each PDF. All the work runs synchronously in subscribe, and any
 * exception thrown there reaches the Single's error path.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfFileBean
import com.pspdfkit.utils.Size
import java.io.File
import java.io.IOException
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.solnero.filemanager.bean.FileEntityV2
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask

import com.solnero.androidpdfchanger.manager.UserManager

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import kotlin.math.min

class PdfMergeSubscriber<T>(
    val inFileList: ArrayList<FileEntityV2>,
    val context: Context,
    val outFilePath: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(e: SingleEmitter<Boolean>) {
        val isVip = UserManager.userHolder.getUser().isVip
        val list = ArrayList<PdfDocument>()
        for (v in inFileList) {
            val file = java.io.File(v.path)
            // Above API 23 the file is exposed as a content URI through the FileProvider
            // authority; on older versions a plain file URI is used.
            val uri = if (Build.VERSION.SDK_INT > 23) {
                FileProvider.getUriForFile(context, "com.example.androidpdfchanger.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            list.add(
                PdfDocumentLoader.openDocument(
                    context,
                    uri, v.pwd
                )
            )
        }

        val task = PdfProcessorTask.empty()
        var i = 0
        for (pdfDocument in list) {
            //非VIP用户每个文件最多只取前5页
            val pageCount =
                if (isVip) pdfDocument.pageCount else min(pdfDocument.pageCount, 5)
            for (j in 0 until pageCount) {
                // i keeps counting across documents, so each new page is placed after all earlier
                // ones.
                task.addNewPage(NewPage.fromPage(pdfDocument, j).build(), i)
                i++
            }
        }
        PdfProcessor.processDocument(
            task,
            java.io.File(outFilePath)
        )
        e.onSuccess(true)
    }

}

class PdfMergeV2Subscriber<T>(
    val comp: HdPdfProcessComp,
    private val inFileList: ArrayList<PdfFileBean>,
    private val context: Context,
    private val outFilePath: String
) : SingleOnSubscribe<Boolean> {

    @Throws(IOException::class)
    override fun subscribe(it: SingleEmitter<Boolean>) {

        val isVip = UserManager.userHolder.isVip()
        val processorTask = PdfProcessorTask.empty()
        var pageIndex = 0
        // Holds the size of the most recently appended page from either branch; image pages of
        // type 99 reuse it so they match the page before them.
        var pageSize: Size? = null
        for (pdfFileBean in inFileList) {
            if (pdfFileBean.fileEntity.isImage) {
                var degree = 0
                try {
                    val exifInterface = ExifInterface(pdfFileBean.fileEntity.path!!)
                    val orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    // Only the three rotation tags map to an angle. Any other orientation,
                    // including the mirrored ones, or an unreadable file leaves degree at 0.
                    degree = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val options = BitmapFactory.Options()
                //true仅输出不加载，获取位图头的解码边界
                options.inJustDecodeBounds = false

                // The bitmap is decoded and rotated only to learn its upright pixel size, so a 90
                // or 270 degree turn swaps width and height. It is recycled right after, and
                // PdfMergeV2Canvas fetches the image again when the page is drawn.
                val bitmap = BitmapFactory.decodeFile(pdfFileBean.fileEntity.path, options)
                val matrix = Matrix()
                matrix.postRotate(degree.toFloat())
                var newB: Bitmap? = null
                try {
                    newB = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
                // 旋转失败时沿用原图
                if (newB == null) {
                    newB = bitmap
                }
                // When createBitmap returns a new object, the source bitmap is no longer needed.
                // When it returns the source itself, or the rotation failed, recycling here would
                // also free newB.
                if (bitmap != newB) {
                    bitmap.recycle()
                }


                val imageWidth = Math.abs(newB!!.width).toDouble()
                val imageHeight = Math.abs(newB.height).toDouble()
                var width = imageWidth
                var height = imageHeight
                newB.recycle()


                // Types 2–5 set a fixed page size in points (mm × 72 / 25.4): type 2 is 210×297 mm
                // ≈ 595.3×841.9, type 3 is 297×420 mm, and types 4 and 5 swap the sides of 2 and
                // 3. Type 99 reuses pageSize, or the image size when no page exists yet. Any other
                // value keeps the image's pixel size as the size in points.
                when (pdfFileBean.imagePageSizeType) {
                    2 -> {
                        width = 72 * 210 / 25.4
                        height = 72 * 297 / 25.4
                    }
                    3 -> {
                        width = 72 * 297 / 25.4
                        height = 72 * 420 / 25.4
                    }
                    4 -> {
                        width = 72 * 297 / 25.4
                        height = 72 * 210 / 25.4
                    }
                    5 -> {
                        width = 72 * 420 / 25.4
                        height = 72 * 297 / 25.4
                    }
                    99 -> {
                        if (pageSize != null) {
                            width = pageSize!!.width.toDouble()
                            height = pageSize!!.height.toDouble()
                        } else {
                            width = imageWidth
                            height = imageHeight
                        }
                    }
                }

                pageSize = Size(width.toFloat(), height.toFloat())

                // The callback keeps this subscriber and the computed size, and it draws only when
                // processDocument below runs the task.
                val newPage = NewPage.fromCanvas(
                    Size(width.toFloat(), height.toFloat()),
                    PdfMergeV2Canvas(pdfFileBean, width, height, this, pageSize, processorTask, pageIndex, isVip)
                )
                    .build()
                processorTask.addNewPage(newPage, pageIndex)
                pageIndex++

            } else {
                val pdfFile = File(pdfFileBean.fileEntity.path)
                val pdfUri: Uri = if (Build.VERSION.SDK_INT > 23) {
                    FileProvider.getUriForFile(
                        context, "com.solnero.androidpdfchanger.fileprovider", pdfFile
                    )
                } else {
                    Uri.fromFile(pdfFile)
                }
                val pdfDocument = PdfDocumentLoader.openDocument(context, pdfUri, pdfFileBean.fileEntity.pwd)
                //根据不同的权限设置获取页面序列
                val checkPages = pdfDocument.pageCount
                val pages = if (isVip || checkPages <= 5) checkPages else 5
                // A non-empty choosePages list is used as given, in its own order and without the
                // five-page cap; otherwise pages 0 to pages-1 are taken.
                if (null != pdfFileBean.choosePages && pdfFileBean.choosePages.isNotEmpty()) {
                    pdfFileBean.choosePages.forEach { pageInx ->
                        val canvasPage = NewPage.fromPage(pdfDocument, pageInx).build()
                        processorTask.addNewPage(canvasPage, pageIndex)
                        pageSize = canvasPage.pageSize
                        pageIndex++
                    }
                } else {
                    for (pageInx in 0 until pages) {
                        val canvasPage = NewPage.fromPage(pdfDocument, pageInx).build()
                        processorTask.addNewPage(canvasPage, pageIndex)
                        pageSize = canvasPage.pageSize
                        pageIndex++
                    }
                }

            }
        }
        //生成新文档
        val outFile = File(outFilePath)
        // This call blocks until the merged file is written, and only then is true emitted.
        PdfProcessor.processDocument(processorTask, outFile)
        it.onSuccess(true)

    }
}
