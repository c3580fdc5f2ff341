/*
 * Shows OCR progress in a dialog with a progress bar. Callers push values through setProgress,
 * which opens the dialog on the first value below 100 and closes it at 100 or above. The cancel
 * button runs the supplied callback, then dismisses.
 */
package com.solnero.androidpdfchanger.ui.view

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.OcrProgressBinding
import com.solnero.androidpdfchanger.utils.onClick

class OcrProgressPop(
    val activity: FragmentActivity, private val cancel: () -> Unit
) : BaseBindingDialog<OcrProgressBinding>(
    // dialog layout resource
    activity, LayoutInflater.from(activity).inflate(R.layout.ocr_progress, null), false
) {

    init {
        mDataBinding.btnCancel.onClick {
            cancel()
            dismiss()
        }
    }

    fun setProgress(progress: Int) {
        // A completion value that arrives while the dialog is hidden is dropped, so a finished job
        // never briefly opens the dialog.
        if (!isShowing && progress >= 100) {
            return
        }
        if (!isShowing && progress < 100) {
            show()
        }
        mDataBinding.proExportPdf.progress = progress
        if (progress >= 100) {
            //关闭dialog
            if (!activity.isFinishing) {
                // Dismiss is checked against isFinishing and wrapped in try, since closing a
                // dialog while its activity is going away can throw.
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

}
