package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class ConfirmDialogDismissAction(private val dialog: ConfirmDialog) : (() -> Unit) {
    /**
     * Dismisses only; unlike ConfirmDialogCancelAction, no onCancel callback runs.
     */
    override fun invoke() {
        dialog.dismiss()
    }

}
