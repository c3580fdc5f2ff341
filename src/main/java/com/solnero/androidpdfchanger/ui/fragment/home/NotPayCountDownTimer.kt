/*
 * Counts down a limited-time offer, writing the remaining time into paired hour, minute, second
 * and millisecond text views on each tick and hiding the not-pay layout when done.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.os.CountDownTimer
import android.text.TextUtils

import com.solnero.androidpdfchanger.utils.DateUtils

/**
 * 限时倒计时
 */
class NotPayCountDownTimer(
    val fragment: HomeProfileFragment2,
    val timeDown: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        fragment.hideLayoutNotPay()
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.mDataBinding.apply {
            val formatHourMinuteSecond = DateUtils.formatHourMinuteSecond(millisUntilFinished)
            if (!TextUtils.isEmpty(formatHourMinuteSecond)) {
                // Expects four colon-separated parts; a value like "01:02:03:456" gives hour 01,
                // minute 02, second 03 and millisecond text 45.
                val split = formatHourMinuteSecond.split(":")
                if (split.size != 4) {
                    // This returns from onTick itself through the inline apply, leaving every text
                    // view unchanged for this tick.
                    return
                }
                tvTimeHour.text = split[0]
                tvTimeHourBTest.text = split[0]

                tvNotPayTimeMin.text = split[1]
                tvNotPayTimeMinBTest.text = split[1]

                tvNotPayTimeSecond.text = split[2]
                tvNotPayTimeSecondBTest.text = split[2]
                val split3 = split[3]
                val substring = split3.substring(0,2)
                tvNotPayTimeMillisecond.text = substring
                tvNotPayTimeMillisecondBTest.text = substring
            }
        }
    }
}
