package com.solnero.androidpdfchanger.ui.fragment

import core.common.common.common.common.ConfirmDialog

/**
 * Callback that only closes the dialog.
 */
class DismissDialogAction(private val dialog: ConfirmDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
