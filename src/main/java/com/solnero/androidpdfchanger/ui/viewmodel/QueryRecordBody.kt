/*
 * Queries a parent's child records locally and publishes them to the view model.
 */
package com.solnero.androidpdfchanger.ui.viewmodel


/**
 * 加载record
 */
internal suspend fun RecordViewModel.queryRecordBody(parentId: String){
    call {
        mLocalRepository.queryRecords(parentId = parentId)
    }.onSuccess {
        // Replaces the whole list with the fetched records.
        _localRecordList.value = it
    }
}
