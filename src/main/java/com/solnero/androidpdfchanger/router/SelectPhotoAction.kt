/*
 * Launches the album picker for images and hands the result to a caller-supplied callback. invoke
 * first stores func in the shared AlbumHelper.selectionCallback. It then fills MediaOptions from
 * the constructor arguments and starts RCAlbumActivity with the options, flags and preselected
 * paths as extras.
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
import java.util.Arrays

class SelectPhotoAction(val max: Int, val activity: AppCompatActivity, val checkList: ArrayList<String>, val min: Int, val all: Boolean, val isPdfSign: Boolean, val isShowCamera: Boolean, val mimeTypes: ArrayList<MimeType>?, val excludedMimeTypes: ArrayList<MimeType>?, val func: (Activity, ArrayList<String>, Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        val context: Context = activity
        // This must be set before the activity starts so the picker can find the callback, and any
        // later picker launch overwrites it.
        AlbumHelper.selectionCallback = func
        val intent = Intent(context, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.quality = 100
        options.selectionMax = max //  第多少张
        options.selectionMin = min //  至少选几张
        options.mediaType = 2
        // Explicit mimeTypes take priority. Otherwise all=true only applies excludedMimeTypes when
        // they are given, and all=false restricts selection to JPEG, PNG and HEIC.
        if (mimeTypes != null) {
            options.selectedMimeTypes = mimeTypes
        } else {
            if (all) {
                excludedMimeTypes?.let { options.excludedMimeTypes = it }
            } else {
                options.selectedMimeTypes = ArrayList(
                    Arrays.asList(
                        MimeType.JPEG, MimeType.PNG, MimeType.HEIC
                    )
                )
            }
        }
        intent.putExtra("options", options)
        intent.putExtra("isPdfSign", isPdfSign)
        intent.putExtra("isShowCamera", isShowCamera)
        intent.putStringArrayListExtra("checkList", checkList)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        context.startActivity(intent)
    }
}
