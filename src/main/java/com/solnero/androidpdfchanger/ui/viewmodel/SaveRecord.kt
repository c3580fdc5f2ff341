/*
 * Sorts each result's signs by elf, then saves the record and all results in one repository call.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

suspend fun BaseSignViewModel.saveRecord(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>) {
    ocrResultList.forEach {
        // The sorted copy replaces signs before saving.
        it.signs = it.signs.sortedWith(SaveRecordComparator())
    }
    mLocalRepository.saveRecord(record, true, true, *ocrResultList.toTypedArray())
}
