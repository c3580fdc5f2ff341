/*
 * Singleton function object that builds a new ActivityResultLauncher on every invoke call.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.obrodex.frame.base.ActivityResultLauncher

object ActivityLauncherProvider : () -> ActivityResultLauncher {
    override fun invoke(): ActivityResultLauncher {
        return ActivityResultLauncher()
    }
}
