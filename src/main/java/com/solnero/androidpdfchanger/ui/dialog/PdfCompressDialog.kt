/*
 * Shows a dialog with two compression choices and reports the chosen one to the caller as an
 * index. Tapping either option row checks that row's box and unchecks the other. Each check change
 * updates the row's selected state and its icon. The compress button calls DialogHelper.show,
 * dismisses the dialog, then passes 0 or 1 to callback, while cancel only dismisses.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.DialogPdfCompressBinding
import com.solnero.androidpdfchanger.utils.bindAction
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.model.bean.RCCompressSize
import com.bumptech.glide.Glide

class PdfCompressDialog(
    context: Context,
    compressSize: RCCompressSize,
    callback: (Int) -> Unit
) : BaseBindingDialog<DialogPdfCompressBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_pdf_compress, null),
    false
) {
    init {
        // Each option swaps its icon between the selected and unselected image.
        mDataBinding.rbCheck2.setOnCheckedChangeListener { button, isChecked ->
            mDataBinding.rbLayout2.isSelected = isChecked
            if (isChecked) {
                Glide.with(context).load(2131624584)
                    .into(mDataBinding.ivIcon2)
            } else {
                Glide.with(context).load(2131624581)
                    .into(mDataBinding.ivIcon2)
            }
        }

        mDataBinding.rbCheck3.setOnCheckedChangeListener { button, isChecked ->
            mDataBinding.rbLayout3.isSelected = isChecked
            if (isChecked) {
                Glide.with(context).load(2131624585)
                    .into(mDataBinding.ivIcon3)
            } else {
                Glide.with(context).load(2131624582)
                    .into(mDataBinding.ivIcon3)
            }
        }

        // The two boxes are not linked by any group, so each row click sets both of them by hand.
        // Every change runs the listeners above, which keeps the highlight and icon in step.
        mDataBinding.rbLayout2.setOnClickListener {
            mDataBinding.rbCheck2.isChecked = true
            mDataBinding.rbCheck3.isChecked = false
        }

        mDataBinding.rbLayout3.setOnClickListener {
            mDataBinding.rbCheck2.isChecked = false
            mDataBinding.rbCheck3.isChecked = true
        }

        mDataBinding.btnCancel.bindAction {
            dismiss()
        }

        mDataBinding.btnCompress.bindAction {
            DialogHelper.show(
                "PDF压缩",
                buttonName = "压缩",
                pageName = "压缩参数选择"
            )
            // The dialog is dismissed before callback runs, so the caller gets the index after the
            // dialog has closed.
            dismiss()
            var index = 0
            // The first option maps to 0 and the second to 1. If neither box is checked, index
            // keeps its starting value of 0.
            if (mDataBinding.rbCheck2.isChecked) index = 0 else if (mDataBinding.rbCheck3.isChecked) index = 1
            callback.invoke(index)
        }
        mDataBinding.rbTv2.text = "高质量，轻度压缩"
        mDataBinding.rbTv3.text = "低质量，深度压缩"
    }
}
