/*
 * Counts down and shows the remaining time as hour, minute, second and two-digit fraction fields
 * in the activity's binding, then starts the activity's timer when the count ends.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.os.CountDownTimer
import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.DateUtils

internal class CashierAtyV2BDayCountdown(private val activity: CashierAtyV2B, private val timeDown: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        activity.timer.start()
    }

    override fun onTick(millisUntilFinished: Long) {
        val s = DateUtils.formatHourMinuteSecond(millisUntilFinished)
        if (!TextUtils.isEmpty(s)) {
            val split = s.split(":")
            // Views change only when the formatted text has exactly four colon-separated parts, so
            // the fields keep their last values otherwise.
            if (split.size == 4) {
                activity.viewBinding.tvH.text = split[0]
                activity.viewBinding.tvM.text = split[1]
                activity.viewBinding.tvS.text = split[2]

                // The range takes the first two characters; for example, 01:02:03:456 shows 45,
                // and a last part shorter than two characters throws.
                val ddd = split[3].substring(IntRange(0, 1))
                activity.viewBinding.tvMs.text = ddd
            }
        }
    }
}
