package com.solnero.androidpdfchanger.ui.vm

import android.view.ViewGroup
import android.widget.TextView
import com.fenvalix.adapter.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** A file row: the record's name, its menu button; in select mode a tap marks it in [selectedList]. */
class RecordFileViewHolder(
    parent: ViewGroup,
    private val listener: RecordActionListener,
    private val handlerType: HandlerType,
    private val selectedList: MutableList<RCOcrRecordBean>
) : BaseViewHolder<RCOcrRecordBean>(R.layout.records_item_file, parent) {
    override fun bindItem(t: RCOcrRecordBean, dataPosition: Int, layoutPosition: Int) {
        itemView.findViewById<TextView>(R.id.records_name).text = t.recordName
        itemView.isSelected = selectedList.contains(t)
        itemView.findViewById<android.view.View>(R.id.records_more).setOnClickListener {
            listener.showFileMenu(t, dataPosition)
        }
    }
}
