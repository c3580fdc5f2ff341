package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.toRouteKey

/** The cashier's source name for a feature (its route key). */
fun cashierSourceFor(type: RCOcrType): String = type.toRouteKey()
