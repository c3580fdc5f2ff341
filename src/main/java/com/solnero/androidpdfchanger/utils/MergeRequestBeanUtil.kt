/*
 * Holds one Gson from AppHelper.createGson, built on the first read of gson and reused after that.
 */
package com.solnero.androidpdfchanger.utils

import com.google.gson.Gson
import com.solnero.androidpdfchanger.AppHelper

object MergeRequestBeanUtil {
    private val gsonLazy = lazy {
        AppHelper.createGson()
    }

    val gson: Gson
        get() = gsonLazy.value
}
