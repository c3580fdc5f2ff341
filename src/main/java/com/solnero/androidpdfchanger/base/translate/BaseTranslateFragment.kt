package com.solnero.androidpdfchanger.base.translate

import androidx.databinding.ViewDataBinding
import com.obrodex.frame.base.BaseBindingFragment

/** Base of the translation screens: a data-binding page (the screen binds itself as the layout's `view`). */
abstract class BaseTranslateFragment<T : ViewDataBinding> : BaseBindingFragment<T>()
