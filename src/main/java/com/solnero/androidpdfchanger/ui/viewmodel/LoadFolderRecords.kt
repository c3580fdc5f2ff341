/*
 * Queries the local repository by parent id and, on success, replaces the folder record list.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

/**
 * 只加载某个文件夹下的记录
 */
internal suspend fun RecordViewModel.loadFolderRecords(parentId: String) {
    call {
        mLocalRepository.queryRecords(parentId = parentId)
    }.onSuccess {
        _localFolderRecordList.value = it
    }
}
