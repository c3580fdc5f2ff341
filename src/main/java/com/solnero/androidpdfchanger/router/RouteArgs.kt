package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route extras: a record with a flag. */
object RouteArgs {
    fun attach(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)
}
