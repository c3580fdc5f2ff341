package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.solnero.androidpdfchanger.model.bean.RCTranLangType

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
        if (list.isNotEmpty()) displayedValues = list.map { label(it) }.toTypedArray()
    }

    /** A language shows its name; other items their text. */
    private fun label(item: Any): String = if (item is RCTranLangType) context.getString(item.nameRes) else item.toString()

    var selectedItemPosition: Int
        get() = value
        set(position) {
            value = position
        }

    /** The item under the wheel's centre. */
    val selectedItemData: Any? get() = data.getOrNull(value)
}
