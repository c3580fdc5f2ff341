package com.solnero.androidpdfchanger.ui.activity

import android.app.Activity
import android.content.Intent
import com.solnero.androidpdfchanger.router.SelectPhotoAction

/**
 * Opens the program's album for one picture; the picked path comes back to the edit screen as its
 * request 1001 ("AlbumCrop.KEY_OUTPUT_IMAGE_LIST"), which uploads it as the new head picture.
 */
class HeadImagePicker(private val activity: RectificationEditDataActivity) : () -> Unit {
    override fun invoke() {
        SelectPhotoAction(1, activity, ArrayList(), 1, false, false, false, null, null) { album, paths, _ ->
            album.finish()
            activity.onActivityResult(1001, Activity.RESULT_OK, Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths))
        }.invoke()
    }
}
