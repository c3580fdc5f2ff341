package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** A string resource, as the quick conversion's toast takes its texts. */
class TextRes(val res: Int)

/** The text the quick conversion's toast leads with once a conversion of this type is done. */
val RCOcrType.pdfCommon2Complete: TextRes
    get() = TextRes(R.string.cloud4_transform_complete)

/** The note the toast shows beside that text: none for the quick conversions. */
fun RCOcrType.pdfComException(): CharSequence? = null
