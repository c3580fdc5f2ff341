package com.obrodex.album

import android.app.Activity
import android.content.Intent

import com.obrodex.album.bean.MediaItem

object AlbumHelper {
    var mediaItems: List<MediaItem>? = null

    @JvmField
    var selectionCallback: ((Activity, ArrayList<String>, Boolean) -> Unit)? = null

    /** Told the items picked in the grid (or that the camera cell was chosen); the album's screen sets it. */
    var importCallback: ((Activity, ArrayList<MediaItem>, Boolean) -> Unit)? = null

    var scEvent: (String) -> Unit = {}

    /**
     * 退出
     */
    fun exitActivity(context: Activity) {
        // Finishes with RESULT_OK plus an "exit" flag, so this result can be told apart from an
        // ordinary OK.
        val intent = Intent()
        intent.putExtra("exit", true)
        context.setResult(Activity.RESULT_OK, intent)
        context.finish()
    }
}
