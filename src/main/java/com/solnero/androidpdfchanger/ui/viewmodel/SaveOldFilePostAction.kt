package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

// 添加后重新显示到 ui
class SaveOldFile12(private val parent: SaveOldFile1) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        // postValue can be called from any thread, and observers receive the record on the main
        // thread.
        parent.viewModel._localRecord.postValue(it)

    }
}
