/*
 * Wraps a ConfirmDialog as a no-argument callback that dismisses it when invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class DismissDialogAction(private val dialog: ConfirmDialog) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
