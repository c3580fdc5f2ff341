/*
 * Spreads the path list into varargs for ImageUtil.save2Gallery and returns the list it produces.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.ImageUtil

suspend fun saveOrigin2Album(list: List<String>): List<String> {
    return ImageUtil.save2Gallery(*list.toTypedArray())
}
