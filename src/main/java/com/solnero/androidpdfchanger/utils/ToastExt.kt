package com.solnero.androidpdfchanger.utils

import androidx.annotation.StringRes
import com.solnero.framework.utils.ToastUtils

fun showToast(message: CharSequence?) = ToastUtils.show(message)

fun showToast(@StringRes resId: Int) = ToastUtils.show(resId)

/** The toast a screen showed last, which it cancels before showing the next one. */
var lastToast: android.widget.Toast? = null
