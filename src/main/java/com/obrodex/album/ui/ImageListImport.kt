/*
 * Collects a file path for each selected MediaItem on the IO dispatcher while a progress indicator
 * shows, rejects an oversized first file when the media type is 1, and passes the paths to
 * AlbumHelper.selectionCallback.
 */
package com.obrodex.album.ui

import android.text.TextUtils
import com.solnero.androidpdfchanger.AppHelper
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.R
import com.obrodex.album.bean.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves local paths for the selected items (copying them when needed)
 * and hands them to the selection callback.
 */
suspend fun ImageListFragment.importImageList(
    selectedItem: ArrayList<MediaItem>,
    isCamera: Boolean
) {
    showProgress()
    val list = ArrayList<String>()
    withContext(Dispatchers.IO) {
        for (item in selectedItem) {
            if (!TextUtils.isEmpty(item.path)) {
                list.add(item.path)
            } else {
                // An item without a path is copied to local storage, and the new path is stored
                // back on the item so it is reused later.
                val str = AppHelper.copyToLocal(mActivity, item.displayName, item.mediaType)
                item.path = str
                list.add(str)
            }
        }
    }
    dismissProgress()
    // Only the first path is measured: if maxSize were 100 and that file were 150 bytes, a toast
    // appears and the callback is skipped.
    if (options.mediaType == 1 && list.isNotEmpty()) {
        val originalFile = File(list[0])
        if (originalFile.length() > options.maxSize) {
            AppHelper.showToast(getString(R.string.video_200m_limit))
            return
        }
    }
    AlbumHelper.selectionCallback?.invoke(mActivity, list, isCamera)
}
