package com.solnero.androidpdfchanger.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.solnero.androidpdfchanger.R

/** The title bar of the older screens: a back button on the left, the title in the middle, a text button on the right. */
class XTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ivBack: ImageView = ImageView(context).apply { setImageResource(R.drawable.ic_back) }
    val tvTitle: TextView = TextView(context)
    val tvRight: TextView = TextView(context)

    init {
        addView(ivBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        tvTitle.setText(resId)
    }

    fun setTvRight(text: CharSequence?) {
        tvRight.text = text
    }

    fun setTvRight(@StringRes resId: Int) {
        tvRight.setText(resId)
    }

    fun setLeftIcon(resId: Int) {
        ivBack.setImageResource(resId)
    }

    fun setOnLeftClickListener(listener: View.OnClickListener?) {
        ivBack.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: View.OnClickListener?) {
        tvRight.setOnClickListener(listener)
    }
}
