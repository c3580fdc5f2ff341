/*
 * Tips dialog whose close button only dismisses it. Its import button dismisses it and then runs
 * callBackToImport. dismissCallback is invoked from the onDismiss override.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Activity
import android.view.LayoutInflater

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.databinding.DialogImportFileTipsBinding

class ImportFileTIpsDialog(val context: Activity) : BaseBindingDialog<DialogImportFileTipsBinding>(
    context, LayoutInflater.from(context)
        .inflate(R.layout.dialog_import_file_tips, null), false
) {
    init {
        AppHelper.setOnClick(mDataBinding.btnClose) {
            dismiss()
        }
        AppHelper.setOnClick(mDataBinding.btnImportFile) {
            dismiss()
            // Runs after dismiss(). If the callback is unset, the button only closes the dialog.
            callBackToImport?.invoke()
        }
    }

    /**
     * Both callbacks are read only when their event fires, so they can be assigned any time after
     * construction.
     */
    var callBackToImport: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
    }
}
