package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Route helper. */
object RouteLauncher {
    fun build(path: String): Postcard = routeTo(path)
}
