package com.obrodex.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Touch gestures on the camera preview: a tap focuses there (onScale), a double tap toggles the zoom
 * (onZoomIn), a pinch scales the zoom (onZoomOut with the step factor) and its end reports onZoomEnd.
 */
class ZoomHandler(context: Context) : View.OnTouchListener {
    abstract class ZoomListener {
        abstract fun onScale(x: Float, y: Float)
        abstract fun onZoomIn(x: Float, y: Float)
        abstract fun onZoomOut(scale: Float)
        abstract fun onZoomEnd(x: Float, y: Float)
    }

    var zoomListener: ZoomListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomListener?.onZoomOut(detector.scaleFactor)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            zoomListener?.onZoomEnd(detector.focusX, detector.focusY)
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            zoomListener?.onScale(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomListener?.onZoomIn(e.x, e.y)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }
}
