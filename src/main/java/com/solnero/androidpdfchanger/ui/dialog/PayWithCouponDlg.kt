/*
 * Shows a centered payment sheet with a close icon and two payment rows, and reports which payment
 * row was tapped through OnPayWithCouponListener. The callCloseClick flag links the click handlers
 * to onDismiss. A payment tap clears the flag before dismissing, so only the other closes (close
 * icon, back press, outside touch) reach the base class's negative-click listener. The listener is
 * read only at tap time, so it may still be null.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 带优惠券的支付弹框
 */
class PayWithCouponDlg : BaseHdDialog() {

    /**
     * When null, the payment rows still close the dialog but nobody is notified.
     */
    private var mOnPayWithCouponListener: OnPayWithCouponListener? = null

    /**
     * True means the next dismissal counts as a close. Only the two payment handlers clear it, and
     * onDismiss restores it.
     */
    private var callCloseClick = true

    companion object {
        fun newInstance(): PayWithCouponDlg {
            val dialog = PayWithCouponDlg()
            // Gives the fragment a non-null arguments bundle, though nothing is stored in it.
            dialog.arguments = Bundle()
            return dialog
        }
    }

    /**
     * Returns this so it chains, e.g. newInstance().setOnPayWithCouponListener(l).
     */
    fun setOnPayWithCouponListener(listener: OnPayWithCouponListener): PayWithCouponDlg {
        this.mOnPayWithCouponListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        // Reset on every build so a flag left false by an earlier showing cannot suppress the
        // close callback.
        callCloseClick = true
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(R.layout.dialog_pay_with_coupon)
        initView(view)
        // Back and outside-touch dismissals leave the flag untouched, so they are reported as a
        // close.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        val ivClose = view.findViewById<View>(R.id.iv_close)
        val lyPayWx = view.findViewById<View>(R.id.ly_pay_wx)
        val lyPayAli = view.findViewById<View>(R.id.ly_pay_ali)
        ivClose.setOnFastClick {
            callCloseClick = true
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        lyPayWx.setOnFastClick {
            // Cleared before dismiss() so onDismiss sees a payment, not a close, whenever it runs.
            callCloseClick = false
            dismiss()
            mOnPayWithCouponListener?.onPayWX()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        lyPayAli.setOnFastClick {
            callCloseClick = false
            dismiss()
            mOnPayWithCouponListener?.onPayAli()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvPayMoney = view.findViewById<TextView>(R.id.tv_pay_money)
        tvName.setText(R.string.vip_year_two)
        // Price and amount to pay show the same fixed figure through the same format string.
        tvPrice.text = getString(R.string.price_str, "79")
        tvPayMoney.text = getString(R.string.price_str, "79")
    }

    override fun getAnimStyle(): Int {
        return R.style.BaseDialogStyle
    }

    interface OnPayWithCouponListener {
        fun onPayAli()

        fun onPayWX()
    }

    /**
     * Runs for every way of closing. Example: a tap on the WeChat row sets the flag false, sends
     * no negative callback, and the flag returns to true. An outside tap leaves it true, so
     * onNegativeClick fires.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (callCloseClick) {
            negativeClickListener?.onNegativeClick()
        }
        callCloseClick = true
    }
}
