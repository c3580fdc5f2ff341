package com.solnero.androidpdfchanger.ui.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of a list made of item modules: shows the items of each module one after the other,
 * in the order given; a module's changes show at once.
 */
class ImageConvertAdapter(
    vararg modules: RecyclerView.Adapter<out RecyclerView.ViewHolder>
) : ConcatAdapter(*modules)
