package com.solnero.framework.widget

import android.content.Context
import android.util.AttributeSet
import com.solnero.framework.widget.layout.BgTextView

/** A clickable text button on a background of its bgColor attribute. */
open class ColorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BgTextView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
    }
}
