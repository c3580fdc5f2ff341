/*
 * Fetches the records whose parent is the first IDFOLDER-type record and, on success, stores them
 * in idFolderRecordList, or stores an empty list when no such record exists.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType

/**
 * 查询身份证夹列表
 */
suspend fun RecordViewModel.queryIdFolderListBlock() {
    call {
        //取第一个身份证夹，查询其下的记录
        val list = mLocalRepository.queryRecordsByType(RCRecordType.IDFOLDER)
        if (list.isEmpty()) {
            return@call arrayListOf<RCOcrRecordBean>()
        } else {
            // Only the first returned folder counts, so any later folders' records never appear.
            val id = list[0].id
            mLocalRepository.queryRecords(parentId = id)
        }
    }.onSuccess { list ->
        idFolderRecordList.value = list
    }
}
