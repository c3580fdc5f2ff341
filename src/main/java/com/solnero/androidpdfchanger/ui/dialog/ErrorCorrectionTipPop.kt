/*
 * A focusable popup inflated from its own layout, with its width taken from a dimension resource,
 * that closes on touches outside it; tapping the example text closes it and then runs
 * exampleCallback if set.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.singleClick
import com.solnero.androidpdfchanger.databinding.ErrorCorrectionTipPopBinding
import com.solnero.androidpdfchanger.base.BaseBindingPopup

class ErrorCorrectionTipPop(context: AppCompatActivity) : BaseBindingPopup<ErrorCorrectionTipPopBinding>(
    LayoutInflater.from(context).inflate(R.layout.error_correction_tip_pop, null),
    true
) {

    var activity: AppCompatActivity

    var exampleCallback: (() -> Unit)? = null

    init {
        activity = context

        width = context.resources.getDimensionPixelSize(R.dimen.dimen_315dp)

        isFocusable = true
        isOutsideTouchable = true
        
        mDataBinding.tvExample.singleClick {
            // Dismissal comes before the callback, and a null callback means the tap only closes
            // the popup.
            dismiss()
            exampleCallback?.invoke()
        }
    }
}
