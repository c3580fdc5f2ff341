/*
 * Each source record is saved as a new child of the destination with a fresh id and creation time,
 * along with its OCR results.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import java.util.UUID

// Copies every target record, together with its OCR results, into toRecord under a non-clashing name.
internal suspend fun RecordViewModel.copyRecordInner(
    toRecord: RCOcrRecordBean,
    targetRecords: List<RCOcrRecordBean>,
    block: (() -> Unit)? = null,
): Unit? {
    targetRecords.apply {
        val list = mLocalRepository.queryRecords(parentId = toRecord.id).toMutableList()
        for (element in this) {
            val name = guessFolderName(element.recordName, initDuplicateIndex = 0, pre = "_", list = list)
            val uuid = UUID.randomUUID().toString()
            val new = element.copy(recordName = name, id = uuid, parentId = toRecord.id, createTime = System.currentTimeMillis())
            // Adding each copy to the list makes later names in the same batch avoid it.
            list.add(new)
            // Each result gets a new id and points at the copy's uuid before being saved with it.
            val children = mLocalRepository.queryResults(element.id).onEach {
                it.id = UUID.randomUUID().toString()
                it.recordId = uuid
            }.toTypedArray()
            mLocalRepository.saveRecord(new, checkName = false, replaceResults = true, *children)
        }
        // block runs once after the loop, even for an empty list; null is returned when block is
        // null.
        val v = block?.invoke()
        return v
    }
}
