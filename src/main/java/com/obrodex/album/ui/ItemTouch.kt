package com.obrodex.album.ui

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.album.ui.widget.ImageGridModule

/** Slide selection on the grid: a long press checks the picture under the finger, dragging on checks the ones passed over. */
class ItemTouch(private val recyclerView: RecyclerView, private val module: ImageGridModule) : RecyclerView.OnItemTouchListener {
    private var sliding = false
    private var lastPosition = RecyclerView.NO_POSITION

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            sliding = true
            lastPosition = RecyclerView.NO_POSITION
            check(e)
        }
    })

    private fun check(e: MotionEvent) {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
        val position = recyclerView.getChildAdapterPosition(child)
        if (position == lastPosition || position !in module.list.indices) return
        lastPosition = position
        val item = module.list[position]
        if (item.type != 1 && !module.isChecked(item)) module.toggle(item)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) sliding = false
        return sliding
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> check(e)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sliding = false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
