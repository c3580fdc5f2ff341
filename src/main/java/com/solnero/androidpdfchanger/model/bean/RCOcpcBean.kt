package com.solnero.androidpdfchanger.model.bean

/** The data of an OCPC answer (RCOcpcResult): the install's ad source. */
data class RCOcpcBean(val hd_utm_source: String = "")
