/*
 * Stamps a tiled, diagonal text watermark onto every page of a PDF, writes the result to a new
 * file and emits that file's path through an RxJava Single. subscribe first registers one
 * canvas-drawing callback per page on a processor task built from the document. Nothing is drawn
 * until PdfProcessor.processDocument runs the task, which happens afterwards on the subscribing
 * thread. All the callbacks share one TextPaint, and each sets its own text size before drawing.
 * If processing throws, Single.create delivers the exception to onError, and onSuccess is not
 * reached.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.document.DocumentSaveOptions
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PageCanvas
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.File
import java.util.EnumSet

import kotlin.math.sqrt

import org.pytorch.R

class AddWaterMarkSubscriber<T>(
    val document: PdfDocument,
    val context: Context,
    val file: File
) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val task = PdfProcessorTask.fromDocument(document)
        val pageCount = document.pageCount
        // The paint is black at alpha 77 of 255, about 30% opacity, and is centred horizontally on
        // each drawText x coordinate.
        val mPaint = TextPaint().apply {
            color = Color.argb(77, 0, 0, 0)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
        }
        for (i in 0 until pageCount) {
            val pageSize = document.getPageSize(i)
            // Every size here comes from the page width. A 612-wide page gives inter 153, which is
            // both the row gap and the translate margin, plus scale 1.7 and textSize 23.8, so the
            // text keeps the same proportion on any page size.
            val inter = pageSize.width / 4
            val scale = pageSize.width / 360f //根据不同屏幕大小计算出适配比例(设备相对360dp而言的)
            val textSize = 14f * scale //产生的水印文字大小

            task.addCanvasDrawingToPage(PageCanvas(pageSize, object : NewPage.OnDrawCanvasCallback {
                override fun onDrawCanvas(canvas: Canvas) {
                    mPaint.textSize = textSize
                    val width = pageSize.width
                    val height = pageSize.height
                    //水印文字内容
                    val content = context.getString(R.string.app_name)
                    val contentRect = Rect()
                    // The bounds are measured after textSize is set, so contentWidth and
                    // contentHeight match the text that is actually drawn.
                    mPaint.getTextBounds(content, 0, content.length, contentRect)
                    val contentWidth = contentRect.width() //水印文字宽度
                    val contentHeight = contentRect.height() //水印文字高度
                    //计算对角线的长度做为单个水印的平铺范围
                    val angleLineLength = (if (width > height) sqrt(2.0 * (width.toLong() * width.toLong())) else sqrt(2.0 * (height.toLong() * height.toLong()))).toInt()

                    //初始化画布
                    canvas.drawColor(Color.TRANSPARENT)
                    //取对角线的长度做为单个水印平铺
                    if (width > height) { //根据长宽把画布移动到合适的位置已达到平铺的效果
                        // The translate is based on the longer side. For a 612x792 page,
                        // angleLineLength is sqrt(2*792*792) ≈ 1120, so the origin moves to
                        // (792-1120-153, 1120-792+153) = (-481, 481) before the rotation, which
                        // lets the rotated grid reach every corner of the page.
                        canvas.translate(width - angleLineLength - inter, angleLineLength - width + inter)
                    } else {
                        canvas.translate(height - angleLineLength - inter, angleLineLength - height + inter)
                    }
                    //将画布旋转到需要的角度进行初始化，这样我们绘制的水印文字就是根据这个初始的角度来绘制合适的内容
                    val rotate = -45f
                    // The rotation comes after the translation, so the grid axes run at -45
                    // degrees about the shifted origin, and every drawText coordinate below is in
                    // this rotated space.
                    canvas.rotate(rotate)
                    //平铺水印
                    var watermaskWidth = 0f //偏移的宽度范围 用于区分正常显示和偏移显示
                    var watermaskHeight = 0f //偏移的高度范围 因为旋转画布带来的偏移效果
                    var flag = 0
                    // The outer loop steps through columns 2*contentWidth apart and the inner loop
                    // through rows inter+contentHeight apart, both up to angleLineLength. Because
                    // flag alternates within a column, every second row is shifted right by half
                    // the text width, which gives a staggered pattern. flag is reset to 0 for each
                    // column, so each column starts unshifted.
                    while (watermaskWidth <= angleLineLength.toFloat()) { //超出平铺范围时跳出循环
                        while (watermaskHeight <= angleLineLength.toFloat()) {
                            if (flag % 2 == 0) {
                                canvas.drawText(
                                    content,
                                    watermaskWidth, //每次递增的宽度
                                    watermaskHeight, //每次递增的高度
                                    mPaint
                                )
                            } else {
                                canvas.drawText(
                                    content,
                                    watermaskWidth + contentWidth / 2f, //递增的宽度 + 文字一半的宽度（偏移值）
                                    watermaskHeight, //递增的高度
                                    mPaint
                                )
                            }
                            watermaskHeight += inter + contentHeight //每次右移文字高度+间距
                            flag++
                        }
                        watermaskHeight = 0f //重置值 取下一个最左侧的值
                        watermaskWidth += (contentWidth * 2).toFloat() //每次下移文字宽度的两倍(注意：这里宽度是旋转后的宽度，文字没有旋转前的宽度应该是width或者height)
                        flag = 0
                    }
                    //绘制终止
                    canvas.save()
                    canvas.restore()
                }

            }), i)
        }
        // The output is saved as a new file whose permission set holds only printing.
        // AppFileNameMgr derives the path from the input file, and that same path string is what
        // the Single emits.
        val options = DocumentSaveOptions(null, EnumSet.of(DocumentPermissions.PRINTING), false, null)
        val pdfWatermarkPath = AppFileNameMgr.getPdfWatermarkPath(file)
        PdfProcessor.processDocument(
            task,
            java.io.File(pdfWatermarkPath),
            options
        )
        emitter.onSuccess(pdfWatermarkPath)
    }

}
