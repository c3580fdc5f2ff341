/*
 * A cancel callback that dismisses the ConfirmDialog, then runs its onCancel handler if one is
 * set.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class ConfirmDialogCancelAction(private val dialog: ConfirmDialog) : (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
        dialog.onCancel?.let { it() }
    }

}
