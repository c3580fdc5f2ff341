package com.solnero.androidpdfchanger.ui.widget.slidinglayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container that holds the file manager's list (aty_file_mgr's ly_list). */
class SlidingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
