package com.solnero.androidpdfchanger.ui.fragment

import dialogs.common.base.view.confirm.ConfirmDialog

/**
 * Only closes the dialog; the job and activity are left untouched.
 */
class CancelDismissAction(private val confirmDialog: ConfirmDialog) : Function0<Unit> {
    override fun invoke() {
        confirmDialog.dismiss()
    }
}
