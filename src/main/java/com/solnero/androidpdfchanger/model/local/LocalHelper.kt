package com.solnero.androidpdfchanger.model.local

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Names for new records. */
object LocalHelper {

    /** A record name: [des] (the kind of record) followed by the current date and time. */
    @JvmStatic
    @JvmOverloads
    fun createRecordName(des: String = ""): String =
        des + SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())

    /** The day of a time (yyyyMMdd), so two times compare equal on the same day. */
    @JvmStatic
    fun convert(time: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))
}
