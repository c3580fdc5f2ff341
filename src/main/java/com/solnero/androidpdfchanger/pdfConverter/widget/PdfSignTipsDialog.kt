/*
 * Shows a tips dialog from the pdf_sign_tips layout that passes nothing back and closes when
 * tapped.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.PdfSignTipsBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog

class PdfSignTipsDialog(context: Context) :
    BaseBindingDialog<PdfSignTipsBinding>(context, LayoutInflater.from(context).inflate(R.layout.pdf_sign_tips, null),true) {

    override fun onDismiss() {
        super.onDismiss()
    }

    init {
        // Tapping either the layoutPdfSignTips view or the button only dismisses, so both give the
        // same result.
        mDataBinding.layoutPdfSignTips.onClick {
            dismiss()
        }
        mDataBinding.btnUnderstood.onClick {
            dismiss()
        }
    }
}
