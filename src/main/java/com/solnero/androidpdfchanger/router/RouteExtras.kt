package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route extras: a record with a flag, an index or an id list, and the record's result ids. */
object RouteExtras {
    fun buildIdList(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String, listName: String) =
        resultIdsOf(record)

    fun resultIdList(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String, listName: String) =
        resultIdsOf(record)

    fun withRecord(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)

    fun withRecordAndFlag(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)

    fun withRecordAndIndex(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, indexKey: String, index: Int): Postcard =
        postcard.withRecord(recordKey, record).withInt(indexKey, index)

    fun withBeanAndList(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, listKey: String, ids: ArrayList<String>): Postcard =
        postcard.withRecord(recordKey, record).withStringArrayList(listKey, ids)
}
