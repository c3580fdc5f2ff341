package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.imagecount.ModelManager

/** The counting model chosen on the counting pages, shared by the mask, crop and preview pages. */
object ImageCountConfig {
    @JvmStatic
    var modelBean: ModelManager.ModelBean? = null
}
