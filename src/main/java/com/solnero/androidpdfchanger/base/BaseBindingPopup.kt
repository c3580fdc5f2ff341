package com.solnero.androidpdfchanger.base

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A popup over a data-binding layout ([view]); [callback] runs when it is dismissed. */
abstract class BaseBindingPopup<B : ViewDataBinding>(view: View, focusable: Boolean) :
    PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable) {
    val mDataBinding: B = DataBindingUtil.bind(view)!!

    var callback: (() -> Unit)? = null

    init {
        setOnDismissListener { callback?.invoke() }
    }
}
