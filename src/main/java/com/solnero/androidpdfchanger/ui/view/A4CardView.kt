/*
 * Keeps a fixed width-to-height ratio by working out an exact height from the given width and
 * handing that height to CardView's normal measuring.
 */
package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

class A4CardView : CardView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val height: Int
        val width: Int

        // 按固定宽高比由宽度计算高度
        width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Example: a width of 1000 px gives 1000 / 0.70827067 ≈ 1411.9, truncated to 1411; a width
        // of 0 gives a height of 0.
        height = (width / 0.70827067f).toInt()

        // Only the height size is replaced. The height is always measured as exactly that size.
        super.onMeasure(widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
