package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/** Draws a watermark text tiled over its area, rotated by -30 degrees. */
class WaterMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var text: String = ""
    var textColor: Int = Color.BLACK
    /** 0 to 1. */
    var textAlpha: Float = 1f
    /** In sp. */
    var textSize: Float = 14f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        if (text.isEmpty()) return
        paint.color = textColor
        paint.alpha = (textAlpha.coerceIn(0f, 1f) * 255).toInt()
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
        val stepX = paint.measureText(text) + paint.textSize * 2
        val stepY = paint.textSize * 4
        canvas.save()
        canvas.rotate(-30f, width / 2f, height / 2f)
        var y = -height.toFloat()
        while (y < height * 2) {
            var x = -width.toFloat()
            while (x < width * 2) {
                canvas.drawText(text, x, y, paint)
                x += stepX
            }
            y += stepY
        }
        canvas.restore()
    }
}
