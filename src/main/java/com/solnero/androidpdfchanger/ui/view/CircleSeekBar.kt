/*
 * Draws a circular progress ring: a full track circle, then a progress arc that starts at the top
 * and sweeps clockwise, then a thumb at the arc's end, which is either a supplied Drawable or a
 * filled circle. init reads the stroke width, colors, maximum and thumb size from attributes.
 * onMeasure fixes the center, radius and arc bounds. Each assignment to progress clamps the value,
 * recomputes the sweep angle and thumb position, and redraws. Touches reach the view only after
 * the parent has been told not to intercept them.
 */
package com.solnero.androidpdfchanger.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solnero.androidpdfchanger.R

/**
 * 圆形SeekBar
 * @attr R.styleable#CircleSeekBar_maxProgress 最大进度
 * @attr R.styleable#CircleSeekBar_strokeWidth 进度条宽度
 * @attr R.styleable#CircleSeekBar_trackColor 背景轨迹颜色
 * @attr R.styleable#CircleSeekBar_progressColor 进度轨迹颜色
 * @attr R.styleable#CircleSeekBar_android_thumb 进度按钮
 * @attr R.styleable#CircleSeekBar_thumbRadio 进度按钮大小
 */
class CircleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    var radius = 0//圆的半径

    //画笔
    lateinit var trackPaint: Paint
    lateinit var progressPaint: Paint

    private var lineColor = 0//线条的颜色
    private var bgColor = 0//背景颜色
    var r_x = 0//大圆中心点的像素X坐标
    var r_y = 0//大圆中心点的像素Y坐标
    /**
     * Square that bounds the track circle, filled in onMeasure, so the drawn arc lies on the same
     * circle.
     */
    val arcRect = RectF()
    var sweepAngle = 0f//滑动所画的扇形角度

    var maxProgress = 100//最大值

    var viewSize = 0            //视图大小

    //进度条宽度
    var strokeWidth = 0f

    /**
     * 设置拖动进度
     *
     *
     * 并更新界面
     */
    @set:Synchronized
    var progress: Int = 0
        set(progress) {
            // Clamps to 0..maxProgress before converting to degrees; with maxProgress 100,
            // progress 25 gives sweepAngle 90, and 150 is stored as 100 (360 degrees). maxProgress
            // is expected to be positive, since 0 makes the division 0f/0f, which is NaN.
            if (progress < 0) field = 0
            else if (progress > maxProgress) field = maxProgress
            else field = progress
            sweepAngle = 360 * field.toFloat() / maxProgress.toFloat()
            setThumbPosition(Math.toRadians(sweepAngle.toDouble()).toFloat())
            invalidate()
        }

    //进度滑块
    private var thumb: Drawable? = null
    /**
     * Top-left corner of the thumb's box, not its center; set by setThumbPosition.
     */
    var thumbX = 0f //thumb的X坐标
    var thumbY = 0f //thumb的Y坐标

    //进度滑块宽高
    private var thumbWidth = 0f
    private var thumbHeight = 0f

    //默认进度滑块大小
    var thumbRadius = 0f

    //进度滑块画笔
    private lateinit var thumbPaint: Paint
    var thumbColor = 0//thumb的颜色

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CircleSeekBar, defStyleAttr,
            defStyleRes
        )

        // Absent attributes fall back to a 40 px stroke, a gray track, a blue progress line and a
        // maximum of 100.
        strokeWidth = a.getDimension(R.styleable.CircleSeekBar_strokeWidth, 40f)
        bgColor = a.getColor(R.styleable.CircleSeekBar_trackColor, Color.GRAY)
        lineColor = a.getColor(R.styleable.CircleSeekBar_progressColor, Color.BLUE)
        maxProgress = a.getInteger(R.styleable.CircleSeekBar_maxProgress, 100)

        //自定义进度滑块
        thumb = a.getDrawable(R.styleable.CircleSeekBar_android_thumb)
        // A drawable thumb's intrinsic size sets the thumb box. Otherwise the thumbRadio value,
        // defaulting to twice the stroke width (80 with the defaults), serves as both width and
        // height, so the drawn circle's radius is half of it.
        if (thumb != null) {
            thumbWidth = thumb!!.intrinsicWidth.toFloat()
            thumbHeight = thumb!!.intrinsicHeight.toFloat()

        } else {//默认图案
            thumbPaint = Paint()
            thumbColor = lineColor
            thumbPaint.style = Paint.Style.FILL_AND_STROKE
            thumbPaint.isAntiAlias = true
            thumbPaint.color = thumbColor
            val a2 = a.getDimension(R.styleable.CircleSeekBar_thumbRadio, strokeWidth * 2)
            thumbRadius = a2
            thumbWidth = a2
            thumbHeight = a2
        }

        //设置画笔
        trackPaint = Paint()
        progressPaint = Paint()
        trackPaint.setColor(bgColor)
        progressPaint.setColor(lineColor)
        trackPaint.setAntiAlias(true)
        progressPaint.setAntiAlias(true)
        trackPaint.setStyle(Paint.Style.STROKE) //设置空心画笔样式
        progressPaint.setStyle(Paint.Style.STROKE)
        trackPaint.setStrokeWidth(strokeWidth)
        progressPaint.setStrokeWidth(strokeWidth)
        // Called only after every attribute, thumbRadio included, has been read, since the typed
        // array may not be used after recycling.
        a.recycle()
    }

    /**
     * 设置thumb滑块的位置
     *
     * @param r 弧度
     */
    private fun setThumbPosition(r: Float) {
        // Subtracting π/2 puts angle 0 at the top, and because screen y grows downward, a larger r
        // moves clockwise; r = π/2 gives x = r_x + radius and y = r_y, the rightmost point.
        val x = r_x + radius * Math.cos((r - (Math.PI / 2).toFloat()).toDouble()).toFloat()
        val y = r_y + radius * Math.sin((r - (Math.PI / 2).toFloat()).toDouble()).toFloat()
        // Thumb coordinates are the top-left corner, shifted back by half thumbWidth and half
        // thumbHeight from the point on the circle.
        thumbX = x - thumbWidth / 2
        thumbY = y - thumbHeight / 2
    }

    /**
     * 父容器禁止拦截事件
     *
     * @param event 事件
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Runs for every dispatched event, so a scrolling parent cannot take over a gesture that
        // started on this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
     // Returning false on ACTION_DOWN means the rest of that gesture is not delivered to this
     // view.
     return false
    }

    /**
     * The arc starts at -90 degrees, which is the same zero angle as setThumbPosition, so the arc
     * ends at the thumb's center; the thumb is drawn last so it sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //第一个圆
        canvas.drawCircle(r_x.toFloat(), r_y.toFloat(), radius.toFloat(), trackPaint)
        //画线
        canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint)
        if (thumb != null) {
            thumb!!.setBounds(
                thumbX.toInt(),
                thumbY.toInt(),
                (thumbX + thumbWidth).toInt(),
                (thumbY + thumbHeight).toInt()
            )
            thumb!!.draw(canvas)
        } else {//默认图案

            // Adds back half the box size to recover the point on the circle, and draws with half
            // the height as the radius.
            canvas.drawCircle(
                thumbX + thumbWidth / 2, thumbY + thumbHeight / 2,
                thumbHeight / 2, thumbPaint
            )
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        //计算和规定自定义View的 大小 尺寸
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // If either side is EXACTLY, the smaller size becomes viewSize and only a non-exact side
        // is replaced: width EXACTLY 300 with height AT_MOST 800 gives 300x300, while both EXACTLY
        // at 300x500 stay 300x500 with the ring centered at (150, 250).
        if (modeWidth == MeasureSpec.EXACTLY || modeHeight == MeasureSpec.EXACTLY) {
            //宽度高度有个有值 就取最小值 比如当高度是wrap的时候，默认获取宽度
            viewSize = if (widthSize > heightSize) heightSize else widthSize
            if (modeWidth != MeasureSpec.EXACTLY) widthSize = viewSize
            if (modeHeight != MeasureSpec.EXACTLY) heightSize = viewSize
        } else {  // 宽高都不是精确值时使用默认尺寸
            // getDefaultSize with an UNSPECIFIED spec returns the given size, so the view is
            // 200x200 px whatever limit the parent sets.
            viewSize = getDefaultSize(
                200,
                MeasureSpec.UNSPECIFIED
            )
            heightSize = viewSize
            widthSize = heightSize
        }

        //定义圆心 半径 圆弧的外切四边形
        r_x = widthSize / 2 //圆点x
        r_y = heightSize / 2 //圆点y
        // Shrinks the circle so the thumb, centered on it, stays inside the view: viewSize 400
        // with an 80 px thumb gives radius 160. Because the arc bounds and thumb position below
        // are rebuilt from it, a progress set before the first measure is placed correctly
        // afterwards.
        radius = (viewSize - thumbWidth.toInt()) / 2
        //left top right bottom
        arcRect[(r_x - radius).toFloat(), (r_y - radius).toFloat(), (r_x + radius).toFloat()] =
            (r_y + radius).toFloat()
        //设置要画的滑块
        setThumbPosition(Math.toRadians(sweepAngle.toDouble()).toFloat())
        //设置控件宽高
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * 设置监听器
     *
     * @param l 自定义的监听接口
     */
    fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {}

    /**
     * 设置是否可以拖动
     *
     * @param able true 可以
     */
    fun setEnable(able: Boolean) {}

    /**
     * 自定义滑动更改监听接口
     */
    interface OnSeekBarChangeListener
}
