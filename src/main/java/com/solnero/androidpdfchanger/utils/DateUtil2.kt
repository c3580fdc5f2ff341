package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.pdfConverter.language.AppSimpleDateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日期格式化：文件名、列表时间、当天日期
 */
object DateUtil2 {

    @JvmStatic
    fun getFormatStr(format: SimpleDateFormat, timeMillis: Long): String = format.format(Date(timeMillis))

    /** The time shown in file lists, e.g. 2024-05-01 13:45. */
    @JvmStatic
    fun getCommTimeStr(timeMillis: Long): String =
        getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyy-MM-dd HH:mm"), timeMillis)

    /** The day of the time, e.g. 2024-05-01. */
    @JvmStatic
    fun getDateStr3(timeMillis: Long): String =
        getFormatStr(AppSimpleDateFormat.newSimpleDateFormat("yyyy-MM-dd"), timeMillis)
}
