package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row that takes no space: items this list keeps but does not show. */
class HiddenViewHolder<T : Any>(parent: ViewGroup) : BaseViewHolder<T>(com.solnero.androidpdfchanger.R.layout.records_item_hidden, parent) {
    override fun bindItem(t: T, dataPosition: Int, layoutPosition: Int) {
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
}
