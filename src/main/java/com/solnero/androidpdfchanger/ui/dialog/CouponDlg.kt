/*
 * Centered promotional coupon dialog with a looping Lottie buy button and a close button. A single
 * flag, callCloseClick, decides whether onDismiss reports onCouponCloseClick. The close button and
 * a back-press cancel leave the flag true, while the buy button and clickClose set it false before
 * dismissing, so the close callback is skipped. Tapping buy starts the login flow when the user is
 * not logged in, or calls onCouponPayClick when logged in. The flag is reset to true both when the
 * dialog is built and after every dismissal, so each showing starts from the same state.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.framework.click.setOnFastClick
import com.solnero.user.UserSdk
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CouponDlg: BaseHdDialog() {
    private var closeButton: View? = null
    private var lottieView: LottieAnimationView? = null
    private var mOnCouponDlgClickListener: OnCouponDlgClickListener? = null

    //关闭时是否回调 onCouponCloseClick
    private var callCloseClick = true

    fun setOnCouponDlgClickListener(listener: OnCouponDlgClickListener): CouponDlg {
        mOnCouponDlgClickListener = listener
        return this
    }

    /**
     * Dismisses from code without firing onCouponCloseClick. The flag must be cleared before
     * dismiss because onDismiss reads it.
     */
    fun clickClose() {
        callCloseClick = false
        dismiss()
    }

    interface OnCouponDlgClickListener {
        fun onCouponCloseClick()
        fun onCouponPayClick()
    }

    /**
     * Resets the flag so a value left over from an earlier showing cannot suppress the close
     * callback.
     */
    override fun initDialog(dialog: Dialog) {
        callCloseClick = true
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(R.layout.dlg_coupon)
        initView(view)
        setCancelable(true)
        //无需点击空白消失
        setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        closeButton = view.findViewById(R.id.img_close_promotion)
        lottieView = view.findViewById(R.id.btn_buy)
        lottieView?.setImageAssetsFolder("images/")
        lottieView?.setAnimation("data_01.json")
        // A repeat count of -1 makes the animation loop indefinitely. The animation file and its
        // images are loaded from the app's assets.
        lottieView?.repeatCount = -1
        lottieView?.playAnimation()
        closeButton?.let {
            it.setOnFastClick { clickedView ->
                callCloseClick = true
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
        lottieView?.let {
            it.setOnFastClick { clickedView ->
                val preferenceMgr = PreferenceMgr.getInstance()
                // Both branches clear the flag before dismissing, so leaving through the buy
                // button never reports a close. A logged-out user is sent to UserSdk.login instead
                // of reaching the pay callback.
                if (!preferenceMgr.isLogin()) {
                    callCloseClick = false
                    dismiss()
                    requireActivity().let { UserSdk.login(it) }
                } else {
                    callCloseClick = false
                    dismiss()
                    mOnCouponDlgClickListener?.onCouponPayClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (callCloseClick) {
            mOnCouponDlgClickListener?.onCouponCloseClick()
        }
        // Restored after every dismissal so that the next showing, or a back press, reports a
        // close by default.
        callCloseClick = true
    }

    override fun getAnimStyle(): Int {
        return R.style.ShowHideDialogStyle
    }

    companion object {

        fun newInstance(): CouponDlg {
            val fragment = CouponDlg()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
