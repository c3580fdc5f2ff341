package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemGridPdfSplitBinding
import com.solnero.androidpdfchanger.listener.DragInterface
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfSplitItemBean
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemLongClickListener

/**
 * The grid of a PDF's pages (split, and the pages chosen of one file to merge): each page's image
 * and number, a check on the chosen ones; pages can be dragged to a new place.
 */
class PdfPagesVm : BaseViewModel2<PdfSplitItemBean, ItemGridPdfSplitBinding>(R.layout.item_grid_pdf_split), DragInterface {

    /** The chosen pages. */
    val selected = ArrayList<PdfSplitItemBean>()

    var onCheckNumChange: ((Int) -> Unit)? = null

    /** The list's adapter this module is part of. */
    var adapter: RecyclerView.Adapter<*>? = null

    @set:JvmName("putOnModuleItemLongClickListener")
    var onModuleItemLongClickListener: OnModuleItemLongClickListener<PdfSplitItemBean>? = null

    var onModuleItemClickListener: ((PdfSplitItemBean, Int, Int) -> Unit)? = null
        @JvmName("putOnModuleItemClickListener") set(value) {
            field = value
            value?.let { setOnModuleItemClickListener(it) }
        }

    /** Called when a drag has ended (the items' new order is in [list]). */
    var finishDragCallback: (() -> Unit)? = null

    /** True while the grid is being edited: each item shows its check. */
    var isEditing: Boolean = false

    fun size(): Int = data.size

    /** The numbers of the chosen pages, in the grid's order. */
    val pageList: ArrayList<Int> get() = ArrayList(data.filter { selected.contains(it) }.map { it.index })

    @JvmName("pagesList")
    fun getList(): List<PdfSplitItemBean> = data

    fun setOnModuleItemLongClickListener(listener: OnModuleItemLongClickListener<PdfSplitItemBean>) {
        onModuleItemLongClickListener = listener
    }

    fun setSelectAll(all: Boolean) {
        selected.clear()
        data.forEach { it.isSelect = all }
        if (all) selected.addAll(data)
        onCheckNumChange?.invoke(selected.size)
        notifyItemRangeChanged(0, data.size)
    }

    fun selectAll(all: Boolean) = setSelectAll(all)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemGridPdfSplitBinding =
        ItemGridPdfSplitBinding.inflate(inflater, parent, false)

    override fun onBindData(dataBinding: ItemGridPdfSplitBinding, data: PdfSplitItemBean, position: Int, layoutPosition: Int) {
        val chosen = selected.contains(data)
        Glide.with(dataBinding.ivPhoto).load(data.path).into(dataBinding.ivPhoto)
        dataBinding.tvPos.text = data.index.toString()
        dataBinding.ivCheck.isSelected = chosen
        dataBinding.ivCheck.visibility = if (data.path.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        dataBinding.lyCornerChoose.visibility = if (chosen) android.view.View.VISIBLE else android.view.View.GONE
        dataBinding.lyCornerNormal.visibility = if (chosen) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val listener = onModuleItemLongClickListener ?: return
        holder.itemView.setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            listener.onModuleItemLongClick(data[pos], pos, holder.layoutPosition)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) = Unit

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        data.add(toPosition, data.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /** The add tile (an item without a path) stays where it is. */
    override fun isItemDraggable(position: Int): Boolean = position in data.indices && data[position].path.isNotEmpty()

    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        notifyItemRangeChanged(0, data.size)
        finishDragCallback?.invoke()
    }
}
