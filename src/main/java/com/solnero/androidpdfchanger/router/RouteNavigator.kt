package com.solnero.androidpdfchanger.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** Route helper: builds and opens routes. */
object RouteNavigator {
    fun build(path: String): Postcard = routeTo(path)

    fun route(path: String): Postcard = routeTo(path)

    fun navigate(context: Context, contextName: String, path: String, target: Context) = openRoute(target, path)
}
