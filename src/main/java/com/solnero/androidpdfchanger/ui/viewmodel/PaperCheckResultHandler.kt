/*
 * A callback that posts a finished record to the view model's _localRecord, callable from
 * background threads.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class PaperCheckResultHandler(
        private val viewModel: BasePdfEditViewModel
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        viewModel._localRecord.postValue(record)
    }
}
