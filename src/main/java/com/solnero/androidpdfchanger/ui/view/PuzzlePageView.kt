package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * One page of the puzzle: its images in a grid of [mode] (vNum rows, hNum columns) and a
 * watermark over them. A long press hands an image to [callBack] to be moved.
 */
class PuzzlePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface AlbumAdapter {
        fun onItemMoved(parent: ViewGroup, view: View, item: String)
    }

    var mode = PuzzleLayout.Mode.Mode2x1
    var showWaterMark = false
    var callBack: AlbumAdapter? = null
    private val waterMarkView = WaterMarkView(context)
    /** Places of images put back by hand; the others take their grid cell. */
    private val itemBounds = HashMap<View, Rect>()

    var watermarkVisible: Boolean
        get() = waterMarkView.visibility == View.VISIBLE
        set(value) {
            waterMarkView.visibility = if (value) View.VISIBLE else View.GONE
        }
    var showWatermark: Boolean
        get() = watermarkVisible
        set(value) {
            watermarkVisible = value
        }

    init {
        addView(waterMarkView)
        watermarkVisible = false
    }

    fun setData(list: List<String>) {
        list.forEach { path ->
            val item = DragView(context)
            item.tag = path
            item.scaleType = ImageView.ScaleType.FIT_CENTER
            BitmapFactory.decodeFile(path)?.let { item.setImageBitmap(it) }
            item.setOnLongClickListener {
                callBack?.onItemMoved(this, it, path)
                true
            }
            addView(item, childCount - 1)
        }
        watermarkVisible = showWaterMark
    }

    /** Takes back an image at [bounds] (this page's coordinates). */
    fun addItemView(view: View, bounds: Rect) {
        (view as? DragView)?.let {
            it.isMoved = false
            it.invalidate()
            val path = it.tag as? String ?: ""
            it.setOnLongClickListener { v ->
                callBack?.onItemMoved(this, v, path)
                true
            }
        }
        itemBounds[view] = bounds
        addView(view, childCount - 1)
        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        itemBounds.remove(child)
    }

    fun setWatermark(text: String, color: Int, alpha: Float, size: Float) {
        setWatermarkParams(alpha, color, size, text)
    }

    fun setWatermarkParams(alpha: Float, textColor: Int, textSize: Float, text: String) {
        waterMarkView.textAlpha = alpha
        waterMarkView.textColor = textColor
        waterMarkView.textSize = textSize
        waterMarkView.text = text
        waterMarkView.invalidate()
    }

    fun setTextAlpha(alpha: Float) {
        waterMarkView.textAlpha = alpha
        waterMarkView.invalidate()
    }

    fun setText(text: String) {
        waterMarkView.text = text
        waterMarkView.invalidate()
    }

    fun setTextColor(color: Int) {
        waterMarkView.textColor = color
        waterMarkView.invalidate()
    }

    fun setTextSize(textSize: Float) {
        waterMarkView.textSize = textSize
        waterMarkView.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        val cellW = width / mode.hNum
        val cellH = height / mode.vNum
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === waterMarkView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            } else {
                val b = itemBounds[child]
                child.measure(
                    MeasureSpec.makeMeasureSpec(b?.width() ?: cellW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b?.height() ?: cellH, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        val cellW = width / mode.hNum
        val cellH = height / mode.vNum
        var index = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === waterMarkView) {
                child.layout(0, 0, width, height)
                continue
            }
            val bounds = itemBounds[child]
            if (bounds != null) {
                child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
            } else {
                val left = (index % mode.hNum) * cellW
                val top = (index / mode.hNum) * cellH
                child.layout(left, top, left + cellW, top + cellH)
            }
            index++
        }
    }
}
