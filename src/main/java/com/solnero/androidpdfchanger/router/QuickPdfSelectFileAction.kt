/*
 * Opens the quick PDF file scan screen for a result with request code 200, passing the OCR type,
 * the option list and the VIP flag, and then runs the optional block.
 */
package com.solnero.androidpdfchanger.router

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.alibaba.android.arouter.launcher.ARouter

class QuickPdfSelectFileAction(
    private val ocrType: RCOcrType,
    private val pdfOptionList: ArrayList<out Parcelable>,
    private val isBackHomeShowVip: Boolean,
    private val activity: AppCompatActivity,
    private val block: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        ARouter.getInstance().build("/app/QuickPdfScanFile")
            .withSerializable("paramTwo", ocrType)
            .withParcelableArrayList("pdfOptionList", pdfOptionList)
            .withBoolean("isBackHomeShowVip", isBackHomeShowVip)
            .navigation(activity, 200)
        // Runs right after navigation is requested, not after the started screen returns its
        // result.
        block?.invoke()
    }
}
