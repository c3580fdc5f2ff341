package com.solnero.androidpdfchanger.ui.fragment

import android.os.CountDownTimer

/** Counts down the wait before another sign-in code may be asked for, on the send button. */
class SmsCountDownTimer(
    private val fragment: RCPhoneLoginFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var label: CharSequence? = null

    override fun onTick(millisUntilFinished: Long) {
        val button = fragment.mDataBinding.btnSendSms
        if (label == null) label = button.text
        button.isEnabled = false
        button.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        val button = fragment.mDataBinding.btnSendSms
        button.isEnabled = true
        label?.let { button.text = it }
    }
}
