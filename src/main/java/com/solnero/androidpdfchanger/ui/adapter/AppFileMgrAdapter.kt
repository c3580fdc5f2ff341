/*
 * Binds FileEntityV2 entries into item_file_mgr rows that show only the name and an icon, with no
 * time, size or thumbnail.
 */
package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.filemanager.bean.FileEntityV2

class AppFileMgrAdapter(data: ArrayList<FileEntityV2>?)
    : BaseQuickAdapter<FileEntityV2, BaseViewHolder>(R.layout.item_file_mgr, data) {

    override fun convert(holder: BaseViewHolder, item: FileEntityV2) {
        holder.setText(R.id.tv_name, item.name)
        // The icon comes from AppResMgr, chosen by the directory flag and the file type.
        holder.setImageResource(R.id.icon, AppResMgr.getFileIconResId(item.isDir(), item.type))
    }
}
