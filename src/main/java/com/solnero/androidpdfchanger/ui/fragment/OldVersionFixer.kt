package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.repository.impl.ocrRecord

class OldVersionFixer(
    private val model: PdfTransformResultDecryptionViewModel,
    private val ocrRecordBean: RCOcrRecordBean
) {

    /**
     * Runs the record's first result through OCR again, stores the new results and the
     * updated record locally, then posts the record to the view model.
     */
    suspend fun run() {
        model.call(true) {
            // Throws if the record has no first result or that result has no download file, before
            // anything is saved.
            val results =
                ocrRecord(
                    model.mOcrRepository,
                    ocrRecordBean.ocrType,
                    ocrRecordBean.firstResult?.downloadFile!!,
                    "",
                    ocrRecordBean.recordName
                )
            model.mLocalRepository.saveResults(results)
            // An empty OCR result, or a first result without a download file, leaves the existing
            // pdfPath unchanged.
            if (results.isNotEmpty() && results[0].downloadFile != null) {
                ocrRecordBean.pdfConfig.pdfPath = results[0].downloadFile!!
            }
            model.mLocalRepository.saveResults(*arrayOf(ocrRecordBean.firstResult!!))
            model.mLocalRepository.saveRecord(
                ocrRecordBean, false, true,
                *results.toTypedArray()
            )
            ocrRecordBean
        }.onSuccess {
            // postValue can be called from any thread.
            model._localRecord.postValue(it)
        }
    }

}

/** Converts an older version's record again (see [OldVersionFixer]). */
suspend fun fixOldVersion(model: PdfTransformResultDecryptionViewModel, ocrRecordBean: RCOcrRecordBean) =
    OldVersionFixer(model, ocrRecordBean).run()
