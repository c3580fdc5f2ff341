package com.solnero.androidpdfchanger.model.bean

/** The answer of quickOcr: the text with its lines' boxes, or, for object recognition, the names and scores. */
data class RCOcrBean(
    val txtcontent: String? = null,
    val wordpostion: List<RCWordsPosition>? = null,
    val data: List<RecognizeResult>? = null
) : RCApiData()
