/*
 * Queries the local repository for records under the given parent id inside viewModelScope, and on
 * success assigns the result to _localRecordList.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun RecordViewModel.queryResultBeanById(parentId: String) {
    viewModelScope.launch {
        call {
            mLocalRepository.queryRecords(parentId = parentId)//缓存
        }.onSuccess {
            kotlin.run {  _localRecordList.value = it}
        }
    }
}
