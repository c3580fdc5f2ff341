package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemGridPdfMergeAddBinding
import com.solnero.androidpdfchanger.databinding.ItemGridPdfMergeBinding
import com.solnero.androidpdfchanger.listener.DragInterface
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemLongClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The files to merge: one tile per chosen PDF (name, size, time, the pages chosen of it) and a last
 * tile (a PdfOptions without a path) that adds files. Files can be dragged into the merge order.
 */
class PdfMergeVm : BaseViewModel2<PdfOptions, ViewBinding>(R.layout.item_grid_pdf_merge), DragInterface {

    /** The whole list, the add tile last. */
    override fun setList(list: List<PdfOptions>) {
        super.setList(list)
        onCountChanged?.invoke(selectedList.size)
    }

    init {
        data.add(PdfOptions())
    }

    /** The files to merge, in merge order. */
    val selectedList = ArrayList<PdfOptions>()

    /** The files chosen may add up to this many bytes. */
    val maxTotalLength: Long = 350L * 1024 * 1024

    var onCountChanged: ((Int) -> Unit)? = null

    /** A file's "pages" was tapped: its position and options. */
    var onPageSelect: ((Int, PdfOptions) -> Unit)? = null

    /** The list's adapter this module is part of. */
    var convertAdapter: RecyclerView.Adapter<*>? = null

    private var longClickListener: OnModuleItemLongClickListener<PdfOptions>? = null

    fun setOnModuleItemLongClickListener(listener: OnModuleItemLongClickListener<PdfOptions>) {
        longClickListener = listener
    }

    /** Takes [item] off the list. */
    fun remove(item: PdfOptions) {
        val index = data.indexOf(item)
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemViewType(position: Int): Int =
        if (data[position].path.isEmpty()) R.layout.item_grid_pdf_merge_add else R.layout.item_grid_pdf_merge

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            if (viewType == R.layout.item_grid_pdf_merge_add) ItemGridPdfMergeAddBinding.inflate(inflater, parent, false)
            else ItemGridPdfMergeBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindData(dataBinding: ViewBinding, data: PdfOptions, position: Int, layoutPosition: Int) {
        if (dataBinding !is ItemGridPdfMergeBinding) return
        val context = dataBinding.root.context
        dataBinding.tvName.text = data.name
        dataBinding.tvSize.text = Formatter.formatFileSize(context, data.length)
        dataBinding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(data.addTime))
        dataBinding.tvEdit.text = if (data.selectSize > 0) context.getString(R.string.tips_page_choose, data.selectSize) else ""
        dataBinding.ivCheck.isSelected = selectedList.contains(data)
        dataBinding.ivCheck.setOnClickListener { MergePdfVmDeleteClick(this, data)() }
        dataBinding.lyEdit.setOnClickListener { MergePdfVmEditClick(this, this.data.indexOf(data), data)() }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val listener = longClickListener ?: return
        if (data[position].path.isEmpty()) return
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            listener.onModuleItemLongClick(data[at], at, holder.layoutPosition)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) = Unit

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        data.add(toPosition, data.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /** The add tile stays last. */
    override fun isItemDraggable(position: Int): Boolean = position in data.indices && data[position].path.isNotEmpty()

    /** After a drag the files are merged in their new order. */
    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        val order = data.filter { selectedList.contains(it) }
        selectedList.clear()
        selectedList.addAll(order)
        notifyItemRangeChanged(0, data.size)
    }
}
