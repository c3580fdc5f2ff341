package com.solnero.androidpdfchanger.ui.adapter

import androidx.recyclerview.widget.ConcatAdapter

/**
 * The adapter of a list made of item modules: the items of each module one after the other, in
 * the order given; a module's changes show at once.
 */
typealias ImageConvertAdapter = ConcatAdapter
