package com.solnero.androidpdfchanger.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of [module] (one module of an [ImageConvertAdapter], or the list's own adapter):
 * [space] between items and [edgeSpace] along the list's sides; in a grid the columns are spaced
 * evenly. The gaps are filled with [paint] (transparent unless a colour is set); [drawBorder] also
 * outlines each item.
 */
class SpaceItemDecoration(
    private val module: Any,
    var space: Int,
    edge: Int
) : RecyclerView.ItemDecoration() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }

    var edgeSpace: Int = edge

    /** The space at the start of the list's side (defaults to [edgeSpace]). */
    var leftOffset: Int = -1

    /** The space before the first row; -1 for none. */
    var firstItemOffset: Int = -1

    /** Items of the module before its first spaced one. */
    var headerCount: Int = 0

    /** Space also before the first row. */
    var drawFirst: Boolean = false

    /** Space also before the first row (as [drawFirst]). */
    var resultBean: Boolean
        get() = drawFirst
        set(value) {
            drawFirst = value
        }

    var isHorizontal: Boolean = false
    var drawBorder: Boolean = false
    private var spanCount = 0

    var offset: Int
        get() = space
        set(value) {
            space = value
        }

    var color: Int
        get() = paint.color
        @JvmName("updateColor") set(value) {
            paint.color = value
        }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setSpan(span: Int) {
        spanCount = span
    }

    /** The item's index inside [module], or -1 when it is not one of its items. */
    private fun indexInModule(parent: RecyclerView, view: View): Int {
        val holder = parent.getChildViewHolder(view) ?: return -1
        if (holder.bindingAdapter !== module && parent.adapter !== module) return -1
        val index = if (holder.bindingAdapter === module) holder.bindingAdapterPosition else holder.absoluteAdapterPosition
        return if (index < headerCount) -1 else index - headerCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = indexInModule(parent, view)
        if (index < 0) return
        val start = if (leftOffset >= 0) leftOffset else edgeSpace
        val layoutManager = parent.layoutManager
        val span = if (spanCount > 0) spanCount else (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val horizontal = isHorizontal ||
            (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val firstRow = index < span
        val before = when {
            !firstRow -> 0
            firstItemOffset >= 0 -> firstItemOffset
            drawFirst -> space
            else -> 0
        }
        if (span > 1) {
            val column = index % span
            // Even columns: each item gives up the same total width to the gaps.
            val total = start + edgeSpace + (span - 1) * space
            val each = total / span
            outRect.left = start + column * space - column * each
            outRect.right = each - outRect.left
            outRect.top = before
            outRect.bottom = space
        } else if (horizontal) {
            outRect.left = if (index == 0) maxOf(before, start) else 0
            outRect.right = space
            outRect.top = edgeSpace
            outRect.bottom = edgeSpace
        } else {
            outRect.left = start
            outRect.right = edgeSpace
            outRect.top = before
            outRect.bottom = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0 && !drawBorder) return
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (indexInModule(parent, child) < 0) continue
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, rect) ?: continue
            if (drawBorder) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = maxOf(1f, parent.resources.displayMetrics.density)
                c.drawRect(
                    child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint
                )
                paint.style = Paint.Style.FILL
            } else {
                // Fill the gaps around the child, not the child itself.
                c.save()
                c.clipOutRectCompat(child)
                c.drawRect(rect, paint)
                c.restore()
            }
        }
    }

    private fun Canvas.clipOutRectCompat(child: View) {
        val r = Rect(child.left, child.top, child.right, child.bottom)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            clipOutRect(r)
        } else {
            @Suppress("DEPRECATION")
            clipRect(r, android.graphics.Region.Op.DIFFERENCE)
        }
    }
}
