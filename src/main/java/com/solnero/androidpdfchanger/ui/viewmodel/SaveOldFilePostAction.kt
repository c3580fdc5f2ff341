/*
 * Callback that posts a saved record to the parent holder's viewModel so the UI shows it again.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

// 添加后重新显示到 ui
class SaveOldFilePostAction(private val parent: SaveOldFileHolder) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        parent.viewModel._localRecord.postValue(it)

    }
}
