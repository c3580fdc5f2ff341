package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

/**
 * Callback that only closes the dialog.
 */
class DismissDialogAction(private val dialog: ConfirmDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
