package com.obrodex.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One section of a list screen: its items, all shown with one layout (data binding, or a view
 * binding the section inflates itself in [inflate]). A section is a
 * RecyclerView adapter of its own, so several of them can be joined into one list. getSpanCount()
 * says how many of its items share a row.
 */
abstract class BaseViewModel2<T, B : ViewBinding>(private val layoutId: Int) :
    RecyclerView.Adapter<BaseViewModel2.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    val data: MutableList<T> = ArrayList()

    private var onModuleItemClickListener: ((T, Int, Int) -> Unit)? = null

    abstract fun onBindData(dataBinding: B, data: T, position: Int, layoutPosition: Int)

    open fun getSpanCount(): Int = 1

    /** Shows just this one item. */
    fun setData(item: T) = setList(listOf(item))

    open fun setList(list: List<T>) {
        val items = ArrayList(list)
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    /** The section's items; setting them shows the new ones. */
    var list: List<T>
        @JvmName("listItems") get() = data
        @JvmName("replaceList") set(value) = setList(value)

    val size: Int get() = data.size

    /** The listener gets the item, its position and this section's layout (view type). */
    fun setOnModuleItemClickListener(listener: (T, Int, Int) -> Unit) {
        onModuleItemClickListener = listener
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = layoutId

    @Suppress("UNCHECKED_CAST")
    open fun inflate(inflater: LayoutInflater, parent: ViewGroup): B =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false) as B

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent))

    val dataList: MutableList<T> get() = data

    /** A partial rebind (notifyItemChanged with a payload); by default the item is bound again. */
    open fun onBindData(dataBinding: B, data: T, position: Int, layoutPosition: Int, payloads: MutableList<Any>) =
        onBindData(dataBinding, data, position, layoutPosition)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        onBindData(holder.binding as B, data[position], position, holder.layoutPosition, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = data[position]
        onBindData(holder.binding as B, item, position, holder.layoutPosition)
        (holder.binding as? ViewDataBinding)?.executePendingBindings()
        onModuleItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener(item, holder.bindingAdapterPosition, layoutId) }
        }
    }
}
