/*
 * Each call builds a new ClearWaterMarkDialog whose action listener is a WaterMarkListener holding
 * this provider, so dialog actions reach the activity.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog

class ClearWaterMarkDialogProvider(val activity: MyPdfActivity) :
    () -> ClearWaterMarkDialog {
    override fun invoke(): ClearWaterMarkDialog {
        return ClearWaterMarkDialog().apply {
            actionListener = WaterMarkListener(this@ClearWaterMarkDialogProvider)
        }
    }

}
