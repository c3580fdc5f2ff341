package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenvalix.adapter.BaseRecordAdapter
import com.fenvalix.adapter.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo

/**
 * The pictures of an image conversion ([imageList]), shown as up to nine slots; while fewer than
 * nine are chosen, an empty last slot (no path) offers to add more.
 */
class ConvertImageVm(val imageConvertType: Int) : BaseRecordAdapter<ConvertImageInfo>() {

    val imageList = ArrayList<ConvertImageInfo>()

    /** Shows [photos], each to be written at [scale] and [quality]. */
    fun setPhotos(photos: List<String>, scale: Float, quality: Int) {
        imageList.clear()
        photos.forEach { imageList.add(ConvertImageInfo(it).apply { this.scale = scale; this.quality = quality }) }
        val slots = ArrayList<ConvertImageInfo>(imageList)
        if (slots.size < MAX_COUNT) slots.add(ConvertImageInfo())
        setList(slots)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ConvertImageInfo> = ImageHolder(parent)

    inner class ImageHolder(parent: ViewGroup) : BaseViewHolder<ConvertImageInfo>(R.layout.item_convert_image, parent) {
        private val image: ImageView = itemView.findViewById(R.id.iv_image)
        private val delete: View = itemView.findViewById(R.id.iv_delete)

        override fun bindItem(t: ConvertImageInfo, dataPosition: Int, layoutPosition: Int) {
            if (t.path == null) {
                image.setImageResource(R.drawable.icon_add_blank_blue)
                delete.visibility = View.GONE
            } else {
                Glide.with(image).load(t.path).into(image)
                delete.visibility = View.VISIBLE
                delete.setOnClickListener { ConvertImageVmRemoveClick(this@ConvertImageVm, t).invoke() }
            }
        }
    }

    companion object {
        const val MAX_COUNT = 9
    }
}
