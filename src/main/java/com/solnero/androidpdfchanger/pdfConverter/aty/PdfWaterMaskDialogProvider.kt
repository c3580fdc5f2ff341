/*
 * Builds the activity's watermark setting dialog. Its callback sets haveMask and the mark status
 * from whether a mask was chosen, and stores that mask, or null, in the record's PDF config.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog

internal class PdfWaterMaskDialogProvider(private val activity: MyPdfActivity) : () -> PdfWaterMarkSettingDialog {
    override fun invoke(): PdfWaterMarkSettingDialog {
        return PdfWaterMarkSettingDialog(context = activity, callback =
        { mask: RCMask?, isPermadeDefault: Boolean, _: Boolean ->
            activity.haveMask.value = (mask != null)
            activity.setMarkStatus(mask != null)
            activity.record!!.pdfConfig.mask = mask
            if (isPermadeDefault) {
                // This runs only when isPermadeDefault is true, and after the assignment, so the
                // record passed in already carries the new mask.
                activity.viewModel.image2Pdf(activity.record!!) {
                    // nothing to do with the converted record here
                }
            }
        })
    }
}
