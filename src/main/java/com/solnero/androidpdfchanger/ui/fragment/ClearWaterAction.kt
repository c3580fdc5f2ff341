/*
 * Run as a no-argument callback, this closes the confirm dialog, clears the mask from the record's
 * config, passes that config to pdfImageVm and renders the record again.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.utils.DialogHelper

class ClearWaterAction(private val dialog: ConfirmDialog, private val fragment: RCPdfAddWaterFragment) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        DialogHelper.show(
            pageName = "证件扫描结果页",
            action = "删除水印"
        )

        fragment.stateLiveData.value = false
        fragment.record.pdfConfig.mask = null
        fragment.record.pdfConfig.haveAdMask = false
        fragment.pdfImageVm.updateConfig(fragment.record.pdfConfig)

        // Called after the config is cleared, so image2Pdf gets a record with no mask and
        // haveAdMask false.
        fragment.viewModel.image2Pdf(fragment.record)
        dialog.dismiss()
    }

}
