/*
 * Counts down the time left and, on each tick, shows it on the activity in four separate fields:
 * hours, minutes, seconds and milliseconds.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.os.CountDownTimer
import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.DateUtils

class CashierAty0DayCountdown(val aty: CashierAty0, val timeDown: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val countDown = DateUtils.formatHourMinuteSecond(millisUntilFinished)
        if (!TextUtils.isEmpty(countDown)) {
            // Expected as hours:minutes:seconds:milliseconds
            val list = countDown.split(":")
            // A formatted string that splits into any other number of colon parts is ignored, so
            // the digits from the last good tick stay on screen.
            if (list.size == 4) {
                aty.viewBinding.tvTimeH.text = list[0]
                aty.viewBinding.tvTimeM.text = list[1]
                aty.viewBinding.tvTimeS.text = list[2]
                aty.viewBinding.tvTimeMs.text = list[3]
            }
        }
    }

    override fun onFinish() {

    }
}
