package com.obrodex.frame.base

import androidx.databinding.ViewDataBinding

/** A binding fragment whose screens take their layout's binding untyped and cast it themselves. */
abstract class BaseAppFragment : BaseBindingFragment<ViewDataBinding>()
