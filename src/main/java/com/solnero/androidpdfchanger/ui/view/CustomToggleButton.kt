/*
 * Two-choice toggle: a left and a right button sit over a background view that slides under the
 * selected side. A click on the unselected button calls switchTab, which stores the tab, animates
 * the background and notifies tabChange. Callers read the selection through currentTab.
 */
package com.solnero.androidpdfchanger.ui.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.databinding.LayoutCustomToggleButtonBinding
import com.solnero.androidpdfchanger.utils.bindClick

@SuppressLint("CustomViewStyleable")
class CustomToggleButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutCustomToggleButtonBinding
    var tabChange: ((Tab) -> Unit)? = null

    private var leftText: String? = null
    private var rightText: String? = null
    private var tabValue: Tab = Tab.LEFT

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val currentTab: Tab
        get() = tabValue

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_custom_toggle_button, this, true)
        // Labels are read by position, so indices 0 and 1 follow the attribute order in the
        // generated styleable. A missing attribute gives null text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton)
        leftText = array.getString(0)
        rightText = array.getString(1)
        array.recycle()
        binding.btnLeft.apply {
            text = leftText
            bindClick{
                // A click on the selected button is ignored, so tabChange fires only on a real
                // change. A direct switchTab call always fires it.
                if(this@CustomToggleButton.currentTab != Tab.LEFT){
                    switchTab(Tab.LEFT)
                }
            }
        }
        binding.btnRight.apply {
            text = rightText
            bindClick{
                if(this@CustomToggleButton.currentTab != Tab.RIGHT){
                    switchTab(Tab.RIGHT)
                }
            }
        }
    }

    fun setLeftText(text: String) {
        leftText = text
        binding.btnLeft.text = leftText
    }

    fun setRightText(text: String) {
        rightText = text
        binding.btnRight.text = rightText
    }

    fun switchTab(tab: Tab){
        tabValue = tab
        // Before measurement the width is 0, so a switch to RIGHT animates to 0. With a 150 px
        // background, RIGHT slides it to 150 and LEFT slides it back to 0 over 200 ms.
        val width = binding.viewBg.measuredWidth
        ObjectAnimator.ofFloat(binding.viewBg, "translationX", binding.viewBg.translationX, if (currentTab == Tab.LEFT) 0f else (width).toFloat()).let {
            it.duration = 200
            it.start()
        }
        // The callback runs right after the animation starts, not when it ends.
        tabChange?.invoke(tab)
    }



    enum class Tab{
        LEFT,RIGHT
    }
}
