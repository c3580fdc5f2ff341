package com.solnero.androidpdfchanger.base.translate

import android.view.View

/** Takes the long click, so the result text offers no selection menu. */
object LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
