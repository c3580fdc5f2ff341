/*
 * An alert dialog that can't be closed by back press or outside taps and is dismissed by its left
 * button.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AlertBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.base.BaseBindingDialog

class AlertDialog : BaseBindingDialog<AlertBinding>(R.layout.alert_dialog1) {

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, without a getter.
         */
        @JvmField
        val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With outside taps also disabled below, the left button handler is the way this dialog
        // gets dismissed.
        isCancelable = false

        binding.btnLeft.onClick {
            dismissDialog()
        }
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

}
