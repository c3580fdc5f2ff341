package com.solnero.androidpdfchanger.ui.dialog

import app.pdf.changer.databinding.DialogHelper
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.AppHelper
import kotlin.jvm.functions.Function0

/**
 * Close action: hides the soft keyboard from the name field, then dismisses the dialog.
 */
class RCUpdateNewFolderDialogHideAndDismiss(
    private val dialog: RCUpdateNewFolderDialog
) : Function0<Unit> {
    override fun invoke() {
        AppHelper.hideKeyboard((dialog.mDataBinding as DialogHelper).etFolderName)
        dialog.dismiss()
    }
}
