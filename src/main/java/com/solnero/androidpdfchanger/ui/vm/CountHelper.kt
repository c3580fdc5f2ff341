package com.solnero.androidpdfchanger.ui.vm

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

object CountHelper {
    /** Hands [callback] the number of records in [selected]. */
    fun getCount(selected: List<RCOcrRecordBean>, callback: (Int) -> Unit) {
        callback(selected.size)
    }
}
