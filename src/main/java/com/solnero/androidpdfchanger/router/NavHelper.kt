package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Route helper. */
object NavHelper {
    fun navigate(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)
}
