package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** A wheel of items to pick one from (the language and image-type dialogs). */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var data: List<Any> = emptyList()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    fun setData(list: List<Any>) {
        data = list
        displayedValues = null
        minValue = 0
        maxValue = (list.size - 1).coerceAtLeast(0)
        if (list.isNotEmpty()) displayedValues = list.map { it.toString() }.toTypedArray()
    }

    var selectedItemPosition: Int
        get() = value
        set(position) {
            value = position
        }

    /** The item under the wheel's centre. */
    val selectedItemData: Any? get() = data.getOrNull(value)
}
