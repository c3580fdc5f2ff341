/*
 * Counts down a not-pay period, writing hours, minutes, seconds and a two-character fraction into
 * the fragment's binding on each tick, and hides the fragment's not-pay layout when it finishes.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.os.CountDownTimer
import android.text.TextUtils

import com.solnero.androidpdfchanger.utils.DateUtils

class HomeProfileFragmentBNotPayTimer(
    val fragment: HomeProfileFragmentB,
    val timeDown: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        fragment.hideLayoutNotPay()
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.mDataBinding.run {
            val countTimer = DateUtils.formatHourMinuteSecond(millisUntilFinished)
            if (!TextUtils.isEmpty(countTimer)) {
                val countTime = countTimer.split(":")
                // Only a four-part result updates the views; any other shape leaves the previous
                // text on screen.
                if (countTime.size == 4) {
                    //00:00:00:00
                    tvTimeHour.text = countTime[0]
                    tvNotPayTimeMin.text = countTime[1]
                    tvNotPayTimeSecond.text = countTime[2]
                    val countMillis = countTime[3]
                    // Keeps the first two characters of the last part, so "375" shows as "37".
                    tvNotPayTimeMillisecond.text = countMillis.substring(0, 2)
                }
            }
        }
    }
}
