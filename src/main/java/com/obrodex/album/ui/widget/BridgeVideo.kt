package com.obrodex.album.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.obrodex.album.bean.MediaItem
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R

/** Preview of one video ("mediaItem") that plays it; import returns it as the selection ("checkImageList"). */
class BridgeVideo : BetterBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = arguments?.getParcelable<MediaItem>("mediaItem")
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(VideoView(context).apply {
                item?.uri?.let { setVideoURI(it) }
                setOnPreparedListener { start() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                id = R.id.btn_import
                setText(R.string.sdk_import)
                setOnClickListener {
                    val list = ArrayList<MediaItem>()
                    item?.let { list.add(it) }
                    mActivity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("checkImageList", list))
                    mActivity.finish()
                }
            })
        }
    }
}
