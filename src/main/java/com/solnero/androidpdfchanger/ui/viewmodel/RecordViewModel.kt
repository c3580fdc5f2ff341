package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel() {

    fun delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)?) {
        viewModelScope.launch {
            // Spread passes every record as one vararg call; an empty list passes none.
            call { mLocalRepository.deleteRecords(*recordList.toTypedArray()) }
            // Runs only after the delete call returns, in the same coroutine.
            block?.invoke()
        }
    }

}
