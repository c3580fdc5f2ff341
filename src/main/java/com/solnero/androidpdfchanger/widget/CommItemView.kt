package com.solnero.androidpdfchanger.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A row of the profile tab (about, feedback) that opens its page when tapped. */
class CommItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
