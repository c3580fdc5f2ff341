/*
 * Forwards each received OCR record to the fragment's showRecord, always passing false as the
 * second argument.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class OcrRecordShowHandler(private val fragment: RCTicket540Fragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.showRecord(record, false)
    }
}
