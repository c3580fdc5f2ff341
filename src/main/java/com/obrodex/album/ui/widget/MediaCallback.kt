package com.obrodex.album.ui.widget

import com.obrodex.album.bean.MediaItem

/** Told the selection the preview hands back. */
interface MediaCallback {
    fun updateChecked(checkList: ArrayList<MediaItem>)
}
