package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemClickListener

/**
 * A list of items shown by [BaseViewHolder]s; listeners added by [addDataStateChangeListener] hear
 * of every change of the list. [onCreateEmptyViewHolder] gives the row an empty list would show.
 */
abstract class BaseRecordAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList: MutableList<T> = ArrayList()

    val list: List<T> get() = dataList

    private var emptyEnabled = false
    private val stateListeners = ArrayList<LoadListener>()
    private var itemClickListener: ((T, Int, Int) -> Unit)? = null

    fun openEnableState() {
        emptyEnabled = true
    }

    fun addDataStateChangeListener(listener: LoadListener) {
        stateListeners.add(listener)
    }

    /** [listener] gets the item, its position in the list and its row's layout position. */
    fun setOnModuleItemClickListener(listener: (T, Int, Int) -> Unit) {
        itemClickListener = listener
    }

    fun getItem(position: Int): T? = dataList.getOrNull(position)

    fun getSize(): Int = dataList.size

    open fun setList(list: List<T>) {
        val copy = ArrayList(list)
        dataList.clear()
        dataList.addAll(copy)
        notifyDataSetChanged()
        dispatchChanged()
    }

    fun remove(item: T) {
        if (dataList.remove(item)) {
            notifyDataSetChanged()
            dispatchChanged()
        }
    }

    fun add(index: Int, item: T) {
        dataList.add(index, item)
        notifyDataSetChanged()
        dispatchChanged()
    }

    private fun dispatchChanged() {
        stateListeners.forEach { it.onDataChanged(dataList.size) }
    }

    open fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyInfo>? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        val vh = holder as? BaseViewHolder<T> ?: return
        vh.onItemClickListener = itemClickListener?.let { listener ->
            object : OnModuleItemClickListener<T> {
                override fun onModuleItemClick(data: T, dataPosition: Int, adapterPosition: Int) =
                    listener(data, dataPosition, adapterPosition)
            }
        }
        vh.bindData(item, position, holder.layoutPosition, payloads)
    }
}
