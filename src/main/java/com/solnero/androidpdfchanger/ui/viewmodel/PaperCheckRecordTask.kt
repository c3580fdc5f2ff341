/*
 * Creates a record named from the OCR type's description, collects OCR results from the local
 * repository into a new list, sets the paper-check URL, then saves and returns that record.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalHelper

class PaperCheckRecordTask(
        private val viewModel: BasePdfEditViewModel,
        private val ocrType: RCOcrType,
        private val paperCheckUrl: String
) {
    // Builds the paper-check record, attaches its URL and saves it with the collected OCR results.
    suspend fun run(): RCOcrRecordBean {
        val recordName = LocalHelper.createRecordName(ocrType.des)
        val r = RCOcrRecordBean(recordName, ocrType).also {
                    val ocrList = ArrayList<RCOcrResultBean>()
                    // The list starts empty, so the saved results are only whatever fillOcrResults
                    // adds to it.
                    viewModel.mLocalRepository.fillOcrResults(ocrList)
                    it.paperCheckUrl = paperCheckUrl
                    // The list is spread as varargs with checkName off and replaceResults on, and
                    // run returns the same instance built here.
                    viewModel.mLocalRepository.saveRecord(it, checkName = false, replaceResults = true,
                            results = *ocrList.toTypedArray())
        }
        return r
    }
}
