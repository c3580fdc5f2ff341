package com.obrodex.album.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The items and cells of one list; ModuleAdapter shows it in a RecyclerView. */
abstract class ItemModule<T> {
    val list: MutableList<T> = ArrayList()
    internal var adapter: RecyclerView.Adapter<*>? = null
    protected var itemClickListener: ((T, Int, Int) -> Unit)? = null

    /** [listener] gets the item, its position and the id of the clicked view. */
    fun setOnModuleItemClickListener(listener: (T, Int, Int) -> Unit) {
        itemClickListener = listener
    }

    open fun setList(list: List<T>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int) {
        if (position in list.indices) adapter?.notifyItemChanged(position)
    }

    abstract fun createView(parent: ViewGroup): View

    abstract fun bind(view: View, item: T, position: Int)

    protected fun click(view: View, position: Int) {
        if (position in list.indices) itemClickListener?.invoke(list[position], position, view.id)
    }
}

/** RecyclerView adapter over an ItemModule. */
class ModuleAdapter(private val module: ItemModule<*>) : RecyclerView.Adapter<ModuleAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    init {
        module.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(module.createView(parent))

    override fun getItemCount() = module.list.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (module as ItemModule<Any?>).bind(holder.itemView, module.list[position], position)
    }
}
