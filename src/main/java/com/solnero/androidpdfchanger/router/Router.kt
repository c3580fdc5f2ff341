package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route helper: builds routes and puts a record with an id list or a flag. */
object Router {
    fun build(path: String): Postcard = routeTo(path)

    fun navigate(path: String): Postcard = routeTo(path)

    fun navigate(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)

    fun buildRoute(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean?): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag ?: false)

    fun collectIdList(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String, listName: String) =
        resultIdsOf(record)

    fun createIdList(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String, listName: String) =
        resultIdsOf(record)

    fun putRecordExtras(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, listKey: String, ids: ArrayList<String>): Postcard =
        postcard.withRecord(recordKey, record).withStringArrayList(listKey, ids)

    fun showPreview(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)
}
