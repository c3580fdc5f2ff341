/*
 * Shows a draggable grid of photos with an optional trailing "add" tile, and supports selecting
 * photos in an edit mode. The backing data list holds the real photos plus at most one entry whose
 * isSpecialAddShow flag is set. Each public method that changes the list, and setEditMode, calls
 * checkAddFile before notifyDataSetChanged, so that entry is removed and re-added at the end when
 * needed. In edit mode the tile is gone and rows show check marks driven by each PhotoBean's own
 * isSelect flag. realData and pathList give the photos without the tile.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.pdfConverter.language.AppSimpleDateFormat

/**
 * The incoming list is cast, not copied, to MutableList before it reaches the base class, so it
 * must be mutable at runtime.
 */
class PhotoGridAdapter(data: List<PhotoBean>) :
    DraggableMultiAdapter<PhotoBean, BaseViewHolder>(data as MutableList<PhotoBean>) {

    /**
     * Read by convert and checkAddFile; change it through setEditMode so the add tile is rechecked
     * and rows are rebound.
     */
    private var isEditMode: Boolean = false

    class MyMultiTypeDelegate : BaseMultiTypeDelegate<PhotoBean>() {
        /**
         * Type 0 marks the add tile and type 1 marks a photo, and these numbers must match the
         * layout indexes registered in init.
         */
        override fun getItemType(data: List<PhotoBean>, position: Int): Int {
            val photoBean = data[position]
            return if (photoBean.isSpecialAddShow) {
                0
            } else {
                1
            }
        }

        init {
            // The array index is used as the view type, so item_grid_photo_add becomes type 0 and
            // item_grid_photo becomes type 1; reordering the array swaps the layouts.
            val layouts = intArrayOf(
                R.layout.item_grid_photo_add,
                R.layout.item_grid_photo // 默认样式
            )
            for (i in layouts.indices) {
                val layoutResId = layouts[i]
                addItemType(i, layoutResId)
            }
        }
    }

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PhotoBean
    ) {
        // The header count is subtracted so that the first data row gets index 0, whatever headers
        // sit above it.
        val pos = holder.layoutPosition - headerLayoutCount
        when (holder.itemViewType) {
            1 -> {

                val options = RequestOptions().transform(CenterCrop())
                GlideApp.with(context).load(item.path)
                    .placeholder(R.drawable.picture_image_placeholder)
                    .apply(options)
                    .into(holder.getView<View>(R.id.iv_photo) as ImageView)
                // The label is one-based and zero-padded to two digits: pos 0 shows "01", pos 8
                // shows "09" and pos 122 shows "123".
                holder.setText(R.id.tv_pos, String.format(AppSimpleDateFormat.getLocal(), "%02d", pos + 1))
                if (this.isEditMode) {
                    holder.setVisible(R.id.iv_check, true)
                    holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
                    // The ly_choose overlay is shown only on selected photos, while the check icon
                    // shows on every photo and takes its selected state from isSelect.
                    holder.setVisible(R.id.ly_choose, item.isSelect)
                } else {
                    holder.setVisible(R.id.ly_choose, false)
                    holder.setVisible(R.id.iv_check, false)
                }
            }
            0 -> {
                // The add tile only hides its tips text and binds no other data.
                holder.setVisible(R.id.tv_tips, false)
            }
        }
    }

    /**
     * The add tile sits outside drag sorting, so photos can be reordered but the tile cannot be
     * picked up.
     */
    override fun isItemDraggable(position: Int): Boolean = !getItem(position).isSpecialAddShow // 添加图标不可拖拽排序

    /**
     * 拖动 缩放 透明
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null && viewHolder is BaseViewHolder) {
            // Any BaseViewHolder passed in is scaled to 110% and set to 70% opacity, whatever the
            // actionState; clearView undoes this.
            viewHolder.itemView.scaleX = 1.1f
            viewHolder.itemView.scaleY = 1.1f
            viewHolder.itemView.alpha = 0.7f
        }
    }

    // 松开 动画 复位
    override fun clearView(recyclerView: androidx.recyclerview.widget.RecyclerView?, viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {
        if (viewHolder is BaseViewHolder) {
            viewHolder.itemView.scaleX = 1f
            viewHolder.itemView.scaleY = 1f
            viewHolder.itemView.alpha = 1f
        }
        // Rebinding every row refreshes the tv_pos numbers so they match the order after a drag.
        notifyDataSetChanged()
    }

    val pathList:ArrayList<String> get(){
        val list = ArrayList<String>()
        realData.forEach {
            // The path is force-unwrapped, so a photo with a null path throws here.
            list.add(it.path!!)
        }
        return list
    }


    fun setEditMode(isEdit: Boolean) {
        this.isEditMode = isEdit
        // The tile must be fixed before the refresh, because turning edit mode on removes it and
        // turning it off adds it back.
        checkAddFile()
        notifyDataSetChanged()
    }

    fun addNewItem(item: PhotoBean) {
        this.data.add(item)
        checkAddFile()
        notifyDataSetChanged()
    }

    override fun setNewInstance(list: MutableList<PhotoBean>?) {
        this.data.clear()
        if (list != null) {
            this.data.addAll(list)
        }
        checkAddFile()
        notifyDataSetChanged()
    }

    override fun addData(newData: Collection<PhotoBean>) {
        this.data.addAll(newData)
        checkAddFile()
        notifyDataSetChanged()
    }

    /**
     * Builds a new list on each read, keeping only entries that are not the add tile.
     */
    val realData: ArrayList<PhotoBean>
        get() {
            val list = ArrayList<PhotoBean>()
            data.forEach {
                if (!it.isSpecialAddShow) {
                    list.add(it)
                }
            }
            return list
        }

    private fun checkAddFile() {
        // The loop walks backwards so that removing an entry does not shift the indexes still to
        // be visited.
        for (i in this.data.size - 1 downTo 0) {
            val bean = data[i]
            if (bean.isSpecialAddShow) {
                this.data.remove(bean)
            }
        }
        if (!isEditMode) {
            // With 199 photos the tile is appended, giving 200 entries; with 200 photos no tile is
            // added.
            var maxImg = 200
            if (this.data.size < maxImg) {
                val newItem = PhotoBean.newItemForAddShow()
                this.data.add(newItem)
            }
        }
    }

    fun isEmpty(): Boolean {
        // Returns true when the list is empty or holds nothing but the add tile.
        val list = this.data
        for (k in list.indices) {
            val item = list[k]
            if (!item.isSpecialAddShow) {
                return false
            }
        }
        return true
    }

    //操作方法区
    fun toggleSelectAll() {
        // If every entry is already selected, all are cleared; otherwise every entry is selected.
        if (this.isSelectAll()) {
            this.deselectAll()
        } else {
            this.selectAll()
        }
        notifyDataSetChanged()
    }

    fun isSelectAll(): Boolean {
        // Checks every entry in data, with no filtering of the add tile, and returns true for an
        // empty list.
        for (k in data.indices) {
            if (!data[k].isSelect) {
                return false
            }
        }
        return true
    }

    fun hasSelect(): Boolean {
        // Returns at the first selected entry it finds.
        for (k in data.indices) {
            if (data[k].isSelect) {
                return true
            }
        }
        return false
    }

    // 获取已选择的数据
    val selectedDatas: List<PhotoBean>
        get() {
            // Returns a new list of the selected entries in display order; changing it does not
            // change the adapter.
            val list = ArrayList<PhotoBean>()
            val dataList = data
            for (k in dataList.indices) {
                val item = dataList[k]
                if (item.isSelect) {
                    list.add(item)
                }
            }
            return list
        }

    // 从列表中移除已删除的数据
    fun removeDeletedDatas(deleteDatas: List<PhotoBean>) {
        // Removes matching entries from the backing list only: this method calls neither
        // checkAddFile nor any notify method.
        for (k in deleteDatas.indices) {
            val item = deleteDatas[k]
            if (data.contains(item)) {
                data.remove(item)
            }
        }
    }

    private fun selectAll() {
        // Sets the flag on the beans themselves, so the selection lasts until it is cleared here
        // or by deselectAll.
        for (k in data.indices) {
            data[k].isSelect = true
        }
    }

    fun deselectAll() {
        for (k in data.indices) {
            data[k].isSelect = false
        }
    }
}
