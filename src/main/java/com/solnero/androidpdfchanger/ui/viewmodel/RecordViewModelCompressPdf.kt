/*
 * Builds a PDF from a record's OCR results inside the view model's call block, stores its path on
 * the record, saves the record, then passes it to the optional callback.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.ui.viewmodel.saveRecord
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF

suspend fun RecordViewModel.compressPdf(
    record: RCOcrRecordBean,
    ocrResultList: List<RCOcrResultBean>?,
    block: ((RCOcrRecordBean) -> Unit)?
) {

    call(false) {
        val pdfConfig = record.pdfConfig
        // A null list falls back to the record's own ocrResult.
        val listImg = (ocrResultList ?: record.ocrResult)
        pdfConfig.pdfPath
        // The record changes in place, so the save and callback below both see the new path.
        pdfConfig.pdfPath = LocalPicToPDF.images2Pdf(listImg, pdfConfig, record.recordName)
        //悄悄存一次
        mLocalRepository.saveRecord(record)
        //回调
        block?.invoke(record)
    }
}
