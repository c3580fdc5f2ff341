package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * The pages of the multi-image OCR screen as a grid module: each page's picture; a tap opens it, a
 * long press starts a drag; pages can be checked for the bottom actions (the operate list is the
 * checked pages, or every page when none is checked).
 */
class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImageMoveListener {
    private val data = ArrayList<RCOcrResultBean>()

    val checkedList = ArrayList<RCOcrResultBean>()

    /** The adapter the grid shows this module through (refreshed on progress). */
    var gridAdapter: RecyclerView.Adapter<*>? = null

    /** Hears the number of checked pages. */
    var checkCountListener: ((Int) -> Unit)? = null

    var onListChanged: (() -> Unit)? = null

    /** Hears a tap that opens pages' results. */
    var itemClickCallback: ((List<RCOcrResultBean>) -> Unit)? = null

    private var onItemClick: ((Int) -> Unit)? = null
    private var onItemLongClick: ((RecyclerView.ViewHolder) -> Unit)? = null

    fun getSize(): Int = data.size

    fun getList(): List<RCOcrResultBean> = ArrayList(data)

    fun getOperateList(): List<RCOcrResultBean> = if (checkedList.isEmpty()) getList() else ArrayList(checkedList)

    fun setList(list: List<RCOcrResultBean>) {
        data.clear()
        data.addAll(list)
        checkedList.retainAll(data.toSet())
        notifyDataSetChanged()
        onListChanged?.invoke()
    }

    fun selectAll(all: Boolean) {
        checkedList.clear()
        if (all) checkedList.addAll(data)
        notifyDataSetChanged()
        checkCountListener?.invoke(checkedList.size)
    }

    fun setOnModuleItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnModuleItemLongClickListener(listener: (RecyclerView.ViewHolder) -> Unit) {
        onItemLongClick = listener
    }

    override fun onItemMove(from: Int, to: Int) {
        data.add(to, data.removeAt(from))
        notifyItemMoved(from, to)
        onListChanged?.invoke()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val view = holder.itemView as ImageView
        view.setImageBitmap(BitmapFactory.decodeFile(item.displayImage))
        view.isSelected = item in checkedList
        view.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
        view.setOnLongClickListener {
            onItemLongClick?.invoke(holder)
            true
        }
    }
}

/** Told when a dragged page lands on another position. */
interface ImageMoveListener {
    fun onItemMove(from: Int, to: Int)
}
