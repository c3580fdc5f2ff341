package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class CommonTipDialog2(private val appHelper: ConfirmDialog) : (() -> Unit) {
    /**
     * Dismisses first, then runs onCancel; a null onCancel only dismisses.
     */
    override fun invoke() {
        appHelper.dismiss()
        appHelper.onCancel?.let { it() }
    }

}
