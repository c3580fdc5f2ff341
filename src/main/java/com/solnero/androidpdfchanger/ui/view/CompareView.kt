package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Shows a picture before and after processing side by side: the original left of the divider,
 * the processed one right of it. [move] shifts the divider from the middle by a share of the width.
 */
class CompareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var origin: Drawable? = null
    private var repaired: Drawable? = null
    private var offset = 0f

    fun setImages(originRes: Int, repairedRes: Int) {
        origin = ContextCompat.getDrawable(context, originRes)
        repaired = ContextCompat.getDrawable(context, repairedRes)
        invalidate()
    }

    fun move(share: Float) {
        offset = share.coerceIn(-0.5f, 0.5f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val divider = (width * (0.5f + offset)).toInt()
        origin?.let {
            it.setBounds(0, 0, width, height)
            canvas.save()
            canvas.clipRect(0, 0, divider, height)
            it.draw(canvas)
            canvas.restore()
        }
        repaired?.let {
            it.setBounds(0, 0, width, height)
            canvas.save()
            canvas.clipRect(divider, 0, width, height)
            it.draw(canvas)
            canvas.restore()
        }
    }
}
