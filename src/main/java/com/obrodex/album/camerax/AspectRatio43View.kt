/*
 * A ConstraintLayout that sets its own height to four thirds of the width it is offered, so its
 * children lay out inside a 3:4 portrait box.
 */
package com.obrodex.album.camerax

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 根据宽度设置自身的高度，高度为宽度的 4/3
 */
class AspectRatio43View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A 300 px width gives 300 * 4 / 3.0f = 400.0f, truncated to 400 and passed as an exact
        // height.
        val newHeight = (MeasureSpec.getSize(widthMeasureSpec) * 4 / 3.0f).toInt()
        val newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

}
