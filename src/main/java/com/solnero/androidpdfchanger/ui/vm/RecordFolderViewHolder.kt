package com.solnero.androidpdfchanger.ui.vm

import android.view.ViewGroup
import android.widget.TextView
import com.fenvalix.adapter.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** A folder row: the folder's name and its menu button. */
class RecordFolderViewHolder(
    parent: ViewGroup,
    private val listener: RecordActionListener,
    private val handlerType: HandlerType
) : BaseViewHolder<RCOcrRecordBean>(R.layout.records_item_file, parent) {
    override fun bindItem(t: RCOcrRecordBean, dataPosition: Int, layoutPosition: Int) {
        itemView.findViewById<TextView>(R.id.records_name).text = t.recordName
        itemView.findViewById<android.view.View>(R.id.records_more).setOnClickListener {
            listener.showFolderMenu(t, dataPosition)
        }
    }
}
