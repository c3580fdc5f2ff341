/*
 * Shows a purchase-offer dialog with one of two text-and-image variants, chosen by the current
 * user's abname, plus a pulsing buy button and a countdown. The init block fills in the variant,
 * wires the close and buy buttons and starts the timer, which rewrites the hour, minute, second
 * and sub-second views every 100 ms. The buy button builds a package and pay way in goPay, passes
 * them to callBackGoPay and then dismisses. onDismiss runs dismissCallback and stops the timer.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.utils.DateUtils

import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.NotPayTipsBinding
import com.solnero.androidpdfchanger.utils.setOnSafeClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.startBuyButtonPulse

class NotPayTIpsDialog(
    val context: Activity,
) : BaseBindingDialog<NotPayTipsBinding>(context, LayoutInflater.from(context).inflate(R.layout.not_pay_tips, null), true) {

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setCallBackGoPay function, which has the same signature.
     */
    @set:JvmName("assignCallBackGoPay")
    var callBackGoPay: ((vipPackage: VipPackage, payWay: RCPayWay) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    //每隔0.1秒更新倒计时
    private val INTERVAL = 100L

    // 一天的毫秒数
    private var TIMER_DOWN_MILLS = 24 * 60 * 60 * 1000L

    init {
        //判断 显示 A 还是 B
        if(UserManager.currentUser().abname == "A"){
            mDataBinding.imgNotPayTxtA.setVisible(true)
            mDataBinding.imgNotPayTxtB.setVisible(false)
            mDataBinding.tvTxtHei.text = "现在下单，再减"
            mDataBinding.tvTxt1.text = "10元"
            mDataBinding.tvTxt2.text = ""
            mDataBinding.tvTxt3.text = ""
        }else{
            mDataBinding.imgNotPayTxtA.setVisible(false)
            mDataBinding.imgNotPayTxtB.setVisible(true)
            mDataBinding.tvTxtHei.text = "现在下单，"
            mDataBinding.tvTxt1.text = "叠加立减"
            mDataBinding.tvTxt2.text = "￥"
            mDataBinding.tvTxt3.text = "110"
        }

        mDataBinding.btnClose.setOnClickListener {
            dismiss()
        }

        mDataBinding.btnBuy.startBuyButtonPulse()

        initTimer()

        mDataBinding.btnBuy.setOnSafeClick {
            goPay()
            dismiss()
        }
    }

    /**
     * The property is lateinit with no initializer, so declaring it after the init block does not
     * overwrite the value initTimer assigns there.
     */
    lateinit var timer: CountDownTimer

    private fun initTimer() {
        // The countdown runs from now until DateUtils.todayEndMillis() and ticks every INTERVAL
        // milliseconds.
        timer = object : CountDownTimer(DateUtils.todayEndMillis() - System.currentTimeMillis(), INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                val time = DateUtils.formatHourMinuteSecond(millisUntilFinished)
                if (!TextUtils.isEmpty(time)) {
                    val times = time.split(":")
                    // The views update only when the formatted time splits into exactly four
                    // colon-separated parts; otherwise they keep their last text.
                    if (times.size == 4) {
                        mDataBinding.tvH.text = times[0]
                        mDataBinding.tvM.text = times[1]
                        mDataBinding.tvS.text = times[2]
                        val mms: String = times[3]
                        // Keeps the first two characters of the fourth part, so a fourth part of
                        // "873" shows "87" in tvMs.
                        val s = mms.substring(0, 2)
                        mDataBinding.tvMs.text = s
                    }
                }
            }

            override fun onFinish() {

            }

        }
        timer.start()
    }


    fun goPay() {
        val product = PackageForever.instance.apply {
            marketPrice = 99f
        }
        // Any state other than btnWx being checked, including no selection, picks Ali.
        val payWay = if (mDataBinding.btnWx.isChecked) {
            RCPayWay.WECHAT
        } else {
            RCPayWay.ALI
        }
        val callBackGoPay1 = callBackGoPay
        // With no callback set, goPay does nothing, though the buy click still dismisses the
        // dialog.
        if (callBackGoPay1 != null) callBackGoPay1.invoke(product, payWay)
    }

    /** Sets what buying from the offer does. */
    fun setCallBackGoPay(callback: (vipPackage: VipPackage, payWay: RCPayWay) -> Unit) {
        callBackGoPay = callback
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
        // Cancelling stops further ticks from writing into the dismissed dialog's views.
        timer.cancel()
    }

}
