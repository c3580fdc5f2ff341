package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.FileOperate

/**
 * The operations offered for a file, one grid cell each, labelled with the operation's name.
 */
class FileOperateDlgAdapter(data: MutableList<FileOperate>?) :
    BaseQuickAdapter<FileOperate, BaseViewHolder>(R.layout.item_file_operate, data) {
    override fun convert(holder: BaseViewHolder, item: FileOperate) {
        holder.setText(R.id.tv_name, item.name)
    }
}
