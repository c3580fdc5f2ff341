/*
 * Shows a tips dialog built on BaseBindingDialog from the import-file tips layout, closes on any
 * of its three clicks, and sets a tips button's top margin from the screen height.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.utils.ScreenUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.DialogImportFileTipsBinding
import com.solnero.androidpdfchanger.AppHelper

class MainImportFileTIpsDialog(val context: Activity) : BaseBindingDialog<DialogImportFileTipsBinding>(
    context,LayoutInflater.from(context).inflate(R.layout.dialog_import_file_tips,null),false
){

    /**
     * Invoked only from btnImportFile's click, after dismiss(); left null, that click just closes.
     */
    var callBackToImport:(() -> Unit)? = null
    var dismissCallback:(() -> Unit)? = null

    init {

        AppHelper.onClick(mDataBinding.btnImportFile){
            dismiss()
            callBackToImport?.invoke()
        }
        AppHelper.onClick(mDataBinding.btnIKnow){
            dismiss()
        }

        AppHelper.onClick(mDataBinding.layoutImportFile) {
            dismiss()
        }

        val height = ScreenUtils.getScreenHeight(mContext)
        // 获取屏幕的密度
        val density = mContext.resources.displayMetrics.density
        //转为dp
        val dpHeight = (height / density + 0.5f).toInt()


        // The cast expects this button's parent to be a ConstraintLayout.
        var params = mDataBinding.btnImportOtherAppFileTips.layoutParams as ConstraintLayout.LayoutParams

        // From API 29, screens under 30 dp fall back to 55; the dp count goes straight into
        // topMargin, which is in pixels.
        if (Build.VERSION.SDK_INT < 29){
            params.topMargin = 150
        }else{
            if (dpHeight < 30){
                params.topMargin = 55
            }else{
                params.topMargin = dpHeight
            }
        }


        // Reassigning layoutParams makes the button lay out again, so the new margin applies.
        mDataBinding.btnImportOtherAppFileTips.layoutParams = params

    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()

    }
}
