/*
 * Converts millisecond values to display strings. There are countdown strings built by hand or
 * with String.format, and calendar dates formatted with lazily created SimpleDateFormat instances.
 * There is also the end of the current local day. The countdown helpers divide the input directly
 * and do not roll minutes into hours or hours into days, so a long span gives large leading
 * fields.
 */
package com.solnero.androidpdfchanger.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期时间的相关处理
 */
@SuppressLint("ConstantLocale")
object DateUtils {

    /**
     * These formatters use the default locale and time zone. countdownFormat and
     * countdownFormatHour are not read by any method shown here.
     */
    private val ymdFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    private val countdownFormat by lazy { SimpleDateFormat("mm:ss:SS", Locale.getDefault()) }
    private val countdownFormatHour by lazy { SimpleDateFormat("HH:mm:ss:SS", Locale.getDefault()) }
    private val ymdnmFormat by lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()) }
    @JvmStatic
    fun todayEndMillis(): Long = getTodayEndMillis()

    /**
     * The time is 23:59:59.000 of today in the default time zone, so the last second of the day is
     * included only up to its start.
     */
    fun getTodayEndMillis(): Long {
        val instance = Calendar.getInstance()
        instance.set(Calendar.HOUR_OF_DAY, 23)
        instance.set(Calendar.MINUTE, 59)
        instance.set(Calendar.SECOND, 59)
        instance.set(Calendar.MILLISECOND, 0)
        return instance.timeInMillis
    }

    /**
     * 将毫秒数格式化为倒计时格式，毫秒部分不补零
     */
    @JvmStatic
    fun formatCountdownUnpaddedByMillis(millisecond: Long): String {
        // Minutes are not capped at 59. For example, 3_600_000 gives "60:00:0". 65_432 ms gives
        // minute 1, second 5, millis 432, which is "01:05:432".
        val tempSecond = millisecond / 1000
        val minute = tempSecond / 60
        val second = tempSecond - minute * 60
        val millis = millisecond % 1000
        val result = StringBuilder()
        if (minute < 10) {
            result.append("0").append(minute).append(":")
        } else {
            result.append(minute).append(":")
        }
        if (second < 10) {
            result.append("0").append(second).append(":")
        } else {
            result.append(second).append(":")
        }
        // The milliseconds are not padded, so 60_005 gives "01:00:5".
        result.append(millis)
        return result.toString()
    }

    /**
     * 将毫秒数格式化为倒计时格式
     *
     * @param millisecond 毫秒数
     * @return 返回为格式化后的倒计时
     */
    @JvmStatic
    @Suppress("unused")
    fun formatCountdownByMillis(millisecond: Long): String {
        val tempSecond = millisecond / 1000
        val minute = tempSecond / 60
        val second = tempSecond - minute * 60
        val millis = millisecond % 1000
        val result = StringBuilder()
        if (minute < 10) {
            result.append("0").append(minute).append(":")
        } else {
            result.append(minute).append(":")
        }
        if (second < 10) {
            result.append("0").append(second).append(":")
        } else {
            result.append(second).append(":")
        }
        // Pads the milliseconds to three digits. 42 becomes "042" and 7 becomes "007". A negative
        // remainder is written without padding.
        if (millis in 10..99) {
            result.append("0")
        } else if (millis < 0 || millis > 9) {
        } else {
            result.append("00")
        }
        result.append(millis)
        return result.toString()
    }

    @JvmStatic
    fun formatCountdownHourByMillis(millisecond: Long): String {
        // Example: 3_725_050 gives tempSecond 3725, hour 1, minute 125/60 = 2, second 5, and
        // millis 50, which is "01:02:05:050".
        val tempSecond = millisecond / 1000
        val hour = tempSecond / 3600
        val minute = (tempSecond - hour * 3600) / 60
        val second = (tempSecond - hour * 3600) - minute * 60
        val millis = millisecond % 1000
        val result = StringBuilder()
        if (hour < 10) {
            result.append("0").append(hour).append(":")
        } else {
            result.append(hour).append(":")
        }
        if (minute < 10) {
            result.append("0").append(minute).append(":")
        } else {
            result.append(minute).append(":")
        }
        if (second < 10) {
            result.append("0").append(second).append(":")
        } else {
            result.append(second).append(":")
        }
        if (millis in 10..99) {
            result.append("0")
        } else if (millis < 0 || millis > 9) {
        } else {
            result.append("00")
        }
        result.append(millis)
        return result.toString()
    }

    /**
     * The result uses the "yyyy/MM/dd HH:mm" pattern in the device's local time zone.
     */
    @JvmStatic
    fun formatYmdhmByMillis(time: Long): String = ymdnmFormat.format(time)

    @JvmStatic
    fun formatYmdByMillis(time: Long): String = ymdFormat.format(time)


    /** A countdown as "hours:minutes:seconds:milliseconds", two digits each and three for the milliseconds. */
    fun formatHourMinuteSecond(millisecond: Long): String {
        // A negative input is set to 0, so it prints all zeros. Hours are not wrapped at 24.
        // Locale.US keeps the digits ASCII.
        val ms = if (millisecond < 0) 0 else millisecond
        val hours = ms / 3_600_000
        val minutes = ms / 60_000 % 60
        val seconds = ms / 1000 % 60
        return String.format(java.util.Locale.US, "%02d:%02d:%02d:%03d", hours, minutes, seconds, ms % 1000)
    }

    /** A countdown as "minutes:seconds:hundredths", two digits each. */
    fun formatMinuteSecond(millisecond: Long): String {
        val ms = if (millisecond < 0) 0 else millisecond
        // Example: 65_432 gives 1 minute, 5 seconds and 43 hundredths, which is "01:05:43".
        // Minutes are not capped, and the hundredths are truncated, not rounded.
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", ms / 60_000, ms / 1000 % 60, ms % 1000 / 10)
    }
}
