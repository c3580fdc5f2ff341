/*
 * Shows SolneRoFile documents using four layouts: list or grid, each in normal or edit mode. Each
 * row's layout comes from that item's own isList and isEditMode flags. setListMode and setEditMode
 * rewrite those flags on every item and rebind everything. Normal list rows wire a swipe menu
 * whose buttons forward to OnMenuClickListener. Edit layouts only show each item's isSelect flag,
 * which the selection helpers read and write directly on the data. Every click is also reported to
 * SensorsDataAutoTrackHelper.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.utils.DateUtil2
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.widget.SwipeMenuLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BookAdapter(data: List<SolneRoFile>?) : BaseDelegateMultiAdapter<SolneRoFile, BaseViewHolder>(data as MutableList<SolneRoFile>?) {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnMenuClickListener: OnMenuClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, item: SolneRoFile, position: Int)
    }

    interface OnMenuClickListener {
        fun onMenuRename(v: View, item: SolneRoFile, position: Int)

        fun onMenuShare(v: View, item: SolneRoFile, position: Int)

        fun onMenuDelete(v: View, item: SolneRoFile, position: Int)
    }

    class MyMultiTypeDelegate : BaseMultiTypeDelegate<SolneRoFile>() {

        init {
            addItemType(TYPE_NORMAL_LIST, R.layout.item_book_normal_list_google)
            addItemType(TYPE_EDIT_LIST, R.layout.item_book_edit_list)
            addItemType(TYPE_NORMAL_GRID, R.layout.item_book_normal_grid)
            addItemType(TYPE_EDIT_GRID, R.layout.item_book_edit_grid)
        }

        /**
         * Edit mode is checked first, then list versus grid. For example, isEditMode=true with
         * isList=false gives TYPE_EDIT_GRID (3), and both flags false give TYPE_NORMAL_GRID (2).
         */
        override fun getItemType(data: List<SolneRoFile>, position: Int): Int {
            val file = data[position]
            return if (file.isEditMode) {
                if (file.isList) {
                    TYPE_EDIT_LIST
                } else {
                    TYPE_EDIT_GRID
                }
            } else {
                if (file.isList) {
                    TYPE_NORMAL_LIST
                } else {
                    TYPE_NORMAL_GRID
                }
            }
        }
    }

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    fun setMyOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        this.mOnMenuClickListener = listener
    }


    /**
     * An empty list returns without a rebind. Otherwise every item's flag is set and the whole
     * list is rebound, so getItemType recomputes each row's layout.
     */
    fun setEditMode(isEdit: Boolean) {
        if (data.isEmpty()) {
            return
        }
        for (file in data) {
            file.isEditMode = isEdit
        }
        notifyDataSetChanged()
    }

    /**
     * Works like setEditMode. Because the flag lives on each item, items added later keep whatever
     * isList value they were created with.
     */
    fun setListMode(isLit: Boolean) {
        if (data.isEmpty()) {
            return
        }
        for (file in data) {
            file.isList = isLit
        }
        notifyDataSetChanged()
    }

    /**
     * Handles partial binds such as notifyItemChanged(position, 1) from the menu handlers. After
     * super, only the iv_new badge is updated from isNew.
     */
    override fun convert(holder: BaseViewHolder, item: SolneRoFile, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.isNew) {
            holder.setVisible(R.id.iv_new, true)
        } else {
            holder.setGone(R.id.iv_new, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SolneRoFile) {
        // The position excludes header rows and is fixed at bind time. The click lambdas below
        // capture this value rather than reading the position when clicked.
        val position = holder.layoutPosition - headerLayoutCount
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_time, DateUtil2.getCommTimeStr(item.time))
        holder.setText(R.id.tv_size, FileUtils.getFileSize(item.size))
        // false is always passed as the directory flag here, so the icon depends only on the type.
        holder.setImageResource(R.id.icon, AppResMgr.getFileIconResId(false, item.type))
        holder.setVisible(R.id.ic_encrypt, item.isEncrypt)
        // The whole-row click is wired in every view type, including the edit layouts.
        holder.getView<View>(R.id.ly_item).setOnClickListener { v ->
            if (null != mOnItemClickListener) {
                mOnItemClickListener?.onItemClick(v, item, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Only the normal list layout wires the swipe menu. Edit layouts only mirror isSelect on
        // the check mark, and normal grid rows get nothing beyond the common fields above.
        when (holder.itemViewType) {
            TYPE_NORMAL_LIST -> {
                if (item.isNew) {
                    holder.setVisible(R.id.iv_new, true)
                } else {
                    holder.setGone(R.id.iv_new, true)
                }
                // Opening the menu clears isNew, saves it through DataBaseMgr and sends a payload
                // update that refreshes only the badge, then expands the swipe menu.
                holder.getView<View>(R.id.lyMore).setOnClickListener { v ->
                    item.isNew = false
                    DataBaseMgr.getInstance().updateFile(item)
                    notifyItemChanged(position, 1)
                    holder.getView<SwipeMenuLayout>(R.id.ly_swipe).smoothExpand()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Rename and delete close the swipe menu before handing the item and its bound
                // position to the listener.
                holder.getView<View>(R.id.menu_rename).setOnClickListener { v ->
                    holder.getView<SwipeMenuLayout>(R.id.ly_swipe).smoothClose()
                    mOnMenuClickListener?.onMenuRename(v, item, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Share also clears and saves isNew, but only after the listener has been called.
                holder.getView<View>(R.id.iv_share).setOnClickListener { v ->
                    holder.getView<SwipeMenuLayout>(R.id.ly_swipe).smoothClose()
                    mOnMenuClickListener?.onMenuShare(v, item, position)
                    item.isNew = false
                    DataBaseMgr.getInstance().updateFile(item)
                    notifyItemChanged(position, 1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                holder.getView<View>(R.id.menu_delete).setOnClickListener { v ->
                    holder.getView<SwipeMenuLayout>(R.id.ly_swipe).smoothClose()
                    mOnMenuClickListener?.onMenuDelete(v, item, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            TYPE_EDIT_LIST -> holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
            TYPE_EDIT_GRID -> holder.getView<View>(R.id.iv_check).isSelected = item.isSelect
        }

    }

    /**
     * Selects all unless everything is already selected, in which case it clears all. For example,
     * with 3 items and 2 selected, isSelectAll is false, so all 3 become selected. With an empty
     * list, isSelectAll is true and deselectAll has nothing to do.
     */
    fun toggleSelectAll() {
        if (isSelectAll()) {
            deselectAll()
        } else {
            selectAll()
        }
        notifyDataSetChanged()
    }

    /**
     * Returns true for an empty list, since no item fails the check.
     */
    fun isSelectAll(): Boolean {
        for (file in data) {
            if (!file.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * Returns false for an empty list.
     */
    fun hasSelect(): Boolean {
        for (file in data) {
            if (file.isSelect) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps the items in their data order.
     */
    fun getSelectedDatas(): ArrayList<SolneRoFile> {
        val selects = ArrayList<SolneRoFile>()
        for (file in data) {
            if (file.isSelect) {
                selects.add(file)
            }
        }
        return selects
    }

    /**
     * Matches by equals() against the adapter data. Each entry removes at most the first equal
     * element, and no notify call is sent here.
     */
    fun removeDeletedDatas(deleteDatas: ArrayList<SolneRoFile>) {
        for (f in deleteDatas) {
            if (data.contains(f)) {
                data.remove(f)
            }
        }
    }

    private fun selectAll() {
        for (file in data) {
            file.isSelect = true
        }
    }

    /**
     * Public, unlike selectAll, and sends no notify call of its own.
     */
    fun deselectAll() {
        for (file in data) {
            file.isSelect = false
        }
    }

    /**
     * View type ids shared by the delegate and convert.
     */
    companion object {

        private const val TYPE_NORMAL_LIST = 0
        private const val TYPE_EDIT_LIST = 1
        private const val TYPE_NORMAL_GRID = 2
        private const val TYPE_EDIT_GRID = 3
    }
}
