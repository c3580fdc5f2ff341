package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Route helper. */
object Navigation {
    fun navigateTo(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)
}
