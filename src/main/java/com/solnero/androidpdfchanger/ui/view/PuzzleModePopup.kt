package com.solnero.androidpdfchanger.ui.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** Lists the puzzle layouts; a pick is handed to [currentJob] and closes the popup. */
class PuzzleModePopup(activity: Activity, private var selected: PuzzleLayout.Mode) : PopupWindow(
    LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    var currentJob: ((PuzzleLayout.Mode) -> Unit)? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        val list = contentView as LinearLayout
        PuzzleLayout.Mode.values().forEach { mode ->
            list.addView(TextView(activity).apply {
                text = mode.title
                gravity = Gravity.CENTER_VERTICAL
                setCompoundDrawablesWithIntrinsicBounds(mode.icon, 0, 0, 0)
                setPadding(32, 16, 32, 16)
                isSelected = mode == selected
                setOnClickListener {
                    selected = mode
                    for (i in 0 until list.childCount) list.getChildAt(i).isSelected = i == mode.ordinal
                    currentJob?.invoke(mode)
                    dismiss()
                }
            })
        }
    }
}
