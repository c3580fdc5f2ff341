package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** A row of choices over the signature board; [onSelected] gets the value of the one tapped. */
open class ChoicePopup(context: Context, values: List<Pair<String, Int>>) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    var onSelected: ((Int) -> Unit)? = null

    init {
        val row = contentView as LinearLayout
        row.orientation = LinearLayout.HORIZONTAL
        for ((label, value) in values) {
            row.addView(TextView(context).apply {
                text = label
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    onSelected?.invoke(value)
                    dismiss()
                }
            })
        }
    }
}

/** The pen colours. */
class ColorPopup(context: Context) : ChoicePopup(
    context, listOf("黑" to Color.BLACK, "蓝" to 0xFF3C90E8.toInt(), "红" to 0xFFF00001.toInt())
)

/** The pen widths. */
class StrokePopup(context: Context) : ChoicePopup(
    context, listOf("细" to 4, "中" to 8, "粗" to 14)
)
