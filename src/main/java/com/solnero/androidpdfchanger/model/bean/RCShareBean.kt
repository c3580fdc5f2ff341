package com.solnero.androidpdfchanger.model.bean

/** A file made for sharing and the target it is for. */
data class RCShareBean(val type: RCShareType, val path: String)
