/*
 * Shows a dialog for picking one of three long-image page sizes, then confirming or cancelling.
 * Each option row's click handler sets the three check boxes and rcLongImagePageSizeType together,
 * so they stay in step. The confirm button reads the stored type, reports it through
 * DialogHelper.show, passes its value to rightClick and then closes the dialog.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLongImagePageSizeType

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.LongImageSettingBinding

class LongImageSettingDialog(context: Context) : BaseBindingDialog<LongImageSettingBinding>(context, LayoutInflater.from(context).inflate(R.layout.long_image_setting, null)) {
    var leftClick: (() -> Unit)? = null
    /**
     * Receives the chosen type's value, not the enum, and only from the confirm button; if it is
     * null, confirming still reports and dismisses.
     */
    var rightClick: ((Int) -> Unit)? = null
    /**
     * Starts as Page1, matching the box checked in init, so confirming without touching any option
     * yields Page1.
     */
    var rcLongImagePageSizeType = RCLongImagePageSizeType.Page1

    init {
        mDataBinding.apply {
            // Pre-checks the first box so the view agrees with the default type.
            cbSelect1.isChecked = true
            // Only one page-size option is checked at a time
            layoutPage1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    cbSelect1.isChecked = true
                    cbSelect10.isChecked = false
                    cbSelect20.isChecked = false
                    rcLongImagePageSizeType = RCLongImagePageSizeType.Page1
                }
            })
            layoutPage10.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    cbSelect10.isChecked = true
                    cbSelect20.isChecked = false
                    cbSelect1.isChecked = false
                    rcLongImagePageSizeType = RCLongImagePageSizeType.Page10
                }
            })
            layoutPage20.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    cbSelect20.isChecked = true
                    cbSelect1.isChecked = false
                    cbSelect10.isChecked = false
                    rcLongImagePageSizeType = RCLongImagePageSizeType.Page20
                }
            })
            // Cancel dismisses without calling rightClick, so the selection is dropped.
            btnCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dismiss()
                }
            })
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Runs before rightClick, so the selection is reported even if the callback
                    // throws.
                    DialogHelper.show("PDF转长图", typeName = rcLongImagePageSizeType.typeName, source = "转换设置")
                    rightClick?.invoke(rcLongImagePageSizeType.value)
                    dismiss()
                }
            })
        }
    }
}
