package com.obrodex.album.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obrodex.album.AlbumHelper
import com.obrodex.album.bean.MediaItem
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R

/**
 * Preview of one picture of the grid (AlbumHelper.mediaItems at "position"), with a button that checks or
 * unchecks it (at most "maxnum") and one that returns; the selection goes back as "checkImageList".
 */
class BridgeImage : BetterBaseFragment() {
    private val selected = ArrayList<MediaItem>()
    private var item: MediaItem? = null
    private var max = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        args.getParcelableArrayList<MediaItem>("checkImageList")?.let { selected.addAll(it) }
        max = args.getInt("maxnum", 1)
        item = AlbumHelper.mediaItems?.getOrNull(args.getInt("position", 0))
        val context = inflater.context
        val root = FrameLayout(context)
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        root.addView(image)
        item?.let { Glide.with(image).load(it.uri ?: it.path).into(image) }
        val bar = LinearLayout(context).apply { gravity = Gravity.END }
        val select = TextView(context).apply {
            id = R.id.btn_select
            setText(R.string.sdk_select)
            isSelected = item?.let { selected.contains(it) } ?: false
            setOnClickListener { v ->
                val current = item ?: return@setOnClickListener
                if (!selected.remove(current) && selected.size < max) selected.add(current)
                v.isSelected = selected.contains(current)
            }
        }
        val done = TextView(context).apply {
            id = R.id.btn_import
            setText(R.string.sdk_import)
            setOnClickListener { finishWithSelection() }
        }
        bar.addView(select)
        bar.addView(done)
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return root
    }

    override fun onBackPressed(): Boolean {
        finishWithSelection()
        return true
    }

    private fun finishWithSelection() {
        mActivity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("checkImageList", selected))
        mActivity.finish()
    }
}
