/*
 * Shows a tips dialog built from pdf_tips_dialog: the button and the tips layout only close it,
 * while tapping the demo image closes it and then runs callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.PdfTipsDialogBinding
import com.solnero.androidpdfchanger.utils.onClick

class ExamplePdfTipsDialog(context: Context) : BaseBindingDialog<PdfTipsDialogBinding>(context, LayoutInflater.from(context).inflate(R.layout.pdf_tips_dialog, null), true) {
    var callback: (() -> Unit)? = null
    var dismissCall: (() -> Unit)? = null
    override fun onDismiss() {
        super.onDismiss()
        // The flag is cleared before dismissCall runs, so that listener already sees it as false.
        UserManager.notShowExamplePdfDialog = false
        dismissCall?.invoke()
    }
    init {
        mDataBinding.btnIKnow.onClick {
            dismiss()
        }
        mDataBinding.layoutPdfExampleTips.onClick {
            dismiss()
        }
        mDataBinding.imagePdfDemo.onClick {
            // The dialog is dismissed before callback is invoked, so callback runs after the close
            // has started.
            this@ExamplePdfTipsDialog.dismiss()
            callback?.invoke()
        }

    }
}
