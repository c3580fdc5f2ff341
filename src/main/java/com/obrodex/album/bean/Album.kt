package com.obrodex.album.bean

import android.net.Uri

/** One album (media-store bucket): [id] 0 stands for all pictures; [cover] the newest item, [count] its items. */
class Album(
    var id: Long = 0,
    var name: String = "",
    var cover: Uri? = null,
    var count: Int = 0
)
