/*
 * Builds a ClearWaterMarkDialog wired to the fragment. Clearing resets hasMask, removes the
 * record's image mask, redraws the first zoom item and reruns OCR processing. Editing passes the
 * current mask to the watermark dialog and marks the mask as applied.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog

class ClearWaterMarkDialogFactory(
    private val fragment: RCTicket540Fragment,
) : () -> ClearWaterMarkDialog {
    override fun invoke(): ClearWaterMarkDialog {
        val dialog = ClearWaterMarkDialog()
        dialog.actionListener = object : ClearWaterMarkDialog.WaterMarkActionListener {
            override fun clear() {
                fragment.hasMask.value = false
                //计算是否有水印
                val record = fragment.ocrRecord
                // With no OCR record, only the hasMask flag changes.
                if (record != null) {
                    record.a4Image.setMask(null)
                    fragment.zoomA4ImageVm.notifyItemChanged(0, "updateMask")
                    // Once processing finishes, the callback turns loading on and updates the
                    // watermark label from the processed record's image.
                    fragment.ticketViewModel.processOcr(record.ocrResult, record) {
                        fragment.zoomA4ImageVm.setLoading(true)
                        fragment.updateWatermarkText(it.a4Image.hasWatermark())
                    }
                }
            }

            override fun edit() {
                val dialog = fragment.pdfWaterMarkDialog.value
                dialog.setMask(fragment.ocrRecord?.a4Image?.mask)
                fragment.maskApplied.value = true
            }
        }
        return dialog
    }
}
