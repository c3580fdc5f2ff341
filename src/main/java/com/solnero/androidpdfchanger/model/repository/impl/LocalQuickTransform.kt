package com.solnero.androidpdfchanger.model.repository.impl

import android.os.Parcelable
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The quick transforms done on the device (the repository's quickTransForm for these types):
 * merge, split, decryption and PDF to pictures. Gives the record the result screen shows, or null
 * for a type that is converted on the server.
 */
suspend fun localQuickTransForm(
    ocrType: RCOcrType,
    path: String,
    password: String?,
    pageNumbers: List<Int>?,
    pdfOptions: List<Parcelable>?,
    block: ((Int) -> Unit)? = null
): RCOcrRecordBean? {
    val name = LocalHelper.createRecordName(ocrType.des)
    val record = RCOcrRecordBean(name, ocrType)
    val downloadFile = Ref.ObjectRef<String>()
    when (ocrType) {
        RCOcrType.PdfMerge -> {
            val cover = Ref.ObjectRef<String>().apply { element = "" }
            quickTransformTask(pdfOptions?.filterIsInstance<PdfOptions>(), cover, name, downloadFile)()
        }
        RCOcrType.PdfSplit -> quickSplitTask(path, password, pageNumbers, name, downloadFile)()
        RCOcrType.PdfDecryption -> quickDecryptTask(path, password, name, downloadFile)()
        RCOcrType.Pdf2Image -> {
            val results = ArrayList<RCOcrResultBean>()
            val destDir = File(FileUtils.getTempOut(), name).apply { mkdirs() }.absolutePath
            quickTransform(path, password, destDir, ArrayList(), block, results, ocrType)
            results.forEach { it.recordId = record.id }
            record.ocrResult.addAll(results)
            return record
        }
        else -> return null
    }
    record.pdfConfig.pdfPath = downloadFile.element
    record.ocrResult.add(
        RCOcrResultBean(ocrType = ocrType, recordId = record.id, downloadFile = downloadFile.element, originalFile = path)
    )
    return record
}
