// Stand-in for WenldBanner: DefaultPageIndicator, a row of dots (selected / normal drawables) for the banner's pages.
package com.wenld.wenldbanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class DefaultPageIndicator<T>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The selected and the normal dot drawables. */
    var indicatorDrawables: IntArray = IntArray(0)

    private var count = 0
    private var selected = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Sets the layout of the indicator inside the banner (bottom centre). */
    fun initIndicator() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        rebuild()
    }

    fun setCount(pages: Int) {
        count = pages
        if (selected >= count) selected = 0
        rebuild()
    }

    fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(dot(i == selected))
        }
    }

    private fun dot(sel: Boolean): Int {
        val d = indicatorDrawables
        if (d.isEmpty()) return 0
        return if (sel) d[0] else d[if (d.size > 1) 1 else 0]
    }

    private fun rebuild() {
        removeAllViews()
        val gap = (4 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val iv = ImageView(context)
            iv.setPadding(gap, 0, gap, 0)
            iv.setImageResource(dot(i == selected))
            addView(iv)
        }
    }
}
