package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import kotlinx.coroutines.cancel

class CancelTransformAction(
    private val dialog: ConfirmDialog,
    private val fragment: QuickTransformFragment,
) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
        val vm = fragment.viewModel
        // With no launchJob, cancelling is skipped, but progress is still set to 100 before
        // finishing.
        vm.launchJob?.cancel("取消转换")
        vm.mutableProgress.value = 100
        fragment.mActivity.finish()
    }
}
