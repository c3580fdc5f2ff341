package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route helper: builds and opens routes, puts a record with a flag. */
object RouterHelper {
    fun build(path: String): Postcard = routeTo(path)

    fun buildPath(path: String): Postcard = routeTo(path)

    fun navigate(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)

    fun withRecord(record: RCOcrRecordBean?, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean): Postcard =
        postcard.withRecord(recordKey, record).withBoolean(flagKey, flag)
}
