/*
 * Binds FileEntityV2 entries into item_app_file rows for a BaseQuickAdapter list. Each row shows
 * the name, a formatted time, a formatted size and an icon. The icon is either a thumbnail of the
 * file itself or a resource picked from the file's type.
 */
package com.solnero.androidpdfchanger.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.utils.DateUtil2
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2

class AppFileAdapter(data: ArrayList<FileEntityV2>?)
    : BaseQuickAdapter<FileEntityV2, BaseViewHolder>(R.layout.item_app_file, data) {

    override fun convert(holder: BaseViewHolder, item: FileEntityV2) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_time, DateUtil2.getCommTimeStr(item.time))
        holder.setText(R.id.tv_size, FileUtils.getFileSize(item.size))
        if (item.isImage()) {
            // Image files are loaded by Glide from their path at original size rather than scaled
            // to the view, and the empty-file image is shown if loading fails.
            GlideApp.with(context).load(item.path)
                    .error(R.mipmap.img_empty_file)
                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(holder.getView<ImageView>(R.id.icon))
        } else {
            // Other entries use a static icon that AppResMgr picks from the directory flag and the
            // file type.
            holder.setImageResource(R.id.icon, AppResMgr.getFileIconResId(item.isDir(), item.type))
        }
    }
}
