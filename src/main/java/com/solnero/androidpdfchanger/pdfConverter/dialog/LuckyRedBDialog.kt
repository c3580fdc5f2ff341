/*
 * Shows a payment dialog with a three-minute countdown, and the user either picks a payment way or
 * closes it. The timer is created and started during construction, updating three text fields
 * every 100 ms. Pressing the use-now button dismisses the dialog and passes WECHAT to callback if
 * the WeChat button is checked, otherwise ALI. The close button and the timer running out both
 * dismiss the dialog and call closeCallback.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.utils.DateUtils
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.BuyButtonAnim
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.databinding.DialogLuckyRedBinding
import com.solnero.androidpdfchanger.utils.setOnClick

class LuckyRedBDialog(
    context: Context,
    callback: (RCPayWay) -> Unit,
    closeCallback: () -> Unit
) : BaseBindingDialog<DialogLuckyRedBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_lucky_red_b, null), false
) {

    private val INTERVAL = 100L
    /**
     * 1000 * 60 * 3 gives 180000 ms, the full countdown length.
     */
    private var TIMER_DOWN_MILLS = (1000 * 60 * 3).toLong()// 3分钟

    lateinit var timer: CountDownTimer

    init {
        if (!TextUtils.isEmpty(CashierSource.ocrStep)){
            DialogHelper.show("红包弹窗收银台", CashierSource.ocrStep, CashierSource.pageName)
        }

        BuyButtonAnim.start(mDataBinding.relativelayoutBt)
        // Runs in init so the lateinit timer is assigned before onDismiss can cancel it.
        initTimer(closeCallback)

        mDataBinding.tvCloseLuckyRed.setOnClick {
            dismiss()
            closeCallback()
        }

        mDataBinding.tvUseNow.setOnClick {
            dismiss()
            val way = if (mDataBinding.btnWx.isChecked)
                RCPayWay.WECHAT
            else
                RCPayWay.ALI
            callback(way)
        }
    }

    private fun initTimer(closeCallback: () -> Unit) {
        timer = object : CountDownTimer(TIMER_DOWN_MILLS, INTERVAL) {
            override fun onFinish() {
                dismiss()
                closeCallback()
            }

            override fun onTick(millisUntilFinished: Long) {
                val time = DateUtils.formatMinuteSecond(millisUntilFinished)
                if (!TextUtils.isEmpty(time)) {
                    val split = time.split(":")
                    // The fields change only when the formatted time splits into exactly three
                    // parts; otherwise they keep their previous text.
                    if (split.size == 3) {
                        mDataBinding.tvTimeM.text = split[0]
                        mDataBinding.tvTimeS.text = split[1]
                        mDataBinding.tvTimeMs.text = split[2]
                    }
                }
            }
        }
        timer.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops further ticks, and stops onFinish from calling closeCallback after the
        // dialog has already closed.
        timer.cancel()
    }
}
