package com.solnero.androidpdfchanger.ui.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Moves the touched view with the finger, keeping it inside the parent's width and above
 * [maxBottom]. A touch that does not move is handed to [dragCallback] as onItemTouch.
 */
class DragTouchListener(
    private val viewHeight: Int,
    private val viewWidth: Int,
    private val maxBottom: Int
) : View.OnTouchListener {

    interface DragCallback {
        fun onDragStart()
        fun onItemTouch(v: View, event: MotionEvent)
    }

    var dragCallback: DragCallback? = null
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                if (!dragging) {
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    if (dx * dx + dy * dy < slop * slop) return true
                    dragging = true
                    dragCallback?.onDragStart()
                }
                val parentWidth = (v.parent as? View)?.width ?: Int.MAX_VALUE
                val left = (v.left + dx.toInt()).coerceIn(0, maxOf(0, parentWidth - viewWidth))
                val top = (v.top + dy.toInt()).coerceIn(0, maxOf(0, maxBottom - viewHeight))
                v.layout(left, top, left + viewWidth, top + viewHeight)
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) dragCallback?.onItemTouch(v, event)
                dragging = false
            }
        }
        return true
    }
}
