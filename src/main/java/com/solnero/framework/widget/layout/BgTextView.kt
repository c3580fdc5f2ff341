package com.solnero.framework.widget.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solnero.androidpdfchanger.R

/** A AppCompatTextView drawn on a background of its bgColor attribute (rounded by bgRadius, outlined by bgStroke*). */
open class BgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyBgAttributes(this, attrs)
    }

    /** Fills the background with [color], keeping its corners. */
    fun setBgColor(color: Int) {
        setBgColor(this, color, 0f)
    }

    private val strokeWidthPx: Int = attrs?.let {
        val a = context.obtainStyledAttributes(it, R.styleable.BgView)
        try {
            a.getDimensionPixelSize(R.styleable.BgView_bgStrokeWidth, 0)
        } finally {
            a.recycle()
        }
    } ?: 0

    /** Outlines the background in [color], as wide as the bgStrokeWidth attribute. */
    fun setStrokeColor(color: Int) {
        setStrokeColor(this, color, strokeWidthPx)
    }
}
