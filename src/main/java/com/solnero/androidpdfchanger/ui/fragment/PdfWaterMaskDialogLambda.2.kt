package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig

internal class PdfWaterMaskDialogLambda(private val owner: PdfWaterMaskDialog2) : (RCMask?, Boolean, Boolean) -> Unit {
    // The third flag is not used here
    override fun invoke(waterMark: RCMask?, regenerate: Boolean, restore: Boolean) {
        // Loading and the watermark item turn on only for a non-null mark.
        owner.fragment.loadingState.value = (waterMark != null)
        owner.fragment.updateWaterMarkItem((waterMark != null))
        val config: RCPdfConfig = owner.fragment.record.pdfConfig
        config.mask = waterMark
        owner.fragment.pdfImageVm.updatePdfConfig(config)
        // The config is always updated; the PDF is rebuilt only on request.
        if (regenerate) {
            owner.fragment.viewModel.image2Pdf(owner.fragment.record)
        }
    }
}
