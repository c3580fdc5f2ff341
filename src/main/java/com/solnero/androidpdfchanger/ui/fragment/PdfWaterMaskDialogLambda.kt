package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig

class PdfWaterMaskDialogLambda(
    private val holder: PdfWaterMaskDialogHolder
) : (RCMask?, Boolean, Boolean) -> Unit {
    override fun invoke(mask: RCMask?, regenerate: Boolean, option: Boolean) {
        // A null mask means none chosen: hasMask and the selection both turn false.
        holder.fragment.hasMask.value = mask != null
        holder.fragment.setMaskSelected(mask != null)
        val config: RCPdfConfig = holder.fragment.pdfParams().pdfConfig
        config.mask = mask
        holder.fragment.configHolder().updateConfig(config)
        // Otherwise the config is updated without rebuilding the PDF.
        if (regenerate) {
            holder.fragment.viewModel.image2Pdf(holder.fragment.pdfParams())
        }
    }
}
