package com.solnero.androidpdfchanger.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints one rounded card of [color] ([radius] px corners) behind the items of the modules from
 * [startModule] to [endModule] (modules of an [ImageConvertAdapter]), widened by the given offsets
 * at its top and bottom edges and on each side.
 */
class BackgroundItemDecoration(
    color: Int,
    private val radius: Int,
    private val startModule: RecyclerView.Adapter<*>,
    private val topOffset: Int,
    private val startSideOffset: Int,
    private val endModule: RecyclerView.Adapter<*>,
    private val bottomOffset: Int,
    private val endSideOffset: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val modules = (parent.adapter as? ImageConvertAdapter)?.adapters ?: listOf(parent.adapter)
        val first = modules.indexOf(startModule)
        val last = modules.indexOf(endModule)
        if (first < 0 || last < first) return
        val card = RectF()
        var found = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val module = parent.getChildViewHolder(child)?.bindingAdapter ?: continue
            if (modules.indexOf(module) !in first..last) continue
            val bounds = RectF(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat())
            if (found) card.union(bounds) else card.set(bounds)
            found = true
        }
        if (!found) return
        card.left -= startSideOffset
        card.right += endSideOffset
        card.top -= topOffset
        card.bottom += bottomOffset
        c.drawRoundRect(card, radius.toFloat(), radius.toFloat(), paint)
    }
}
