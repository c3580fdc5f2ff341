package com.solnero.androidpdfchanger.ui.view.graffiti

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The board a signature is written on with the finger: every stroke is kept with its colour and
 * width, so strokes can be undone, redone and cleared.
 */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One stroke: its path and the colour and width it was drawn with. */
    class Stroke(val path: Path, val color: Int, val width: Float) {
        val bounds = RectF()
    }

    interface OnPathChangeListener {
        fun onPathChanged(paths: List<Stroke>)
    }

    var paths: ArrayList<Stroke>? = ArrayList()
    var redoPaths: ArrayList<Stroke>? = ArrayList()
    var paintColor: Int = Color.BLACK
    var strokeWidth: Int = 8
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = paintColor
        strokeWidth = this@GraffitiView.strokeWidth.toFloat()
    }
    private var current: Stroke? = null
    private var listener: OnPathChangeListener? = null

    fun setOnPathChangeListener(listener: OnPathChangeListener) {
        this.listener = listener
    }

    /** Tells the listener that the strokes changed (after undo, redo or clear). */
    fun redraw() {
        listener?.onPathChanged(paths.orEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val stroke = Stroke(Path(), paintColor, strokeWidth.toFloat())
                stroke.path.moveTo(event.x, event.y)
                stroke.bounds.set(event.x, event.y, event.x, event.y)
                current = stroke
                paths?.add(stroke)
                redoPaths?.clear()
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                current?.let {
                    it.path.lineTo(event.x, event.y)
                    it.bounds.union(event.x, event.y)
                }
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    current = null
                    redraw()
                }
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStrokes(canvas)
    }

    private fun drawStrokes(canvas: Canvas) {
        val p = paint ?: return
        for (stroke in paths.orEmpty()) {
            p.color = stroke.color
            p.strokeWidth = stroke.width
            canvas.drawPath(stroke.path, p)
        }
        p.color = paintColor
        p.strokeWidth = strokeWidth.toFloat()
    }

    /** The strokes cut to their bounds (with half a stroke around them) on a clear background, or null when nothing is written. */
    fun getSignBitmap(): Bitmap? {
        val strokes = paths.orEmpty()
        if (strokes.isEmpty()) return null
        val box = RectF(strokes[0].bounds)
        var pad = 0f
        for (stroke in strokes) {
            box.union(stroke.bounds)
            pad = maxOf(pad, stroke.width)
        }
        box.inset(-pad, -pad)
        val bitmap = Bitmap.createBitmap(maxOf(1, box.width().toInt()), maxOf(1, box.height().toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-box.left, -box.top)
        drawStrokes(canvas)
        return bitmap
    }
}
