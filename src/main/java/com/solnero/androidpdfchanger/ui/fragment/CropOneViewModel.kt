package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import kotlinx.coroutines.launch

fun CropOneViewModel.saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
    viewModelScope.launch {
        call(true) { repository.saveRecord(ocrResultBean, isCreateRecord) }.onSuccess {
            // viewModelScope dispatches on the main thread, so value can be set directly.
            saveResultLiveData.value = it
        }
    }
}
