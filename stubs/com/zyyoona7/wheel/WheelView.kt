// Stand-in for com.zyyoona7:wheelview (WheelView): the items of the wheel and the one selected; it draws the selected item's text.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class WheelView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val items = ArrayList<T>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 40f }

    var selectedItemPosition: Int = 0
        @JvmName("setSelectedPosition") set(value) {
            field = value.coerceIn(0, maxOf(items.size - 1, 0))
            invalidate()
        }

    val selectedItemData: T? get() = items.getOrNull(selectedItemPosition)

    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
        selectedItemPosition = selectedItemPosition
    }

    fun getData(): List<T> = items

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        selectedItemData?.let { canvas.drawText(it.toString(), 0f, height / 2f, paint) }
    }
}
