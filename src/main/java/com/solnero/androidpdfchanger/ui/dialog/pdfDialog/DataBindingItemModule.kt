package com.solnero.androidpdfchanger.ui.dialog.pdfDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items all shown with the data-binding layout [layoutId]; [spanCount] items share a row. The
 * click listener gets the item, its position and the layout.
 */
abstract class DataBindingItemModule(private val layoutId: Int) : RecyclerView.Adapter<DataBindingItemModule.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var list: MutableList<Any?> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    open val spanCount: Int = 1

    val size: Int get() = list.size

    private var onModuleItemClickListener: ((Any?, Int, Int) -> Unit)? = null

    fun setOnModuleItemClickListener(listener: (Any?, Int, Int) -> Unit) {
        onModuleItemClickListener = listener
    }

    abstract fun onBindData(binding: ViewDataBinding, data: Any?, dataPosition: Int, payloadIndex: Int)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        onBindData(holder.binding, item, position, 0)
        holder.binding.executePendingBindings()
        onModuleItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener(item, holder.bindingAdapterPosition, layoutId) }
        }
    }
}
