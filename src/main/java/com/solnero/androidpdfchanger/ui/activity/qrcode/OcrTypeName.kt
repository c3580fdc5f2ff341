package com.solnero.androidpdfchanger.ui.activity.qrcode

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** The name a feature is shown and reported under (its RCOcrType's description). */
fun AppHelper.Companion.buildOcrTypeName(type: RCOcrType): String = type.des
