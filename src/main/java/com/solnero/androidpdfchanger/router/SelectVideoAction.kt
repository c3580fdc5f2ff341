/*
 * Launches the album picker for a single video and reports the chosen path through onResult.
 * invoke registers an OnMediaSelected instance as the shared AlbumHelper.selectionCallback. It
 * then sets MediaOptions to exactly one video within duration and size limits and starts
 * RCAlbumActivity with an empty preselection list.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.album.AlbumHelper
import com.obrodex.album.MediaOptions
import com.obrodex.album.MimeType
import com.obrodex.album.ui.ImageListFragment
import com.obrodex.album.ui.RCAlbumActivity
import java.util.ArrayList
import java.util.Arrays

class SelectVideoAction(val activity: AppCompatActivity, val onResult: ((String) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val context: Context = activity
        val checkList = ArrayList<String>()
        AlbumHelper.selectionCallback = OnMediaSelected()
        val intent = Intent(context, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.quality = 100
        options.selectionMax = 1 //  第多少张
        options.selectionMin = 1 //  至少选几张
        options.mediaType = 1
        // 3 hours in milliseconds
        options.maxDuration = 10800000L //  最大显示的时长
        // 200 MB
        options.maxSize = 209715200L
        // Only these video container types can be selected, and any other file type is not offered
        // by the picker.
        options.selectedMimeTypes = ArrayList(
            Arrays.asList(
                MimeType.MP4,
                MimeType.MKV,
                MimeType.QUICKTIME,
                MimeType.AVI,
                MimeType.OGG,
                MimeType.FLV,
                MimeType.F4V,
            )
        )
        // The size limit 209715200 equals 200 × 1024 × 1024 bytes, and both limits travel inside
        // the options extra.
        intent.putExtra("options", options)
        intent.putStringArrayListExtra("checkList", checkList)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        context.startActivity(intent)
    }

    /**
     * This is an inner class so it can read the enclosing action's onResult when the picker calls
     * back.
     */
    inner class OnMediaSelected : (Activity, ArrayList<String>, Boolean) -> Unit {
        override fun invoke(activity: Activity, mediaItems: ArrayList<String>, isCancel: Boolean) {
            // isCancel is ignored. An empty list produces no call, otherwise only the first path
            // is passed on, and a null onResult turns the selection into a no-op.
            if (mediaItems.isNotEmpty()) onResult?.invoke(mediaItems[0])
        }
    }
}
