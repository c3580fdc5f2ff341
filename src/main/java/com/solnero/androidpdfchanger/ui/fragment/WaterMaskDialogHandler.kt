/*
 * Handles a watermark dialog result for the owning fragment. It updates the fragment's mask flags,
 * applies the mask (or null) to the record's A4 image and refreshes item 0 of the zoom view. Only
 * when saving does it also reprocess the OCR result and update the watermark text.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask

class WaterMaskDialogHandler(
    val owner: WaterMaskDialogOwner,
) : (RCMask?, Boolean, Boolean) -> Unit {

    override fun invoke(it: RCMask?, save: Boolean, input: Boolean) {
        val fragment = owner.owner
        // Input without a save clears a previously applied mask flag.
        if (fragment.maskApplied.value == true && input && !save) {
            fragment.maskApplied.value = false
        }
        fragment.hasMask.value = it != null
        fragment.ocrRecord?.let { bean ->
            bean.a4Image.setMask(it)
            fragment.zoomA4ImageVm.notifyItemChanged(0, "updateMask")
            // 保存时才重新处理识别结果并刷新水印状态
            if (save) {
                fragment.ticketViewModel.processOcr(
                    bean.ocrResult, bean, WaterMaskSaveCallback(this, it, save)
                )
                fragment.updateWatermarkText(bean.a4Image.hasWatermark())
            }
        }
    }
}
