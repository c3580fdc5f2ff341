package com.solnero.androidpdfchanger.utils

import android.hardware.Camera

/**
 * 相机是否可用
 */
object CameraUtil {

    /** True when the back camera can be opened (it is released again right away). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isCameraUseable(): Boolean {
        var camera: Camera? = null
        return try {
            camera = Camera.open()
            camera != null
        } catch (e: Exception) {
            false
        } finally {
            camera?.release()
        }
    }
}
