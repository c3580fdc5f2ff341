package com.solnero.androidpdfchanger.model.repository.impl

import android.app.Activity
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.FileProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.localPdfConverter.HdLocalConverterComp
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The long image of a PDF (the quick conversion's PDF2LONGIMAGE): its pages rendered, then stitched
 * [longImagePageSize] pages to an image by the local converter (one image as .jpg, more as a .zip).
 */
suspend fun OcrRepositoryImpl.getPdfPages(activity: Activity, path: String, password: String?, longImagePageSize: Int): RCOcrRecordBean {
    val pages = localQuickTransForm(RCOcrType.Pdf2Image, path, password, null, null)!!.ocrResult.map { it.originalFile }
    val name = LocalHelper.createRecordName(RCOcrType.PDF2LONGIMAGE.des)
    val dir = File(FileUtils.getTempOut(), "LongImage").apply { mkdirs() }
    val out = File(dir, name + if (longImagePageSize == 1) ".jpg" else ".zip").absolutePath
    withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { cont ->
            HdLocalConverterComp(activity).mergeImageFiles4(ArrayList(pages), out, longImagePageSize, object : FileProcessCallback {
                override fun onStart() {}
                override fun onProcessProgress(progress: Int) {}
                override fun onProcessSuccess(imageSize: Int) = cont.resume(Unit)
                override fun onProcessFailed(code: Int, msg: String?) = cont.resumeWithException(OcrException(20012))
            })
        }
    }
    val record = RCOcrRecordBean(name, RCOcrType.PDF2LONGIMAGE)
    record.ocrResult.add(RCOcrResultBean(ocrType = RCOcrType.PDF2LONGIMAGE, recordId = record.id, downloadFile = out, originalFile = path))
    return record
}

/**
 * Recognises each page of [resultList] on the server (the result files downloaded when [needDownload]) and returns
 * [record] holding them, named [recordName]. For image → Word / Excel the pages' text then goes to the conversion
 * server, whose Word or Excel file becomes the first page's downloadFile.
 */
suspend fun OcrRepositoryImpl.ocr(
    resultList: List<RCOcrResultBean>, needDownload: Boolean, recordName: String, ocrType: RCOcrType, record: RCOcrRecordBean
): RCOcrRecordBean {
    record.recordName = recordName
    resultList.forEachIndexed { index, bean ->
        bean.ocrType = ocrType
        bean.recordId = record.id
        bean.sortIndex = index
        record.ocrResult.add(recognize(bean, needDownload))
    }
    if (ocrType == RCOcrType.Image2Word || ocrType == RCOcrType.Image2Excel) {
        // one page's text after another, a form feed between them
        val text = File(FileUtils.getTempOut(), "$recordName.txt").apply { writeText(record.ocrResult.joinToString("\u000c") { it.textContent }) }
        val office = quickTransForm(ocrType, text.path, null, null, null, null, null).ocrResult[0]
        record.ocrResult[0].apply { taskTag = office.taskTag; downloadUrl = office.downloadUrl; downloadFile = office.downloadFile }
    }
    return record
}

/** True when every page of an image → Word task has been read (the name is the task's). */
fun OcrRepositoryImpl.checkImageToWord(resultList: List<RCOcrResultBean>, uniqueName: String): Boolean =
    resultList.all { it.isHaveOcr }
