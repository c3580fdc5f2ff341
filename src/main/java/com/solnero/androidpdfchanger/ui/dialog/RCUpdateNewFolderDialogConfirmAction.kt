/*
 * Renames the dialog's record to the trimmed folder-name text through the repository.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding

class RCUpdateNewFolderDialogConfirmAction(
    val confirm: RCUpdateNewFolderDialogConfirm
) : Function0<Unit> {
    override fun invoke() {
        // 拿到新名字，然后更改上去
        val newName =
            (confirm.dialog.mDataBinding as DialogCreateFolderBinding).etFolderName.text.toString().trim()
        // Kept so the result callback can restore it if the rename fails.
        val last = confirm.dialog.record.recordName
        // Set before rename so the repository sees the new name.
        confirm.dialog.record.recordName = newName
        // 开始rename
        confirm.dialog.repository.rename(confirm.dialog.record, RCUpdateNewFolderDialogRenameResult(this, last))
    }
}
