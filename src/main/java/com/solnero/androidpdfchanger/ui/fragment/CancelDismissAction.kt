/*
 * A no-argument callback whose only effect when invoked is dismissing the given confirm dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class CancelDismissAction(private val confirmDialog: ConfirmDialog) : Function0<Unit> {
    override fun invoke() {
        confirmDialog.dismiss()
    }
}
