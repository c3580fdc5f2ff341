/*
 * Confirms the folder-name dialog. If it needs permission, the rename runs through ConfirmAction
 * as the grant callback; otherwise the keyboard is hidden, the dialog dismissed and onFinished
 * called, with no rename.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.PermissionHelper

class RCUpdateNewFolderDialogConfirm(
    val dialog: RCUpdateNewFolderDialog,
    private val context: Activity
) : Function0<Unit> {
    override fun invoke() {
        // When permission is needed, the context must be an AppCompatActivity, or the cast below
        // throws.
        if (dialog.needsPermission) {
            // Rename only once the permission request has been granted
            PermissionHelper.requestPermission(
                context as AppCompatActivity,
                RCUpdateNewFolderDialogConfirmAction(this),
                RCUpdateNewFolderDialogPermissionDenied
            )
        } else {
            AppHelper.hideKeyboard((dialog.mDataBinding as DialogCreateFolderBinding).etFolderName)
            dialog.dismiss()
            dialog.onFinished()
        }
    }
}
