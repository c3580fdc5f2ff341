/*
 * Shows a centered coupon dialog with a close button and a pulsing claim image, and reports the
 * user's choice through OnCouponDlgClickListener. initDialog inflates the layout and wires the
 * clicks in initView. Every exit goes through dismiss, and the callCloseClick flag, read in
 * onDismiss, decides whether that dismissal counts as a close. Callers attach the listener with
 * the chainable setter after newInstance.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.setOnSafeClick
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.startBuyButtonPulse
import com.solnero.androidpdfchanger.router.RouterHelper

class CouponDlg : BaseHdDialog() {

    private var closeButton: View? = null
    private var lottieView: AppCompatImageView? = null

    private var mOnCouponDlgClickListener: OnCouponDlgClickListener? = null
    /**
     * Set to false just before a dismiss that should not count as a close. onDismiss reads it and
     * then resets it to true, so a later back press or other dismissal still reports
     * onCouponCloseClick.
     */
    private var callCloseClick: Boolean = true

    private fun initView(view: View) {
        closeButton = view.findViewById(R.id.btn_close)
        lottieView = view.findViewById(R.id.lottie_pay)
        lottieView!!.startBuyButtonPulse()

        // 关闭按钮
        closeButton?.setOnSafeClick {
            callCloseClick = true
            dismiss()
        }
        // 立即领取
        lottieView?.setOnSafeClick {
            val user = UserManager.getUser()
            val isLogin = user.isLogin
            // A logged-out user is sent to the login route instead of the pay callback, and the
            // flag is cleared first so this dismissal reports neither close nor pay.
            if (!isLogin) {
                callCloseClick = false
                dismiss()
                RouterHelper.build("/app/login").navigation(this.requireActivity())
                return@setOnSafeClick
            }
            // Clearing the flag before dismiss keeps onDismiss from firing onCouponCloseClick
            // ahead of onCouponPayClick, so the listener sees only the pay event.
            callCloseClick = false
            dismiss()
            mOnCouponDlgClickListener?.onCouponPayClick()
        }


    }

    /**
     * Lets a caller close the dialog without the listener receiving onCouponCloseClick.
     */
    fun clickClose() {
        callCloseClick = false
        dismiss()
    }

    override fun initDialog(dialog: Dialog) {
        // The report call runs only when CashierSource.ocrStep holds text, and it passes that step
        // with the page name under the same label later given to showNotice.
        if (!TextUtils.isEmpty(CashierSource.ocrStep)) {
            DialogHelper.showDialog("弹窗收银台", CashierSource.ocrStep, CashierSource.pageName)
        }
        // Resets the flag for this showing, since the click handlers and onDismiss all assume it
        // starts as true.
        callCloseClick = true
        setDialogGravity(Gravity.CENTER)
        val view: View = inflateContentView(R.layout.dla_coupon)
        initView(view)

        // 必要属性设定
        isCancelable = true
        // A back press can dismiss the dialog and is reported as a close, but taps outside the
        // content do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)

        dialog.setContentView(view)

        setWidthFull()

        DialogHelper.showNotice(showType = "弹窗收银台")

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (callCloseClick) {
            mOnCouponDlgClickListener?.onCouponCloseClick()
        }
        // Restored after each dismissal so a reused instance starts out reporting closes again.
        callCloseClick = true
    }

    companion object {
        fun newInstance(): CouponDlg {
            val dlg = CouponDlg()
            dlg.arguments = Bundle()
            return dlg
        }
    }

    fun setOnCouponDlgClickListener(listener: OnCouponDlgClickListener): CouponDlg {
        this.mOnCouponDlgClickListener = listener
        return this
    }

    interface OnCouponDlgClickListener {
        // 关闭
        fun onCouponCloseClick()

        // 立即领取
        fun onCouponPayClick()
    }

    /**
     * 重写显隐时的动画
     */
    override fun getAnimStyle(): Int = R.style.BottomAnimDlg
}
