/*
 * Inflates a row layout into the parent without attaching it. On each bind it clears the row's
 * click handlers, then re-attaches them only when the item is non-null and a listener is set. It
 * then runs either a full bind or a payload-only bind, and subclasses supply bindItem.
 */
package com.fenvalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemClickListener
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemLongClickListener

abstract class BaseViewHolder<T : Any>(
    layoutId: Int,
    container: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(container.context)
        .inflate(layoutId, container, false)
) {

    @JvmField
    var onItemClickListener: OnModuleItemClickListener<T>? = null
    @JvmField
    var onItemLongClickListener: OnModuleItemLongClickListener<T>? = null

    fun bindData(t: T?, dataPosition: Int, layoutPosition: Int, payloads: List<Any>?) {
        // Clearing first means a recycled row never keeps a previous item's click action. A null
        // item leaves the row with no handlers and nothing bound.
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
        if (t == null) return
        if (onItemClickListener != null)
            itemView.setOnClickListener {
                onItemClickListener!!.onModuleItemClick(t, dataPosition, layoutPosition)
            }
        if (onItemLongClickListener != null)
            itemView.setOnLongClickListener {
                onItemLongClickListener!!.onModuleItemLongClick(
                    t,
                    dataPosition,
                    layoutPosition
                )
            }
        // Null or empty payloads trigger a full bindItem; otherwise only bindPayloads runs, which
        // does nothing unless overridden.
        if (payloads.isNullOrEmpty()) {
            t.let { bindItem(it, dataPosition, layoutPosition) }
        } else {
            bindPayloads(t, dataPosition, layoutPosition, payloads)
        }
    }

    open fun bindPayloads(t: T, dataPosition: Int, layoutPosition: Int, payloads: List<Any>) = Unit

    abstract fun bindItem(t: T, dataPosition: Int, layoutPosition: Int)
}
