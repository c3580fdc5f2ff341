package com.solnero.androidpdfchanger.router

import com.alibaba.android.arouter.facade.Postcard
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Puts [record] (its light copy) under [recordKey] and [flag] under [flagKey] on [postcard]. */
fun putRecordParams(record: RCOcrRecordBean, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
    postcard.withParcelable(recordKey, record.asLite()).withBoolean(flagKey, flag)
