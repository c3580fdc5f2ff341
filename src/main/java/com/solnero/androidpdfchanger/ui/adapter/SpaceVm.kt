package com.solnero.androidpdfchanger.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list module of one empty item, [space] px long (high in a vertical list, wide in a horizontal
 * one): the gap before or after the other modules of an [ImageConvertAdapter].
 */
class SpaceVm(space: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var space: Int = space

    var width: Int
        get() = space
        set(value) {
            space = value
        }

    var spaceHeight: Int
        get() = space
        set(value) {
            space = value
        }

    private var recyclerView: RecyclerView? = null

    /** Shows a changed [space]. */
    fun notifyDataChanged() {
        notifyItemChanged(0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val horizontal = (recyclerView?.layoutManager as? LinearLayoutManager)?.orientation ==
            RecyclerView.HORIZONTAL
        holder.itemView.layoutParams = if (horizontal) {
            RecyclerView.LayoutParams(space, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, space)
        }
    }
}
