package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route helper: builds routes; puts a record with its id list. */
object RouteBuilder {
    fun build(path: String): Postcard = routeTo(path)

    fun build(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String,
              ids: ArrayList<String>, listName: String, path: String): Postcard = routeTo(path)

    fun buildRoute(path: String): Postcard = routeTo(path)

    fun routePath(path: String): Postcard = routeTo(path)

    fun withRecord(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, listKey: String, ids: ArrayList<String>): Postcard =
        postcard.withRecord(recordKey, record).withStringArrayList(listKey, ids)
}
