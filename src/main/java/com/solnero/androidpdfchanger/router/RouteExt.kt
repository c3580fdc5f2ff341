package com.solnero.androidpdfchanger.router

import com.alibaba.android.arouter.facade.Postcard
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** Builds the route to [path]. */
fun buildRoute(path: String): Postcard = routeTo(path)

/** Entrance key of a function, passed to the cashier page that a function opens. */
fun RCOcrType.toRouteKey(): String = des
