package com.obrodex.album.ui.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.obrodex.album.bean.MediaItem
import com.solnero.androidpdfchanger.R

/**
 * The album's picture grid: each cell shows the picture and, in its corner, its place in the selection.
 * A tap on the corner checks or unchecks it (at most [option] pictures); a tap elsewhere reports the item.
 * [mediaItems] is the selection in the order it was made; [selectedCount] follows its size.
 */
class ImageGridModule(private val selectedCount: MutableLiveData<Int>) : ItemModule<MediaItem>() {
    val mediaItems = ArrayList<MediaItem>()
    var option: Int = 1

    fun isChecked(item: MediaItem) = mediaItems.contains(item)

    /** Checks or unchecks [item]; false when the selection is full. */
    fun toggle(item: MediaItem): Boolean {
        if (!mediaItems.remove(item)) {
            if (mediaItems.size >= option) return false
            mediaItems.add(item)
        }
        selectedCount.value = mediaItems.size
        notifyDataSetChanged()
        return true
    }

    fun updateChecked(checkList: List<MediaItem>) {
        mediaItems.clear()
        mediaItems.addAll(checkList)
        selectedCount.value = mediaItems.size
        notifyDataSetChanged()
    }

    override fun createView(parent: ViewGroup): View {
        val context = parent.context
        val size = parent.resources.displayMetrics.widthPixels / 3
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            addView(ImageView(context).apply {
                id = R.id.iv_image
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val check = (24 * resources.displayMetrics.density).toInt()
            addView(TextView(context).apply {
                id = R.id.tv_check
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
            }, FrameLayout.LayoutParams(check * 2, check * 2, Gravity.TOP or Gravity.END))
        }
    }

    override fun bind(view: View, item: MediaItem, position: Int) {
        val image = view.findViewById<ImageView>(R.id.iv_image)
        val check = view.findViewById<TextView>(R.id.tv_check)
        view.setOnClickListener { click(it, position) }
        if (item.type == 1) {
            Glide.with(image).clear(image)
            image.setImageResource(R.drawable.album_camera)
            check.visibility = View.GONE
            return
        }
        Glide.with(image).load(item.uri ?: item.path).into(image)
        check.visibility = View.VISIBLE
        val index = mediaItems.indexOf(item)
        check.isSelected = index >= 0
        check.text = if (index >= 0) (index + 1).toString() else ""
        check.setBackgroundResource(if (index >= 0) R.drawable.album_checked else R.drawable.album_unchecked)
        check.setOnClickListener { toggle(item) }
    }
}
