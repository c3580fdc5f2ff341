/*
 * Centered confirmation dialog with an OK button and a cancel button, sized to 80% of the screen
 * width instead of being stretched to full width. Each button dismisses the dialog first and then
 * notifies the positive or negative click listener inherited from the base dialog, so callers
 * attach those listeners before showing it. Instances are created through newInstance, which
 * attaches an empty argument bundle.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ConvertCancelDlg : BaseHdDialog(), View.OnClickListener {

    private lateinit var btnOk: View
    private lateinit var btnCancel: View

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(R.layout.dialog_cancle_task)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        // The !! assumes the dialog already has a window and throws NullPointerException if it
        // does not.
        val dialogWindow =
            dialog.window!!
        val lp = dialogWindow.attributes
        val dm = DisplayMetrics()

        (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            dm
        )
        // The width comes from the hosting activity's default display. For example, a 1080 px wide
        // display gives (1080 * 0.8).toInt() = 864 px, and the height keeps whatever the layout
        // params already held. If the fragment has no activity, casting null to WindowManager
        // throws.
        lp.width = (dm.widthPixels * 0.8f).toInt()
        dialogWindow.attributes = lp
    }

    private fun initView(view: View) {
        btnOk = view.findViewById(R.id.dialog_cancel_task_submit)
        btnCancel = view.findViewById(R.id.dialog_cancel_task_cancel)

        btnOk.setOnFastClick(this)
        btnCancel.setOnFastClick(this)
    }

    /**
     * dismiss is called before the listener is notified, so a listener sees the dialog already
     * dismissing.
     */
    override fun onClick(v: View) {
        when (v) {
            btnOk -> {
                dismiss()
                positiveClickListener?.onPositiveClick()
            }

            btnCancel -> {
                dismiss()
                negativeClickListener?.onNegativeClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {

        private const val ARG_VALUE = "arg_value"

        /**
         * The attached bundle carries no values.
         */
        fun newInstance(): ConvertCancelDlg {
            val fragment = ConvertCancelDlg()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
