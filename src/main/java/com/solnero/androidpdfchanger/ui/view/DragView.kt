package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** One image of a puzzle page. While held ([isMoved]) it shows a delete mark in its top-right [bounds]. */
class DragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var isMoved = false
    var hasBounds = false
    /** The delete area, in this view's coordinates. */
    val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 4f }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isMoved) {
            val size = 48f
            bounds.set(width - size, 0f, width.toFloat(), size)
            paint.style = Paint.Style.STROKE
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            paint.style = Paint.Style.FILL
            canvas.drawRect(bounds, paint)
        }
    }
}
