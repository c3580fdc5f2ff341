/*
 * Shows a watermark dialog that is its own layout presenter, with clear, edit and cancel actions.
 * Clear asks for confirmation first. Edit, or a confirmed clear, logs a navigation through
 * DialogHelper, calls the matching actionListener method, then dismisses this dialog.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.hd.trans.R
import com.solnero.androidpdfchanger.ui.dialog.WaterMarkPresenter
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog

class ClearWaterMarkDialog :
    BaseBindingDialog<DialogWaterMarkBinding>(R.layout.dialog_water_mark), WaterMarkPresenter {

    var actionListener: WaterMarkActionListener? = null

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun initView() {
        // The layout calls clear, edit and cancel on this object through the presenter variable.
        binding.presenter = this
    }

    override fun clear() {
        // With no attached activity nothing is shown, so clear does nothing.
        activity?.let {
            ConfirmDialog(
                it, title = R.string.backToScan, cancelText = R.string.cancel,
                okText = R.string.asw161
            ).also { dialog ->
                dialog.onCancel = {
                    dialog.dismiss()
                }
                // Only confirming notifies the listener. Cancelling closes just the confirm dialog
                // and leaves this one open.
                dialog.onConfirm = {
                    dialog.dismiss()
                    DialogHelper.navigate(fromPageName = "证件扫描结果页", toPageName = "删除水印")
                    actionListener?.clear()
                    this.dismiss()
                }
                dialog.show()
            }
        }
    }

    override fun edit() {
        DialogHelper.navigate(fromPageName = "证件扫描结果页", toPageName = "修改水印")
        actionListener?.edit()
        dismiss()
    }

    override fun cancel() {
        dismiss()
    }

    interface WaterMarkActionListener {
        fun clear()
        fun edit()
    }
}
