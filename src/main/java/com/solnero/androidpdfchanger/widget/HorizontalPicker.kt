package com.solnero.androidpdfchanger.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A row of choices (the photo translation's directions); a tap selects one, [selectedItem] is its index. */
class HorizontalPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var selectedItem = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val child = getChildAt(i) as TextView
                child.isSelected = i == value
                child.setTextColor(if (i == value) Color.WHITE else Color.parseColor("#99FFFFFF"))
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setValues(values: Array<CharSequence>) {
        removeAllViews()
        values.forEachIndexed { index, value ->
            val item = TextView(context)
            item.text = value
            item.gravity = Gravity.CENTER
            val pad = (12 * resources.displayMetrics.density).toInt()
            item.setPadding(pad, pad / 2, pad, pad / 2)
            item.setOnClickListener { selectedItem = index }
            addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        selectedItem = selectedItem.coerceIn(0, (values.size - 1).coerceAtLeast(0))
    }
}
