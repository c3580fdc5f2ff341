/*
 * Image-to-PDF conversion progress dialog that shows itself on the first setProgress call and
 * dismisses itself shortly after the value reaches 100. It reports the same analytics event at
 * both points.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Activity
import android.view.LayoutInflater

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.DialogImageToPdfProgressBinding

class ImageToPdfProgressPop(val context: Activity) :
    BaseBindingDialog<DialogImageToPdfProgressBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.dialog_image_to_pdf_progress, null),
        false
    ) {
    /**
     * Any call while hidden shows the dialog, so a value sent after the closing dismissal opens it
     * again.
     */
    fun setProgress(progress: Int) {
        if (!isShowing) {
            DialogHelper.reportEvent(eventName = "转换中-图片转PDF")
            show()
        }
        val mDataBinding = mDataBinding
        mDataBinding.proExportPdf.progress = progress
        if (progress >= 100) {
            DialogHelper.reportEvent(eventName = "转换中-图片转PDF")

            // Dismissal waits 50 ms, so the full bar can be drawn first. It is skipped when the
            // activity is finishing, and exceptions are printed, not rethrown.
            mDataBinding.proExportPdf.postDelayed({
                try {
                    if (context != null && !context.isFinishing) {
                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 50L)
        }
    }
}
