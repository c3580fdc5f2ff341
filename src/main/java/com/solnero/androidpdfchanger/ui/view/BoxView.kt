package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCWordsPosition

/**
 * A page's picture with a box round each recognised line; a tap on a box selects or unselects it.
 * [selectContent] is the text of the selected lines.
 */
class BoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnSelectListener {
        fun onSelectChanged(selected: Boolean)
    }

    /** The colour of the boxes (and of what follows the selection). */
    var color: Int = Color.BLUE

    var onSelectListener: OnSelectListener? = null

    var resultBean: RCOcrResultBean? = null
        set(value) {
            field = value
            image = value?.let { BitmapFactory.decodeFile(it.displayImage) }
            invalidate()
        }

    private var image: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val selectContent: String
        get() = resultBean?.wordsPosition?.filter { it.isSelected }?.joinToString("\n") { it.words } ?: ""

    private fun scale(): Float {
        val img = image ?: return 1f
        return minOf(width.toFloat() / img.width, height.toFloat() / img.height).takeIf { it > 0 } ?: 1f
    }

    private fun box(word: RCWordsPosition, s: Float) =
        RectF(word.left * s, word.top * s, (word.left + word.width) * s, (word.top + word.height) * s)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val s = scale()
        image?.let { canvas.drawBitmap(it, null, RectF(0f, 0f, it.width * s, it.height * s), null) }
        resultBean?.wordsPosition?.forEach {
            paint.color = color
            paint.style = if (it.isSelected) Paint.Style.FILL else Paint.Style.STROKE
            paint.alpha = if (it.isSelected) 80 else 255
            canvas.drawRect(box(it, s), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val s = scale()
            val words = resultBean?.wordsPosition ?: return true
            words.firstOrNull { box(it, s).contains(event.x, event.y) }?.let {
                it.isSelected = !it.isSelected
                onSelectListener?.onSelectChanged(words.any { w -> w.isSelected })
                invalidate()
            }
        }
        return true
    }
}
