/*
 * PDF import progress dialog that shows itself on the first update and accepts either a percentage
 * or current/total. For example, 2 of 5 gives 40, and a zero total gives 0. The value 100 or more
 * closes it after 50 ms, and -1 swaps to the failed layout with a cross icon. Other values move
 * the bar. isShowImportIng marks that the in-progress layout is already applied, so only the first
 * ongoing update after a reset changes layouts and icon.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Activity
import android.view.LayoutInflater

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.databinding.DialogImportPdfProgressBinding

class ImportPdfProgressPop(val context: Activity) :
    BaseBindingDialog<DialogImportPdfProgressBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.dialog_import_pdf_progress, null),
        false
    ) {
    init {
        AppHelper.setOnClick(mDataBinding.btnClose){
            dismiss()
        }
        AppHelper.setOnClick(mDataBinding.sureHint){
            dismiss()
        }

    }
    /**
     * Cleared on failure and inside the delayed completion callback, so the next import shows the
     * in-progress layout again.
     */
    var isShowImportIng = false
    /** Shows [current] of [total] pages done. */
    fun setProgress(current: Int, total: Int) = setProgress(if (total > 0) current * 100 / total else 0)

    fun showPopupWindow() = show()

    fun setProgress(progress: Int) {
        if (!isShowing) {
            show()
        }
        val mDataBinding = mDataBinding


        mDataBinding.proExportPdf.progress = progress
        if (progress >= 100) {

            mDataBinding.proExportPdf.postDelayed({
                try {
                    // The reset happens in the delayed callback, so updates arriving within those
                    // 50 ms still find the flag set.
                    isShowImportIng = false
                    if (context != null && !context.isFinishing) {
                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 50L)
        }else if(progress==-1){
            // -1 signals a failed import
            isShowImportIng = false
            AppHelper.setVisible(mDataBinding.layoutImportIng,false)
            AppHelper.setVisible(mDataBinding.layoutImportFail,true)
            mDataBinding.ivImportState.setBackgroundResource(R.drawable.chacha)
        } else if(!isShowImportIng) {
            isShowImportIng=true
            AppHelper.setVisible(mDataBinding.layoutImportIng,true)
            AppHelper.setVisible(mDataBinding.layoutImportFail,false)
            mDataBinding.ivImportState.setBackgroundResource(R.drawable.gouxuan)
        }
    }
}
