package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** Sharing a record's PDF, and the cashier entrance of the share button per function. */
object PdfShareUtils {
    fun sharePdf(activity: Activity, path: String) = AppHelper.shareFile(activity, path)

    fun getPaySource(ocrType: RCOcrType): String = AppHelper.getCashierSource(ocrType)
}
