/*
 * Reports a capture's outcome: saved path and Uri on success, or the CameraX exception.
 */
package com.solnero.androidpdfchanger.camera

import android.net.Uri
import androidx.camera.core.ImageCaptureException

interface CaptureCallback {

    /**
     * 拍照成功
     */
    fun onCaptureSuccess(photoPath: String, photoUri: Uri)

    /**
     * 拍照失败
     */
    fun onCaptureError(e: ImageCaptureException)
}
