package com.solnero.androidpdfchanger.utils

import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** Calls [onPageChangeListener] with each page the pager settles on. */
fun ViewPager.addOnPageChangeListener(onPageChangeListener: (Int) -> Unit) =
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onPageChangeListener(position)
    })

fun TextView.updateTextColor(color: Int) = setTextColor(color)
