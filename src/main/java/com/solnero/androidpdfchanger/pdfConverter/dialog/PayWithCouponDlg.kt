/*
 * Shows a centered, full-width, cancelable dialog that offers the yearly package at its price and
 * lets the user pick one of two payment routes. initDialog builds the layout, and initView wires
 * the close and pay rows and fills in the texts. A caller sets the pay listener through the
 * chaining setter. Every dismissal ends in onDismiss, which reads the callCloseClick flag to tell
 * a pay choice apart from a close or cancel.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.PackageYear

import com.solnero.androidpdfchanger.AppHelper

class PayWithCouponDlg : BaseHdDialog() {

    companion object {
        fun newInstance(): PayWithCouponDlg {
            val notifyDlg = PayWithCouponDlg()
            notifyDlg.arguments = Bundle()
            return notifyDlg
        }
    }


    interface OnPayWithCouponListener {
        fun onPayWX()
        fun onPayAli()
    }

    private var mOnPayWithCouponListener: OnPayWithCouponListener? = null

    override fun getAnimStyle(): Int {
        return R.style.PayCouponAnimStyle
    }

    /**
     * Stays true unless a pay row was tapped; onDismiss reads it to decide whether
     * negativeClickListener is told about the dismissal.
     */
    private var callCloseClick = true

    override fun initDialog(dialog: Dialog) {

        // Reset on each build, so a dialog object shown again starts out treating a dismissal as a
        // close.
        callCloseClick = true
        setDialogGravity(Gravity.CENTER)
        //设置布局
        val contentView = inflateContentView(R.layout.chat_dlg_pay_org)
        initView(contentView)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(contentView)
        setWidthFull()
    }


    private fun initView(contentView: View) {

        val close =contentView.findViewById<View>(R.id.iv_close)
        val lyPayWx = contentView.findViewById<View>(R.id.ly_pay_wx)
        val lyPayAli = contentView.findViewById<View>(R.id.ly_pay_ali)
        AppHelper.setClickListener(close) {
            callCloseClick = true
            dismiss()
        }
        AppHelper.setClickListener(lyPayWx) {
            // Cleared before dismiss, so this dismissal does not also count as a close, whenever
            // onDismiss runs.
            callCloseClick = false
            dismiss()
            mOnPayWithCouponListener?.onPayWX()


        }


        AppHelper.setClickListener(lyPayAli) {
            callCloseClick = false
            dismiss()
            mOnPayWithCouponListener?.onPayAli()

        }


        val tvName = contentView.findViewById<TextView>(R.id.tv_name)
        val tvPrice = contentView.findViewById<TextView>(R.id.tv_price)
        val tvPayMoney = contentView.findViewById<TextView>(R.id.tv_pay_money)

        tvName.setText(R.string.y_bao)
        val yearPkg = PackageYear
        tvPrice.text = getString(R.string.rmb_xxx_t, "${yearPkg.amount}")
        tvPayMoney.text = getString(R.string.rmb_xxx_t, "${yearPkg.amount}")
    }

    fun setOnPayWithCouponListener(listener: OnPayWithCouponListener): PayWithCouponDlg {
        this.mOnPayWithCouponListener = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The close button, the back key and an outside touch all leave the flag true, so each of
        // them reaches onNegativeClick.
        if(callCloseClick){
            negativeClickListener?.onNegativeClick()
        }
        // Restored after every dismissal, so a later plain close is reported again.
        callCloseClick = true
    }
}
