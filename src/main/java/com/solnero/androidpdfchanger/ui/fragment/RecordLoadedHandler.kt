/*
 * Applies a loaded record: stores it in loadingLive, gives its OCR results to the adapter, updates
 * the title and select-all state.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.view.task.SelectAllRunnable

// 记录加载完成回调
 class RecordLoadedHandler(private val fragment: MultipleImageOcrFragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(rcOcrRecordBean: RCOcrRecordBean) {
        fragment.loadingLive = rcOcrRecordBean
        fragment.adapter.list = rcOcrRecordBean.ocrResult
        // The title is set only when manage mode is explicitly false, not when it is null.
        if (fragment.manageMode.getValue() == false) {
            fragment.mDataBinding.tvMiddle.setText(fragment.loadingLive!!.recordName)
        }


        MultipleImageOcrFragment.updateSelectAllState(fragment)

        var hasInspected = false
        // Set when at least one result has OCR; an empty list leaves it false.
        for (item in rcOcrRecordBean.ocrResult) {
            if (item.isHaveOcr) {
                hasInspected = true
            }
        }

        // Posted to the header view 60 ms later, only when both checks hold.
        if (hasInspected && AppSettings.selectAllShow) {
            fragment.mDataBinding.headerView.postDelayed(
                SelectAllRunnable(this),
                60
            )
        }
    }
}
