/*
 * Supplies a new ImageAdapter instance each time it is invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.fragment.ImageAdapter

object ImageAdapterProvider : Function0<ImageAdapter> {
    override fun invoke(): ImageAdapter {
        return ImageAdapter()
    }
}
