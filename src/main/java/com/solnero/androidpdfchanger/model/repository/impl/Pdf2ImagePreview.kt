/*
 * Renders every page of a PDF at 180 dpi into destDir through PdfiumWraper, passing each rendered
 * page number to the optional block and appending saved image paths to photoList. The listener
 * reaches PdfiumWraper inside a RenderCallback with a page counter and a scratch list. Failures
 * surface as OcrException.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.os.ParcelFileDescriptor
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun OcrRepositoryImpl.pdf2ImagePreview(pdfPath:String,password:String,destDir:String,photoList:ArrayList<String>,block:((Int)->Unit)?){
    var file = File(pdfPath)
    val pageNo = Ref.IntRef()
    val bitFiles = arrayListOf<String>()
    var callback = object :RenderListener{
        override fun onPageRendered(pageNo: Int) {
            block?.invoke(pageNo)
        }

        override fun onError(msg:String?) {
            // Matches the exact literal passed from the PdfPasswordException handler, giving
            // 20027; any other message, including the generic handler's, gives 20012.
            if(msg == "密码错误")
                throw OcrException(20027)
            else
                throw OcrException(20012)
        }

        override fun onPhotosSaved(bitmaps: ArrayList<String>) {
            photoList.addAll(bitmaps)
        }
    }
    val pdfiumWraper = PdfiumWraper(AppHelper.context)
    try {
        pdfiumWraper.setDpi(180)
        pdfiumWraper.renderAllPage2(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            password, RenderCallback(callback,pageNo,destDir,bitFiles, pdfiumWraper)
        )

    } catch (e: PdfPasswordException) {
        callback.onError("密码错误")
    } catch (e: Exception) {
        callback.onError("转换失败")
        e.printStackTrace()
    }
}
