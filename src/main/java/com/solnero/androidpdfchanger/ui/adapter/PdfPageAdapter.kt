package com.solnero.androidpdfchanger.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.PdfPage
import com.pspdfkit.document.PdfDocument

/** The pages of one PDF as a grid: number, rotation and, in edit mode, the selection; drag to reorder. */
class PdfPageAdapter(data: MutableList<PdfPage>?) :
    DraggableAdapter<PdfPage, BaseViewHolder>(R.layout.item_grid_photo, data) {

    private var isEditMode = false
    private var mDocument: PdfDocument? = null

    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
        notifyDataSetChanged()
    }

    fun setPdfDocument(document: PdfDocument) {
        mDocument = document
    }

    val selectedDatas: List<PdfPage> get() = data.filter { it.isSelect }

    fun hasSelect(): Boolean = data.any { it.isSelect }

    val isSelectAll: Boolean get() = data.isNotEmpty() && data.all { it.isSelect }

    fun selectAll() = setAll(true)

    fun toggleSelectAll() = setAll(!isSelectAll)

    /** Selects the pages whose index is in [pageIndexes]. */
    fun selectList(pageIndexes: List<Int>?) {
        data.forEach { it.isSelect = pageIndexes?.contains(it.pageIndex) == true }
        notifyDataSetChanged()
    }

    private fun setAll(select: Boolean) {
        data.forEach { it.isSelect = select }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PdfPage) {
        holder.setText(R.id.tv_pos, "${item.pageIndex + 1}")
        holder.getView<View>(R.id.iv_photo).rotation = item.rotateDegree.toFloat()
        holder.setVisible(R.id.iv_check, isEditMode)
        holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
        holder.setVisible(R.id.ly_choose, isEditMode && item.isSelect)
    }

    override fun isItemDraggable(position: Int): Boolean = isEditMode

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.itemView?.alpha = 0.7f
    }

    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.itemView?.alpha = 1f
        notifyDataSetChanged()
    }
}
