package com.solnero.androidpdfchanger.model.bean

/** One corrected piece of text and, per kind of error, the corrections made in it. */
data class RCTextList(val itemtext: String = "", val debuglist: Map<String, Any>? = null)
