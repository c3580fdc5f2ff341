/*
 * Callback that dismisses the dialog, cancels the held fragment's transform job, sets its progress
 * to 100 and finishes its activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import kotlinx.coroutines.cancel

class CancelTransformAction(private val confirmDialog: ConfirmDialog, private val fragment: QuickPdfTransformFragment?, private val transform: QuickTransformFragment? = null) : Function0<Unit> {
    /**
     * Leaves the first fragment null, so invoke takes the transform branch.
     */
    constructor(dialog: ConfirmDialog, fragment: QuickTransformFragment) : this(dialog, null, fragment)

    override fun invoke() {
        confirmDialog.dismiss()
        if (transform != null) {
            val vm = transform.viewModel
            vm.launchJob?.cancel("取消转换")
            vm.mutableProgress.value = 100
            transform.mActivity.finish()
            return
        }
        // Without a transform fragment, fragment must be non-null or this throws.
        val instance = fragment!!.viewModel
        instance.transformJob?.cancel("取消转换")
        instance.progress.value = 100
        fragment.mActivity.finish()
    }
}
