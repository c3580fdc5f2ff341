/*
 * Runs after processOcr during a mask save and puts the zoom view model into its loading state.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class WaterMaskSaveCallback(
    val handler: WaterMaskDialogHandler,
    val mask: RCMask?,
    val save: Boolean,
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        handler.owner.owner.zoomA4ImageVm.setLoading(true)
    }
}
