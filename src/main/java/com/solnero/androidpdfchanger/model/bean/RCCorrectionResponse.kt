package com.solnero.androidpdfchanger.model.bean

/** Answer of the text-correction server: a status value and the corrected text, item by item. */
data class RCCorrectionResponse(val value: String = "", val textlist: List<RCTextList>? = null)
