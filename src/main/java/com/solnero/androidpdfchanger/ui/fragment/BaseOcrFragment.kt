package com.solnero.androidpdfchanger.ui.fragment

import androidx.databinding.ViewDataBinding
import com.obrodex.frame.base.BaseBindingFragment

/** Base of the OCR result pages (a data-binding page). */
abstract class BaseOcrFragment<T : ViewDataBinding> : BaseBindingFragment<T>()
