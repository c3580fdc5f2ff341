package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.AppHelper

/**
 * Saves the OCR result as a record, renders it into a PDF, stores the PDF path
 * in the record and reports progress (10, 50, 90, 100) along the way.
 */
class SaveBitmap2PdfBlock(
    private val model: CropOneViewModel, private val ocrResultBean: RCOcrResultBean,
    private val block: (RCOcrRecordBean) -> Unit
) {
    suspend fun run() {
        model.call(false) {
            model.progress.postValue(10)
            // The record is saved before rendering because its pdfConfig and recordName drive the
            // PDF.
            val bean = model.mLocalRepository.saveRecord(ocrResultBean, true)!!
            model.progress.postValue(50)
            val pdfConfig = bean.pdfConfig
            val pdfPath = LocalPicToPDF.images2Pdf(
                bean.ocrResult,
                pdfConfig,
                bean.recordName
            )
            model.progress.postValue(90)
            pdfConfig.pdfPath = pdfPath
            bean.pdfConfig = pdfConfig
            // Persists the PDF path; without this the stored record keeps no pdfPath.
            model.mLocalRepository.updateRecord(bean)
            model.progress.postValue(100)
            // Runs only after the update, so the callback sees the path set.
            block(bean)
        }
    }
}
