package com.obrodex.album.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obrodex.album.MediaOptions
import com.obrodex.album.bean.Album
import com.solnero.androidpdfchanger.R

/** The albums to choose from: cover, name and item count; [selectedPosition] is the album shown. */
class AlbumListModule(val options: MediaOptions) : ItemModule<Album>() {
    var selectedPosition = 0

    override fun createView(parent: ViewGroup): View {
        val context = parent.context
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            addView(ImageView(context).apply {
                id = R.id.iv_image
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply { id = R.id.tv_title }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun bind(view: View, item: Album, position: Int) {
        val image = view.findViewById<ImageView>(R.id.iv_image)
        item.cover?.let { Glide.with(image).load(it).into(image) }
        view.findViewById<TextView>(R.id.tv_title).text = "${item.name} (${item.count})"
        view.isSelected = position == selectedPosition
        view.setOnClickListener { click(it, position) }
    }
}
