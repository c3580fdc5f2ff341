package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.framework.activityresult.ActivityResultLauncher

object ActivityLauncherProvider : () -> ActivityResultLauncher {
    /**
     * Returns a fresh launcher on every call; none is shared.
     */
    override fun invoke(): ActivityResultLauncher {
        return ActivityResultLauncher()
    }
}
