/*
 * Shows an app update dialog from the app_update layout. Update now runs the optional callback and
 * then dismisses, while close only dismisses.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.AppUpdateBinding
import com.solnero.androidpdfchanger.AppHelper

/**
 * 功能：app更新弹窗
 */
class AppUpdateDialog(context: Context) :
    BaseBindingDialog<AppUpdateBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.app_update, null),
        true
    ) {
    /**
     * Set this before the user can tap update now. If it is null, that button only closes the
     * dialog.
     */
    var callback: (() -> Unit)? = null

    init {
        AppHelper.bindAction(mDataBinding.btnUpdateNow) {
            callback?.invoke()
            dismiss()
        }
        AppHelper.bindAction(mDataBinding.btnClose) {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
