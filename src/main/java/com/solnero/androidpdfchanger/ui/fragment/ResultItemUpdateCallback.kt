/*
 * Finds the finished OCR result's position in the image list and refreshes that item with the
 * finish_scan payload.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class ResultItemUpdateCallback(private val owner: MultipleImageOcrFragment) : Function1<RCOcrResultBean, Unit> {
    override fun invoke(bean: RCOcrResultBean) {

        // 标记完成
        val position = owner.imageVm.getList().indexOf(bean)
        owner.imageVm.notifyItemChanged(position, "finish_scan")
    }
}
