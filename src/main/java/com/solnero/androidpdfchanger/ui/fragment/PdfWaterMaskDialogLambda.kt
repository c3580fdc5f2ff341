/*
 * Applies a watermark chosen in a dialog to the record's PDF config. A non-null mask drives the
 * add state, the mask is written into the config and passed to pdfImageVm, and the PDF is rebuilt
 * only when regenerate is true.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig

class PdfWaterMaskDialogLambda(
    private val fragment: RCPdfAddWaterFragment
) : (RCMask?, Boolean, Boolean) -> Unit {
    override fun invoke(mask: RCMask?, regenerate: Boolean, option: Boolean) {
        // Passing null sets both the state and the add/delete item to false, and any mask sets
        // both to true.
        fragment.stateLiveData.value = mask != null
        RCPdfAddWaterFragment.updateAddOrDelete(fragment, mask != null)
        // The mask is set on the config before updateConfig is called, so the view model receives
        // the new value even when no regeneration follows.
        val config: RCPdfConfig = fragment.record.pdfConfig
        config.mask = mask
        fragment.pdfImageVm.updateConfig(config)
        if (regenerate) {
            fragment.viewModel.image2Pdf(fragment.record)
        }
    }

    /** The same for the PDF preview's watermark dialog. */
    internal class OfPreview(private val fragment: RCPdfImagePreViewFragment) : (RCMask?, Boolean, Boolean) -> Unit {
        // The third flag is not used here
        override fun invoke(waterMark: RCMask?, regenerate: Boolean, restore: Boolean) {
            // Here the same presence flag goes to loadingState rather than stateLiveData.
            fragment.loadingState.value = (waterMark != null)
            RCPdfImagePreViewFragment.updateWaterMarkItem(fragment, waterMark != null)
            val config: RCPdfConfig = fragment.record.pdfConfig
            config.mask = waterMark
            fragment.pdfImageVm.updateConfig(config)
            if (regenerate) {
                fragment.viewModel.image2Pdf(fragment.record)
            }
        }
    }
}
