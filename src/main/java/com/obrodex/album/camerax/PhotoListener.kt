package com.obrodex.album.camerax

import android.net.Uri

/** Told the outcome of CameraFragment.takePhoto: the saved photo, or the capture error. */
interface PhotoListener {
    fun onPhotoSaved(photoPath: String, photoUri: Uri)

    fun onPhotoError(e: Exception)
}
