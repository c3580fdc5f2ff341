/*
 * Receives the paths picked in the HEIC picker opened by ImageConvertFragmentModuleItemClick and
 * hands them to the fragment's imageVm.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.obrodex.album.AlbumHelper
import kotlin.jvm.internal.Lambda

// Closes the album and starts converting the picked photos
class ImageConvertFragmentHeicPicked(val owner:ImageConvertFragmentModuleItemClick)
    : Lambda<Unit>(3), (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(activity: Activity, photos: ArrayList<String>, start: Boolean) {
        AlbumHelper.exitActivity(activity)
        // Scale and quality are read when the picker returns, so any values changed while it was
        // open are used.
        owner.fragment.imageVm.setPhotos(photos, owner.fragment.scale, owner.fragment.quality)
    }
}
