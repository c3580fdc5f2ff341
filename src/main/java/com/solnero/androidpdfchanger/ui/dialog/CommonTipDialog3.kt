package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class CommonTipDialog3(private val appHelper: ConfirmDialog) : (() -> Unit) {
    /**
     * Dismisses only; unlike CommonTipDialog2, no onCancel callback runs.
     */
    override fun invoke() {
        appHelper.dismiss()
    }

}
