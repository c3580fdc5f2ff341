/*
 * Centered dialog that asks the user to pick one of two payment options and reports the choice to
 * a listener. initView keeps both radio buttons in fields so the buy handler can read their state.
 * Buy dismisses the dialog and then calls onPayWX if btnWx is checked, or onPayAli otherwise.
 * Cancel only dismisses.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick

/**
 * 支付提示
 */
class TipsPayCouponDlg : BaseHdDialog() {

    private var mOnPayWithCouponListener: OnPayWithCouponListener? = null

    /**
     * Assigned in initView and read by the buy handler, which therefore depends on initView having
     * run.
     */
    private var btnWx: RadioButton? = null
    private var btnAli: RadioButton? = null

    interface OnPayWithCouponListener {
        fun onPayWX()
        fun onPayAli()
    }

    fun setOnPayWithCouponListener(listener: OnPayWithCouponListener): TipsPayCouponDlg {
        mOnPayWithCouponListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val mContentView = inflateContentView(R.layout.dialog_pay_tips)
        initView(mContentView)

        isCancelable = true
        setCanceledOnTouchOutside(true)

        dialog.setContentView(mContentView)

        // 控制宽度
        setWidthFull()
    }

    private fun initView(view: View) {
        val btnCancel = view.findViewById<View>(R.id.btn_cancel)
        val btnBuy = view.findViewById<View>(R.id.btn_buy)
        this.btnWx = view.findViewById<RadioButton>(R.id.btnWx)
        this.btnAli = view.findViewById<RadioButton>(R.id.btnAli)

        btnCancel.setOnFastClick {
            dismiss()
        }

        // If neither option is checked, the else branch calls onPayAli; with no listener set, the
        // tap only dismisses.
        btnBuy.setOnFastClick {
            dismiss()

            if (btnWx!!.isChecked) {
                mOnPayWithCouponListener?.onPayWX()
            } else {
                mOnPayWithCouponListener?.onPayAli()
            }
        }
    }

    override fun getAnimStyle(): Int {
        return R.style.BaseDialogStyle
    }

    companion object {
        /**
         * Attaches an empty arguments bundle because the dialog takes no parameters.
         */
        fun newInstance(): TipsPayCouponDlg {

            val fragment = TipsPayCouponDlg()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

}
