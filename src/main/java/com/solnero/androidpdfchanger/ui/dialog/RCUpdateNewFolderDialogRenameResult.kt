/*
 * Handles the repository's rename outcome. On success it closes the dialog as the no-permission
 * confirm path does, then posts RecordFresh on the KEY_RECORD_REFRESH bus key so observers of that
 * key refresh; on failure the dialog stays open.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class RCUpdateNewFolderDialogRenameResult(
    private val action: RCUpdateNewFolderDialogConfirmAction,
    private val last: String
) : Function1<Boolean, Unit> {
    override fun invoke(succ: Boolean) {
        val dialog = action.confirm.dialog
        if (succ) {
            AppHelper.hideKeyboard((dialog.mDataBinding as DialogCreateFolderBinding).etFolderName)
            dialog.dismiss()
            dialog.onFinished()
            LiveEventBus.get<Any>("KEY_RECORD_REFRESH").post(RCEvent.RecordFresh)
        } else {
            // Rename failed: restore the previous name
            dialog.record.recordName = last
        }
    }
}
