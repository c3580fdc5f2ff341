/*
 * A dialog sized to its content rather than full screen, with two actions: giving up records a
 * click event and closes it, while the correction button closes it and then runs
 * correctionCallback if one was set.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.singleClick
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.ErrorCorrectionFreeDialogBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog

/**
 * 错题纠错权益免费弹窗
 */
class ErrorCorrectionFreeDialog : BaseBindingDialog<ErrorCorrectionFreeDialogBinding>(
    R.layout.error_correction_free_dialog
) {

    override val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isFullScreen(): Boolean {
        return false
    }

    var correctionCallback: (()->Unit) ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvGiveUp.singleClick {
            //放弃按钮
            DialogHelper.trackClick("识别结果页", action = "放弃", progress = "纠错")
            dismissDialog()
        }
        dataBinding.btnCorrection.singleClick {
            // The dialog is dismissed first, so the callback runs after it has closed; with a null
            // callback the tap only closes the dialog.
            dismissDialog()
            correctionCallback?.invoke()
        }
    }
}
