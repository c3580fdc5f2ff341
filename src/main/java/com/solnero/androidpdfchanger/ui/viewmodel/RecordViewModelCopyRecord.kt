/*
 * Launches the record copy in viewModelScope, so it is cancelled if the view model is cleared, and
 * runs copyRecordInner inside call(true).
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

fun RecordViewModel.copyRecord(
    toRecord: RCOcrRecordBean,
    targetRecords: List<RCOcrRecordBean>,
    block: (() -> Unit)? = null,
) {
    viewModelScope.launch {
        call(true) {
            copyRecordInner(toRecord, targetRecords, block)
        }
    }
}
