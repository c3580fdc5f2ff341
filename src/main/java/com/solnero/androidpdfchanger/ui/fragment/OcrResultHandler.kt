/*
 * Rejects repeated or too-early taps on an OCR result, then saves the fragment's record with the
 * image list; RecordSaveCallback opens the preview.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

// 识别结果回调：防重复触发，保存记录后打开预览
 class OcrResultHandler(val fragment: MultipleImageOcrFragment) :
    (RCOcrResultBean, Int, Int) -> Unit {
    override fun invoke(p1: RCOcrResultBean, p2: Int, p3: Int) {
        if (fragment.viewModel.loadingLive.value == true) return
        // Drops taps within 600 ms of the last accepted one; the time is only reset once both
        // checks pass.
        if (System.currentTimeMillis() - fragment.lastClickTime <= 600L) return

        fragment.lastClickTime = System.currentTimeMillis()

        fragment.viewModel.saveRecord(
            fragment.record!!, fragment.imageVm.getList(),
            RecordSaveCallback(this, p2)
        )


    }
}
