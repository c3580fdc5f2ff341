package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** The tracking key of a function type under [name] (as "ocrType"). */
fun typeKey(type: RCOcrType, name: String): String = "$name.${type.des}"

/** The parameters of a page event: the function type, its tracking key and the page shown. */
fun pageEvent(type: RCOcrType, key: String, page: String): Map<String, Any?> =
    mapOf("type" to type.des, "key" to key, "page" to page)
