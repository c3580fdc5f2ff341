package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.frame.base.BaseViewModel2
import java.util.WeakHashMap

/**
 * Lays the sections bound to a grid list out by their span count (getSpanCount items to a row);
 * every other row of the list (titles, spacers) takes the whole width.
 */
object RecyclerViewBinder {
    private val bound = WeakHashMap<RecyclerView, MutableSet<BaseViewModel2<*, *>>>()

    fun bind(recyclerView: RecyclerView, section: BaseViewModel2<*, *>) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val sections = bound.getOrPut(recyclerView) { HashSet() }
        sections.add(section)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val owner = sectionAt(recyclerView.adapter, position)
                return if (owner is BaseViewModel2<*, *> && owner in sections) {
                    manager.spanCount / owner.getSpanCount().coerceIn(1, manager.spanCount)
                } else {
                    manager.spanCount
                }
            }
        }
    }

    private fun sectionAt(adapter: RecyclerView.Adapter<*>?, position: Int): RecyclerView.Adapter<*>? {
        if (adapter !is ConcatAdapter) return adapter
        var start = 0
        for (child in adapter.adapters) {
            if (position < start + child.itemCount) return child
            start += child.itemCount
        }
        return null
    }
}
