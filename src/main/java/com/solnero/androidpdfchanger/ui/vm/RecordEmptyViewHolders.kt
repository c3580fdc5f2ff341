package com.solnero.androidpdfchanger.ui.vm

import android.app.Activity
import android.view.ViewGroup
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.EmptyInfo
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** The row an empty record list shows. */
class EmptyViewHolder(parent: ViewGroup) : BaseViewHolder<EmptyInfo>(R.layout.records_item_empty, parent) {
    override fun bindItem(t: EmptyInfo, dataPosition: Int, layoutPosition: Int) = Unit
}

/** The empty row of the home list. */
class HomeEmptyViewHolder(parent: ViewGroup, val activity: Activity) :
    BaseViewHolder<EmptyInfo>(R.layout.records_item_empty, parent) {
    override fun bindItem(t: EmptyInfo, dataPosition: Int, layoutPosition: Int) = Unit
}

/** The empty row of a folder's list. */
class FolderEmptyViewHolder(parent: ViewGroup, val activity: Activity) :
    BaseViewHolder<EmptyInfo>(R.layout.records_item_empty, parent) {
    override fun bindItem(t: EmptyInfo, dataPosition: Int, layoutPosition: Int) = Unit
}

/** The ID-photo folder's row. */
class IdFolderPreviewViewHolder(parent: ViewGroup) :
    BaseViewHolder<RCOcrRecordBean>(R.layout.records_item_file, parent) {
    override fun bindItem(t: RCOcrRecordBean, dataPosition: Int, layoutPosition: Int) {
        itemView.findViewById<android.widget.TextView>(R.id.records_name).text = t.recordName
    }
}
