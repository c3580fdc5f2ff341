package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The compression of the PDF preview; the screen shows its loading state. */
class pdfCompressViewModel : BaseViewModel() {
    /**
     * Makes the record's PDF again from its stored page pictures at the record's compression level and keeps it;
     * [block] gets the record, whether it failed, and the failure's message.
     */
    fun compressPdf(record: RCOcrRecordBean, block: (RCOcrRecordBean, Boolean, String) -> Unit) = launch {
        val repository = RecognizeApp.instance.mLocalRepository
        val pages = repository.queryResults(record.id)
        val path = withContext(Dispatchers.IO) { LocalPicToPDF.images2Pdf(pages, record.pdfConfig, record.recordName) }
        if (path.isEmpty()) return@launch block(record, true, LocalPicToPDF.lastError?.message ?: "")
        record.pdfConfig.pdfPath = path
        repository.saveRecord(record)
        block(record, false, "")
    }
}
