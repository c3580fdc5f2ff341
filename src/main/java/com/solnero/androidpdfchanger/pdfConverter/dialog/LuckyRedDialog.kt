/*
 * A promotional payment dialog with a three-minute countdown. Construction calls
 * DialogHelper.showDialog only when CashierSource.ocrStep is non-empty, animates the buy button,
 * starts the timer and wires two click handlers. The close button and the timer's expiry both
 * dismiss the dialog and call closeCallback. The buy button dismisses it and passes the chosen
 * payment way to callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.utils.DateUtils

import com.solnero.androidpdfchanger.databinding.DialogLuckyRedBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.utils.BuyButtonAnim
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog

class LuckyRedDialog(
    context: Context,
    callback: (RCPayWay) -> Unit,
    closeCallback: () -> Unit
) : BaseBindingDialog<DialogLuckyRedBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_lucky_red, null), false
) {
    /**
     * The timer ticks every 100 ms, so the shown time updates about ten times a second.
     */
    private val INTERVAL = 100L
    /**
     * Assigned in initTimer during init, before any dismiss can reach onDismiss, which reads it.
     */
    lateinit var timer: CountDownTimer
    /**
     * 3 * 60 * 1000 gives 180000 ms, three minutes.
     */
    private var TIMER_DOWN_MILLS = 3 * 60 * 1000L
    init {
        if(!TextUtils.isEmpty(CashierSource.ocrStep)){
            DialogHelper.showDialog("红包弹窗收银台", CashierSource.ocrStep, CashierSource.pageName)
        }
        val tvUseNow: AppCompatImageView = mDataBinding.tvUseNow
        BuyButtonAnim.start(tvUseNow)
        initTimer(closeCallback)
        val tvCloseLuckyRed: AppCompatImageView = mDataBinding.tvCloseLuckyRed
        AppHelper.setOnClick(tvCloseLuckyRed){
            dismiss()
            closeCallback.invoke()
        }
        val tvUseNows: AppCompatImageView = mDataBinding.tvUseNow
        AppHelper.setOnClick(tvUseNows){
            dismiss()
            // WECHAT only when btnWx is checked; any other state, including nothing checked, gives
            // ALI.
            callback.invoke(
                if (mDataBinding.btnWx.isChecked)
                    RCPayWay.WECHAT
                else
                    RCPayWay.ALI
            )
        }
    }

    private fun initTimer(closeCallback: () -> Unit){
        timer = object : CountDownTimer(TIMER_DOWN_MILLS, INTERVAL) {
            override fun onFinish() {
                dismiss()
                closeCallback.invoke()
            }

            // Shows the remaining time split into its three ":"-separated parts
            override fun onTick(millisUntilFinished: Long) {
                val time = DateUtils.formatMinuteSecond(millisUntilFinished)
                if (!TextUtils.isEmpty(time)) {
                    val split: List<String> = time.split(":")
                    // Any other part count leaves the earlier values on screen.
                    if (split.size == 3) {
                        mDataBinding.tvTimeM.setText(split[0])
                        mDataBinding.tvTimeS.setText(split[1])
                        mDataBinding.tvTimeMs.setText(split[2])
                    }
                }
            }
        }
        timer.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops a later onFinish from dismissing again and invoking closeCallback a second time.
        timer.cancel()
    }

}
