/*
 * Shows a centered, full-width, cancelable purchase prompt with a cancel button, a buy button and
 * two payment radio buttons. initDialog inflates the layout, and initView wires the buttons. The
 * caller sets the pay listener through the chaining setter before the buy tap. A buy tap closes
 * the dialog, then either sends the user to the login route or hands the chosen payment to the
 * listener.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

class TipsPayCouponDlg : BaseHdDialog() {

    companion object {
        fun newInstance(): TipsPayCouponDlg {
            val notifyDlg = TipsPayCouponDlg()
            notifyDlg.arguments = Bundle()
            return notifyDlg
        }
    }


    interface OnPayWithCouponListener {
        fun onPayWX()
        fun onPayAli()
    }

    private var mOnPayWithCouponListener: OnPayWithCouponListener? = null
    private var btnWx: RadioButton? = null
    private var btnAli: RadioButton? = null

    override fun getAnimStyle(): Int {
        return R.style.PayCouponAnimStyle
    }

    override fun initDialog(dialog: Dialog) {

        setDialogGravity(Gravity.CENTER)
        //设置布局
        val contentView = inflateContentView(R.layout.chat_dlg_tips_pay)
        initView(contentView)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(contentView)
        setWidthFull()
    }


    private fun initView(contentView: View) {

        val btnCancel = contentView.findViewById<View>(R.id.btn_cancel)

        val btnBuy = contentView.findViewById<View>(R.id.btn_buy)
        btnWx = contentView.findViewById<RadioButton>(R.id.btn_pay_wx)
        btnAli = contentView.findViewById<RadioButton>(R.id.btn_pay)


        AppHelper.setClickListener(btnCancel) {
            dismiss()
        }

        AppHelper.setClickListener(btnBuy) {
            dismiss()
            // Login is checked first: a logged-out user is routed to /app/login with the hosting
            // activity, and no pay callback runs.
            if (UserManager.getInstance().isLogin().not()) {
                this.dismiss()
                //去登录
                var user = requireActivity()
                com.solnero.androidpdfchanger.router.Router.build("/app/login")
                    .navigation(user)
            } else if (btnWx!!.isChecked) {
                mOnPayWithCouponListener?.onPayWX()
            } else {
                mOnPayWithCouponListener?.onPayAli()
            }
        }


    }

    fun setOnPayWithCouponListener(listener: OnPayWithCouponListener): TipsPayCouponDlg {
        this.mOnPayWithCouponListener = listener
        return this
    }
}
