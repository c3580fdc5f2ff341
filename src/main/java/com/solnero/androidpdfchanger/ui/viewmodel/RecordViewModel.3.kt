package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import com.obrodex.frame.base.BaseViewModel

/**
 * 记录列表vm类
 */
class RecordViewModel : BaseViewModel() {

    // 数据仓库的对象
    private val mLocalRepository = LocalRecordRepository

    /**
     * 保存识别结果
     */
    fun saveResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        launch {
            call {
                // Wrapped in a one-element array for the batch save.
                mLocalRepository.saveResults(*arrayOf(ocrResultBean))
                // Runs only after the save returns; skipped if block is null or saving throws.
                block?.invoke()
            }
        }
    }

}
