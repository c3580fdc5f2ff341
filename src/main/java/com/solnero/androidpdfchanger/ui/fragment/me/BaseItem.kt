package com.solnero.androidpdfchanger.ui.fragment.me

import com.obrodex.frame.base.BaseViewModel2

/** A help-page list item: [BaseViewModel2] with its binding type named first. */
typealias BaseItem<B, T> = BaseViewModel2<T, B>
