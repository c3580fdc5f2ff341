package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The camera page's pager: the page it opens on, and a listener told each selected page. */
var ViewPager2.defaultSelectedIndex: Int
    get() = currentItem
    set(value) = setCurrentItem(value, false)

var ViewPager2.selectListener: ((Int) -> Unit)?
    get() = null
    set(listener) = registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) { listener?.invoke(position) }
    })

/** Whether the view (or the pager's swiping) takes touches. */
fun View.setIsDispatch(dispatch: Boolean) {
    if (this is ViewPager2) isUserInputEnabled = dispatch else isEnabled = dispatch
}

/** A two-state switch view: its state is the view's selected state; a tap flips it. */
@set:JvmName("putSwitchState")
var View.switchState: Boolean
    get() = isSelected
    set(value) { isSelected = value }

fun View.setSwitchState(state: Boolean) { switchState = state }

fun View.setOnToggleListener(listener: (Boolean) -> Unit) = setOnClickListener {
    switchState = !switchState
    listener(switchState)
}
