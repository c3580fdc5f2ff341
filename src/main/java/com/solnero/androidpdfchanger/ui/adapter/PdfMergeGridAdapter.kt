/*
 * Drives a drag-reorderable grid of merge inputs with three view types, chosen by
 * MyMultiTypeDelegate: an "add" tile, PDF tiles and image tiles. The adapter's own data list holds
 * the real items plus an add placeholder. checkAddFile strips every placeholder and, outside edit
 * mode, appends one at the end. The item mutators and setEditMode call it before
 * notifyDataSetChanged. Edit mode swaps the per-item settings button for selection marks, and
 * isEnable greys the add tile and blocks dragging. Callers read realData and photoCount, which
 * skip the placeholder.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.utils.DateUtil2
import com.solnero.androidpdfchanger.utils.FileUtils

class PdfMergeGridAdapter(data: List<PdfFileBean>?) :
    DraggableMultiAdapter<PdfFileBean, BaseViewHolder>(data as MutableList<PdfFileBean>?) {

    /**
     * In edit mode, tiles show selection state and the add placeholder is left out of the list.
     */
    private var isEditMode = false // 是否为编辑模式
    private var mOnMergeClickListener: OnMergeClickListener? = null
    /**
     * When false, the add tile's text turns gray and no item can be dragged.
     */
    private var isEnable = true

    interface OnMergeClickListener {
        fun onImageSettingClick(v: View, item: PdfFileBean, position: Int)
        fun onPDFSettingClick(v: View, item: PdfFileBean, position: Int)
    }

    init {
        // Registers the view-type mapping that convert's holder.itemViewType branches depend on.
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    fun setOnMergeClickListener(listener: OnMergeClickListener) {
        this.mOnMergeClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: PdfFileBean) {
        // Header count is subtracted so the position matches the data list. It is captured at bind
        // time for the settings click handlers.
        val layoutPosition = holder.layoutPosition - headerLayoutCount
        when (holder.itemViewType) {
            // 添加按钮
            0 -> {
                holder.setImageResource(R.id.icon, R.mipmap.icon_add)

                // Only the text color is set here. The add tile gets no click handling in this
                // adapter.
                if (isEnable) {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context, R.color.textBlack
                        )
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_name, ContextCompat.getColor(
                            context, R.color.textGray
                        )
                    )
                }
            }
            // PDF 文件
            1 -> {
                holder.setText(R.id.tv_name, item.fileEntity.name)
                holder.setText(
                    R.id.tv_time,
                    DateUtil2.getCommTimeStr(item.fileEntity.time)
                )
                holder.setText(R.id.tv_size, FileUtils.getFileSize(item.fileEntity.size))

                //设置编辑view的显示状态
                if (isEditMode) {
                    holder.setVisible(R.id.iv_check, true)
                    // The ly_choose overlay appears only on selected items, and iv_check's
                    // selected state mirrors item.isSelect.
                    holder.setVisible(R.id.ly_choose, item.isSelect)
                    holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
                    // The listener set in normal mode stays attached, but a non-clickable view
                    // does not fire it on taps.
                    holder.getView<View>(R.id.ly_edit).isClickable = false
                } else {
                    holder.setVisible(R.id.ly_choose, false)
                    holder.setVisible(R.id.iv_check, false)
                    holder.getView<View>(R.id.ly_edit).isClickable = true
                    // setOnClickListener also makes the view clickable again. The callback reports
                    // the position captured at this bind.
                    holder.getView<View>(R.id.ly_edit).setOnClickListener {
                        mOnMergeClickListener?.onPDFSettingClick(it, item, layoutPosition)
                    }
                }

                //设置编辑文字的显示
                if (item.choosePages != null && item.choosePages
                        .isNotEmpty()
                ) {
                    // The label shows how many pages were chosen, e.g. 3 chosen pages formats the
                    // string with 3. A null or empty choosePages falls through to the all-pages
                    // label.
                    holder.setText(
                        R.id.tv_edit, context.getString(
                            R.string.tips_page_choose, item.choosePages.size
                        )
                    )
                } else {
                    holder.setText(R.id.tv_edit, R.string.tips_page_all)
                }
            }
            // 图片
            2 -> {
                // CenterCrop fills the thumbnail view, and the placeholder drawable shows until
                // the image loads.
                val options: RequestOptions =
                    RequestOptions().transform(CenterCrop())  //占位图即图片还在加载过程中显示的图片
                GlideApp.with(context)
                    .load(item.fileEntity.path)
                    .placeholder(R.drawable.picture_image_placeholder)
                    .apply(options)
                    .into(holder.getView<ImageView>(R.id.iv_photo))

                //显示的文字
                when (item.imagePageSizeType) {
                    // Each listed imagePageSizeType value selects a fixed label.
                    1 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_orig
                        )
                    }
                    99 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_equal_pre_page
                        )
                    }
                    2 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_a4
                        )
                    }
                    3 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_a3
                        )
                    }
                    4 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_a4_land
                        )
                    }
                    5 -> {
                        holder.setText(
                            R.id.tv_edit,
                            R.string.page_size_a3_land
                        )
                    }
                    else -> {
                        // Any value not listed above, including 0, shows the prompt to set a page
                        // size.
                        holder.setText(
                            R.id.tv_edit,
                            R.string.img_set_page
                        )
                    }
                }

                //设置编辑view的显示状态
                if (isEditMode) {
                    holder.setVisible(R.id.iv_check, true)
                    holder.setVisible(R.id.ly_choose, item.isSelect)
                    holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
                    holder.getView<View>(R.id.ly_edit).isClickable = false
                } else {
                    holder.setVisible(R.id.ly_choose, false)
                    holder.setVisible(R.id.iv_check, false)
                    holder.getView<View>(R.id.ly_edit).isClickable = true
                    holder.getView<View>(R.id.ly_edit).setOnClickListener {
                        mOnMergeClickListener?.onImageSettingClick(it, item, layoutPosition)
                    }
                }
            }
        }
    }


    override fun isItemDraggable(position: Int): Boolean {
        // The add placeholder is never draggable, and no item is draggable while the adapter is
        // disabled.
        return !getItem(position).isSpecialAddShow && isEnable
    }

    /**
     * The dragged tile is lifted to 1.1x scale at 70% opacity. The null check covers calls that
     * come with no holder. clearView restores these values.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null && viewHolder is BaseViewHolder) {
            val itemView = viewHolder.itemView
            itemView.scaleX = 1.1f
            itemView.scaleY = 1.1f
            itemView.alpha = 0.7f
        }
    }

    /**
     * Resets the drag styling, then rebinds every row. This refreshes the positions captured in
     * click handlers to match the new order.
     */
    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is BaseViewHolder) {
            val itemView = viewHolder.itemView
            itemView.scaleX = 1.0f
            itemView.scaleY = 1.0f
            itemView.alpha = 1.0f
        }
        //结束后刷新数据
        notifyDataSetChanged()
    }

    fun setEditMode(isEdit: Boolean) {
        this.isEditMode = isEdit
        // Entering edit mode drops the add tile, and leaving it puts the add tile back at the end.
        checkAddFile()
        notifyDataSetChanged()
    }

    fun addNewItem(item: PdfFileBean) {
        // The new item lands after the placeholder, and checkAddFile moves the placeholder back to
        // the end: [A, +] plus B becomes [A, +, B], then [A, B, +].
        data.add(item)
        checkAddFile()
        notifyDataSetChanged()
    }

    fun addNewItems(newList: ArrayList<PdfFileBean>) {
        data.addAll(newList)
        checkAddFile()
        notifyDataSetChanged()
    }

    /**
     * Only changes appearance and draggability. The list contents are not touched.
     */
    fun setEnable(enable: Boolean) {
        this.isEnable = enable
        notifyDataSetChanged()
    }

    /**
     * Replaces all items, and any placeholder in newList is removed by checkAddFile.
     */
    fun updateDatas(newList: ArrayList<PdfFileBean>) {
        data.clear()
        data.addAll(newList)
        checkAddFile()
        notifyDataSetChanged()
    }

    private fun checkAddFile() {
        //先移除添加按钮
        for (i in data.size - 1 downTo 0) {
            val bean: PdfFileBean = data[i]
            if (bean.isSpecialAddShow) {
                data.remove(bean)
            }
        }

        //编辑模式不能添加
        if (!isEditMode) {
            // A fresh placeholder is created on each call.
            val bean: PdfFileBean = PdfFileBean.newItemForAddShow()
            data.add(bean)
        }
    }

    /**
     * Returns true when the list is empty or holds only placeholders.
     */
    fun isEmpty(): Boolean {
        for (bean in data) {
            if (!bean.isSpecialAddShow) {
                return false
            }

        }
        return true
    }

    fun toggleSelectAll() {
        // If every item is already selected, this clears the selection. Otherwise it selects every
        // item in data.
        if (isSelectAll) {
            deselectAll()
        } else {
            selectAll()
        }
        notifyDataSetChanged()
    }

    //全选
    private fun selectAll() {
        for (bean in data) {
            bean.isSelect = true
        }
    }

    //取消全选
    fun deselectAll() {
        for (bean in data) {
            bean.isSelect = false
        }
    }

    //是否是全选
    val isSelectAll: Boolean
        get() {
            // An empty list counts as fully selected, so toggleSelectAll on it runs deselectAll.
            for (bean in data) {
                if (!bean.isSelect) {
                    return false
                }
            }
            return true
        }

    //是否是有选中
    fun hasSelect(): Boolean {
        for (bean in data) {
            if (bean.isSelect) {
                return true
            }
        }
        return false
    }

    //获取真正是数据
    val realData: ArrayList<PdfFileBean>
        get() {
            // Builds a new list on each read. Reordering it leaves the adapter alone, but the
            // beans inside are shared.
            val list: ArrayList<PdfFileBean> = ArrayList()
            for (bean in data) {
                if (!bean.isSpecialAddShow) {
                    list.add(bean)
                }
            }
            return list
        }

    val photoCount: Int
        get() {
            var count = 0
            for (bean in data) {
                // Counts only real items whose file is an image. A grid with 2 images and 1 PDF
                // gives 2.
                if (!bean.isSpecialAddShow && bean.fileEntity.isImage) {
                    count++
                }
            }
            return count
        }

    //获取选中的数据
    val selectedDatas: List<PdfFileBean>
        get() {
            // Filters only on isSelect, without checking for the placeholder.
            val list: MutableList<PdfFileBean> = ArrayList()
            for (bean in data) {
                if (bean.isSelect) {
                    list.add(bean)
                }
            }
            return list
        }

    //移除删除后的数据
    fun removeDeletedDatas(deleteDatas: List<PdfFileBean>) {
        // Items missing from data are skipped. Neither checkAddFile nor a refresh runs, so callers
        // must notify the adapter.
        for (bean in deleteDatas) {
            if (data.contains(bean)) {
                data.remove(bean)
            }
        }
    }

    /**
     * Maps each bean to view type 0 (add), 1 (PDF) or 2 (image) and registers the layout for each
     * type.
     */
    class MyMultiTypeDelegate : BaseMultiTypeDelegate<PdfFileBean>() {

        // 0: 添加按钮, 1: PDF 文件, 2: 图片
        init {
            addItemType(1, R.layout.item_grid_pdf_merge)
            addItemType(2, R.layout.item_grid_pdf_merge_img)
            addItemType(0, R.layout.item_grid_pdf_merge_add)
        }

        override fun getItemType(data: List<PdfFileBean>, position: Int): Int {
            val bean: PdfFileBean = data[position]
            // The placeholder check comes before fileEntity is read, so the add tile is typed 0
            // whatever its file entity holds.
            if (bean.isSpecialAddShow) {
                return 0
            }

            return if (bean.fileEntity.isImage) {
                2
            } else {
                1
            }
        }
    }

}
