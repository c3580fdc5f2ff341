package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog

/** Handles the clear and edit actions of the watermark dialog for the outer activity. */
class WaterMarkListener(private val outer: ClearWaterMarkDialogProvider) :
    ClearWaterMarkDialog.WaterMarkActionListener {
    override fun clear() {
        outer.activity.apply {
            haveMask.value = false
            markStatus = false
            // The mask must be null before image2Pdf runs so regeneration omits it; record must be
            // non-null.
            record!!.pdfConfig.mask = null
            // Regenerate the PDF without the watermark
            viewModel.image2Pdf(record!!)
        }

    }

    override fun edit() {
        // The current mask may be null.
        outer.activity.pdfWaterMaskDialog.setMask(outer.activity.record!!.pdfConfig.mask)
    }

}
