/*
 * Asks the view model for the selected model's local thumbnail path, and throws if no model has
 * been selected yet.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import kotlin.jvm.internal.Lambda

class ImageCountMaskFragmentLoadThumb constructor(val fragment: ImageCountMaskFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.getThumbLocalPath(ImageCountConfig.modelBean!!)
    }


}
