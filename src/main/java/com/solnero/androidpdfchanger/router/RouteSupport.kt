package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/*
 * What the route helpers share. A record travels as its lite copy under the first key, the
 * second value under the second key. The String parameters that only name an argument
 * ("context", "ocrRecordBean", ...) are the helpers' argument names as the callers pass them;
 * they take no part in the route.
 */

internal fun routeTo(path: String): Postcard = ARouter.getInstance().build(path)

internal fun openRoute(context: Context, path: String) {
    routeTo(path).navigation(context)
}

/** Ids of the record's OCR results, the "idList"/"listIds" the preview pages take. */
internal fun resultIdsOf(record: RCOcrRecordBean?): ArrayList<String> =
    ArrayList(record?.ocrResult?.map { it.id } ?: emptyList())

internal fun Postcard.withRecord(key: String, record: RCOcrRecordBean?): Postcard =
    withParcelable(key, record?.asLite())
