package com.solnero.androidpdfchanger.utils

import androidx.annotation.StringRes
import com.solnero.framework.utils.ToastUtils

fun showToast(message: CharSequence?) = ToastUtils.show(message)

fun showToast(@StringRes resId: Int) = ToastUtils.show(resId)
