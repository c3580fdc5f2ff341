/*
 * Opens the PDF read-only and passes it to PdfiumWraper.renderAllPage2 at 180 dpi, with a
 * RenderCallback holding a listener, a shared counter, the target directory and the wrapper. The
 * listener posts progress to _progressLoading and appends saved photo paths to the caller's
 * photoList. Every failure leaves as an OcrException thrown from onError.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.os.ParcelFileDescriptor
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.repository.impl.RenderCallback
import com.solnero.androidpdfchanger.model.repository.impl.RenderListener
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref

fun BasePdfEditViewModel.editPdf(
    pdfPath: String,
    pwd: String?,
    destDir:String,
    photoList:ArrayList<String>
) {

    val pdfEditCallBack = object : RenderListener {
        override fun onPageRendered(progress: Int) {
            // A cancelled ocrJob stops rendering by throwing through onError, and a null job
            // counts as not cancelled.
            if(ocrJob?.isCancelled?:false){
                onError(null)
            }

            _progressLoading.postValue(progress)

        }


        override fun onError(s: String?){
            // Only the exact string sent by the password catch gives 20027, while null or any
            // other text gives 20012.
            if(s == "密码错误"){
                throw OcrException(20027)
            }else{
                throw OcrException(20012)
            }
        }

        override fun onPhotosSaved(list: ArrayList<String>) {
            photoList.addAll(list)
        }
    }


    val pdfFile = File(pdfPath)

    val total = Ref.IntRef()
    total.element = 0
    val photoPathList = ArrayList<String>()
    val pdfWarper = PdfiumWraper(AppHelper.context)
    try {

        pdfWarper.setDpi(180)
        pdfWarper.renderAllPage2(
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY),
            pwd,
            RenderCallback(pdfEditCallBack,total,destDir,photoPathList,pdfWarper)
        )

    }catch (ex:PdfPasswordException){
        pdfEditCallBack.onError("密码错误")
    }catch (ex:Exception){
        pdfEditCallBack.onError("转换失败")
        ex.printStackTrace()
    }


}
