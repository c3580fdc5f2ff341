package com.solnero.androidpdfchanger.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo crop editor's image: shows the bitmap with four corner points (in the bitmap's pixels: top-left, top-right,
 * bottom-right, bottom-left) that the user drags onto the document's corners; [cropPoints] hands them to the skew correction.
 */
class DocumentCorrectImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val points = arrayOfNulls<Point>(4)
    private var dragIndex = -1
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3F7BFF"); style = Paint.Style.STROKE; strokeWidth = 3f * resources.displayMetrics.density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3F7BFF"); style = Paint.Style.FILL }
    private val cornerRadius = 10f * resources.displayMetrics.density

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** The four corners in bitmap pixels (a copy); the whole image when none were set. */
    val cropPoints: Array<Point>
        get() {
            if (points.any { it == null }) fullCrop()
            return Array(4) { Point(points[it] ?: Point()) }
        }

    /** Puts the four corners on the corners of the shown image. */
    fun fullCrop() {
        val w = drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        val h = drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        points[0] = Point(0, 0)
        points[1] = Point(w, 0)
        points[2] = Point(w, h)
        points[3] = Point(0, h)
        invalidate()
    }

    private fun toView(p: Point): FloatArray = floatArrayOf(p.x.toFloat(), p.y.toFloat()).also { imageMatrix.mapPoints(it) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable == null || points.any { it == null }) return
        val corners = points.map { toView(it!!) }
        val path = Path()
        corners.forEachIndexed { i, c -> if (i == 0) path.moveTo(c[0], c[1]) else path.lineTo(c[0], c[1]) }
        path.close()
        canvas.drawPath(path, linePaint)
        corners.forEach { canvas.drawCircle(it[0], it[1], cornerRadius, cornerPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null || points.any { it == null } || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragIndex = -1
                var best = cornerRadius * 3
                points.forEachIndexed { i, p ->
                    val c = toView(p!!)
                    val d = Math.hypot((c[0] - event.x).toDouble(), (c[1] - event.y).toDouble()).toFloat()
                    if (d <= best) { best = d; dragIndex = i }
                }
                return dragIndex >= 0 || super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> if (dragIndex >= 0) {
                val inverse = Matrix()
                if (imageMatrix.invert(inverse)) {
                    val pt = floatArrayOf(event.x, event.y)
                    inverse.mapPoints(pt)
                    val x = pt[0].toInt().coerceIn(0, drawable.intrinsicWidth.coerceAtLeast(0))
                    val y = pt[1].toInt().coerceIn(0, drawable.intrinsicHeight.coerceAtLeast(0))
                    points[dragIndex] = Point(x, y)
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragIndex >= 0) {
                dragIndex = -1
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
