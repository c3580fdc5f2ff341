package com.solnero.androidpdfchanger.utils

import android.view.View

/** Whether the view is shown (VISIBLE) or left out (GONE). */
var View.showView: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
