package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCToPDFFileType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl

/**
 * The PDF preview's records: the record shown (with the records of [getRecordById]'s id list) and
 * the conversion of the previewed PDF to an Office file, whose saved record [recordLive] posts.
 */
open class PDFViewModel(
    mLocalRepository: LocalRepository,
    private val mOcrRepository: OcrRepositoryImpl
) : RecordViewModel(mLocalRepository) {

    private val savedRecord = MutableLiveData<RCOcrRecordBean>()
    val recordLive: LiveData<RCOcrRecordBean> = savedRecord

    fun getRecordById(id: String, listIds: ArrayList<String>) = getRecordById(id, false, listIds)

    /** Converts the PDF at [path] on the conversion server to [type] and saves the result as a record. */
    fun convertToPDFFile(path: String, type: RCToPDFFileType, images: ArrayList<String>) {
        val ocrType = when (type) {
            RCToPDFFileType.WORD -> RCOcrType.Pdf2Word
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
        }
        launch {
            call(true) {
                val record = mOcrRepository.quickTransForm(ocrType, path, null, null, null, null, null)
                mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray())
                record
            }.onSuccess { savedRecord.value = it }
        }
    }
}
