/*
 * A dialog sized to its content, offering to identify an ID document; both buttons close it and
 * record a click under the same page and step labels, but only the identify button then runs
 * identifyCallback.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.singleClick
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.IDFreeDialogBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog

/**
 * 证件识别权益框
 */
class IDFreeDialog : BaseBindingDialog<IDFreeDialogBinding>(
    R.layout.id_free_dialog
) {

    override val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isFullScreen(): Boolean {
        return false
    }

    var identifyCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvGiveUp.singleClick {
            // Giving up logs the click before dismissing and never invokes the callback.
            DialogHelper.trackClick("证件结果页", action = "放弃", progress = "提取信息弹窗")
            dismissDialog()
        }
        dataBinding.btnIdentify.singleClick {
            // The order here is dismissal, then tracking, then the optional callback, which is
            // skipped when null.
            dismissDialog()
            DialogHelper.trackClick(
                "证件结果页",
                action = "立即识别",
                progress = "提取信息弹窗"
            )
            identifyCallback?.invoke()
        }
    }
}
