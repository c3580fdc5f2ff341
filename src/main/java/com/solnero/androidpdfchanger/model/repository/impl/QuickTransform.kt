/*
 * Renders the pages of a PDF through PdfiumWraper at 180 dpi, zips the saved images and records
 * one OCR result per image. The RenderListener passes page progress to block and collects saved
 * image paths into photoList. It turns any error into OcrException(20012). RenderCallback shares
 * the uri, counter and list holders with the render loop. Results are appended only after
 * rendering returns.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.ZipUtil
import java.io.File
import kotlin.jvm.internal.Ref

@Throws(OcrException::class)
fun quickTransform(
    path: String,
    pwd: String?,
    destDir: String,
    photoList: ArrayList<String>,
    block: ((Int) -> Unit)?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    val listener = object : RenderListener {
        override fun onPageRendered(i: Int) {
            block?.invoke(i)
        }

        override fun onError(s: String?) {
            // This always throws, so the catch branches never fall through. Password and general
            // failures both surface as code 20012, and the message string is dropped.
            throw OcrException(20012)
        }

        override fun onPhotosSaved(list: ArrayList<String>) {
            photoList.addAll(list)
        }

    }
    // State shared with the page render callback
    val uri = Ref.ObjectRef<Uri?>()
    // The Ref holders let RenderCallback update the uri and the page counter, which starts at 0.
    uri.element = Uri.fromFile(File(path))
    val file = File(path)
    val i = Ref.IntRef()
    i.element = 0

    val list = ArrayList<String>()

    val pdfiumWraper = PdfiumWraper(AppHelper.context)
    try {
        pdfiumWraper.setDpi(180)
        pdfiumWraper.renderAllPage2(
            ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            ),
            pwd,
            RenderCallback(
                listener = listener,
                i = i,
                uri = uri,
                destFile = destDir,
                list = list,
                pdfiumWraper = pdfiumWraper
            )
        )
    }catch (e: PdfPasswordException){
        listener.onError("密码错误")
    }catch (e:Exception){
        listener.onError("转换失败")
    }

    // If onPhotosSaved added no paths, the call fails here before any zip is written.
    if (photoList.isEmpty()) {
        throw OcrException(20012)
    }

    var sss = destDir
    // For example, "/out/job" gives "/out/job.zip", which sits beside the directory, not inside
    // it.
    var saveZipName = "${sss}.zip"
    ZipUtil.zip(photoList, saveZipName)

    photoList.forEachIndexed { index, s ->
        // Only the first result carries the path of the zip archive
        ocrResultList.add( RCOcrResultBean(ocrType = ocrType,
            langType = RCLangType.CHN_ENG,
            unZipDir = "",
            downloadFile = if (index == 0) saveZipName else "",
            originalFile = s,
            cropFile = s,
            sortIndex = index,
        ))
    }

}
