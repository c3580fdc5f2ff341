package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route helper: builds routes, opens them, puts a record with a flag or an index. */
object RouteHelper {
    fun build(path: String): Postcard = routeTo(path)

    fun buildRoute(path: String): Postcard = routeTo(path)

    fun buildPostcard(path: String): Postcard = routeTo(path)

    fun buildPostcard(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String,
                      ids: ArrayList<String>, listName: String, path: String): Postcard = routeTo(path)

    fun buildPreview(context: Context, contextName: String, record: RCOcrRecordBean?, recordName: String,
                     ids: ArrayList<String>, listName: String, path: String): Postcard = routeTo(path)

    fun route(path: String): Postcard = routeTo(path)

    fun routeOf(path: String): Postcard = routeTo(path)

    fun navigate(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)

    fun navigateTo(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)

    fun withArgs(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, indexKey: String, index: Int): Postcard =
        postcard.withRecord(recordKey, record).withInt(indexKey, index)

    fun withRecord(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)

    fun withRecordExtras(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)
}
