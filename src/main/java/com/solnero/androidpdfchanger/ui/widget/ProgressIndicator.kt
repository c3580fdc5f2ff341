package com.solnero.androidpdfchanger.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.solnero.androidpdfchanger.R

/**
 * A row of dots, one per step of a pager; the dot of the current step (1-based) is drawn in the
 * indicator colour and moves there animated.
 */
class ProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3 * density
    private val dotGap = 6 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var position = 0f
    private var animator: ValueAnimator? = null

    var numberOfSteps: Int = 0
        @JvmName("updateNumberOfSteps") set(value) {
            field = value.coerceAtLeast(0)
            position = 0f
            requestLayout()
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressIndicator)
        indicatorPaint.color = a.getColor(R.styleable.ProgressIndicator_piIndicatorColor, Color.WHITE)
        trackPaint.color = a.getColor(R.styleable.ProgressIndicator_piTrackColor, 0x66FFFFFF)
        numberOfSteps = a.getInt(R.styleable.ProgressIndicator_piNumberOfSteps, 0)
        a.recycle()
    }

    private var indicatorDrawable: android.graphics.drawable.Drawable? = null

    /** Draws the current step with [resId] instead of the indicator dot. */
    fun setDrawableRes(resId: Int) {
        indicatorDrawable = androidx.core.content.ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    fun setNumberOfSteps(steps: Int) {
        numberOfSteps = steps
    }

    /** Moves the highlight to [step] (1 for the first). */
    fun animateToStep(step: Int) {
        if (numberOfSteps == 0) return
        val target = (step.coerceIn(1, numberOfSteps) - 1).toFloat()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(position, target).apply {
            duration = 200
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (numberOfSteps == 0) 0 else
            (numberOfSteps * 2 * dotRadius + (numberOfSteps - 1) * dotGap).toInt() + paddingLeft + paddingRight
        val height = (2 * dotRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (numberOfSteps == 0) return
        val total = numberOfSteps * 2 * dotRadius + (numberOfSteps - 1) * dotGap
        val left = paddingLeft + (width - paddingLeft - paddingRight - total) / 2 + dotRadius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val step = 2 * dotRadius + dotGap
        for (i in 0 until numberOfSteps) {
            canvas.drawCircle(left + i * step, cy, dotRadius, trackPaint)
        }
        val d = indicatorDrawable
        if (d == null) canvas.drawCircle(left + position * step, cy, dotRadius, indicatorPaint)
        else {
            val x = left + position * step
            d.setBounds((x - dotRadius).toInt(), (cy - dotRadius).toInt(), (x + dotRadius).toInt(), (cy + dotRadius).toInt())
            d.draw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
