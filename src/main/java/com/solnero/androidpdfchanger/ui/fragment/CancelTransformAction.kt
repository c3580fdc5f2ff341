package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import kotlinx.coroutines.cancel

class CancelTransformAction(private val confirmDialog: ConfirmDialog, private val fragment: QuickPdfTransformFragment) : Function0<Unit> {
    override fun invoke() {
        confirmDialog.dismiss()
        val instance = fragment.viewModel
        // A null job means no transform is running; cancellation is skipped but the activity still
        // finishes.
        instance.logger?.cancel("取消转换")
        instance.progress.value = 100
        fragment.mActivity.finish()
    }
}
