package com.solnero.androidpdfchanger.router

import com.alibaba.android.arouter.facade.Postcard

/** Builds the route to [path]. */
fun buildRoute(path: String): Postcard = routeTo(path)
