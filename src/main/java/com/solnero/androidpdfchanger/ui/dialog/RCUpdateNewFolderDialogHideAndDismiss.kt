/*
 * Hides the folder-name keyboard and dismisses the dialog; unlike the confirm path, it does not
 * call onFinished.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.AppHelper

class RCUpdateNewFolderDialogHideAndDismiss(
    private val dialog: RCUpdateNewFolderDialog
) : Function0<Unit> {
    override fun invoke() {
        AppHelper.hideKeyboard((dialog.mDataBinding as DialogCreateFolderBinding).etFolderName)
        dialog.dismiss()
    }
}
