// Stand-in for the ZXing camera-scan library (com.scanner.core): the camera set-up (back camera, default preview).
package com.scanner.core.config

import android.content.Context
import androidx.camera.core.CameraSelector

open class CameraConfig(val context: Context) {
    open fun options(builder: CameraSelector.Builder): CameraSelector =
        builder.requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
}
