package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog as AppHelper

class CommonTipDialog3(private val appHelper: AppHelper) : (() -> Unit) {
    /**
     * Dismisses only; unlike CommonTipDialog2, no onCancel callback runs.
     */
    override fun invoke() {
        appHelper.dismiss()
    }

}
