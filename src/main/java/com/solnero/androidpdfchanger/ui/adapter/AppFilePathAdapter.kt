package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.filemanager.bean.FileEntityV2

/** The folders opened below the root, in order, one name each (the path bar of the file manager). */
class AppFilePathAdapter(data: MutableList<FileEntityV2>?) :
    BaseQuickAdapter<FileEntityV2, BaseViewHolder>(R.layout.item_file_path, data) {
    override fun convert(holder: BaseViewHolder, item: FileEntityV2) {
        holder.setText(R.id.tv_name, item.name)
    }
}
