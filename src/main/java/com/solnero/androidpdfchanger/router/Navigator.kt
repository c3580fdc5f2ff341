package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Route helper. */
object Navigator {
    fun build(path: String): Postcard = routeTo(path)
    fun navigateTo(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)
}
