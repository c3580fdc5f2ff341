package com.solnero.androidpdfchanger.ui.fragment.pdf

import com.obrodex.frame.base.BaseBindingFragment

/** Hides the screen's progress (loading) dialog. */
fun BaseBindingFragment<*>.dismissProgress() = hideLoading()
