package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import kotlinx.coroutines.launch

/**
 * @Desc 本地记录 viewmodel
 */
class RecordViewModel : BaseViewModel() {
    val _localRecord = MutableLiveData<RCOcrRecordBean?>()

    /**
     * Must be assigned before getRecordById is called; reading an unassigned lateinit throws.
     */
    lateinit var mLocalRepository: LocalRecordRepository

    //本地记录
    fun getRecordById(
        id: String,
        isLite: Boolean,
        listIds: MutableList<String>?
    ) {
        viewModelScope.launch {
            // Only a successful result is posted; on failure _localRecord keeps its previous
            // value.
            call(block = { mLocalRepository.getRecord(id, isLite, listIds) })
                .onSuccess { _localRecord.value = it }
        }
    }
}
