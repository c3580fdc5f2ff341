/*
 * Deletes a record through the view model's local repository inside call, then runs an optional
 * callback.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

internal suspend fun RecordViewModel.deleteBlock(record: RCOcrRecordBean?, block: (() -> Unit)?) {
    call {
        val localRepository: LocalRecordRepository = mLocalRepository
        localRepository.delete(record)
    }
    // Runs after call returns; a null block is skipped.
    block?.invoke()
}
