package com.solnero.androidpdfchanger.model.bean

/** The function's label in page names and tracking keys. */
fun RCOcrType.toText(): String = des
