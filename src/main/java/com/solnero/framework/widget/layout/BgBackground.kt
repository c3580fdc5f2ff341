package com.solnero.framework.widget.layout

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.solnero.androidpdfchanger.R

/**
 * Gives [view] a rounded background in the colour of its bgColor attribute (bgRadius, bgStrokeColor,
 * bgStrokeWidth). A view without bgColor keeps the background of its layout.
 */
internal fun applyBgAttributes(view: View, attrs: AttributeSet?) {
    if (attrs == null) return
    val a = view.context.obtainStyledAttributes(attrs, R.styleable.BgView)
    try {
        if (!a.hasValue(R.styleable.BgView_bgColor)) return
        view.background = GradientDrawable().apply {
            color = a.getColorStateList(R.styleable.BgView_bgColor)
                ?: ColorStateList.valueOf(Color.TRANSPARENT)
            cornerRadius = a.getDimension(R.styleable.BgView_bgRadius, 0f)
            val strokeWidth = a.getDimensionPixelSize(R.styleable.BgView_bgStrokeWidth, 0)
            if (strokeWidth > 0) {
                setStroke(strokeWidth, a.getColor(R.styleable.BgView_bgStrokeColor, Color.TRANSPARENT))
            }
        }
    } finally {
        a.recycle()
    }
}

/** Sets [view]'s background to [color] with corners of [radius] px. */
internal fun setBgColor(view: View, color: Int, radius: Float) {
    val bg = view.background as? GradientDrawable ?: GradientDrawable().also { it.cornerRadius = radius }
    bg.setColor(color)
    view.background = bg
}

/** Outlines [view]'s background in [color], [width] px wide. */
internal fun setStrokeColor(view: View, color: Int, width: Int) {
    val bg = view.background as? GradientDrawable ?: GradientDrawable()
    bg.setStroke(width, color)
    view.background = bg
}
