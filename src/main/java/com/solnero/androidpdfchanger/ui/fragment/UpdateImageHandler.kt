/*
 * Builds a callback storing an UpdateImage event's OCR result in the preview view model.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCEvent

fun RCMultipleImagePreviewFragment.UpdateImageHandler(fragment: RCMultipleImagePreviewFragment): (RCEvent.UpdateImage) -> Unit = { item ->
    fragment.previewViewModel.ocrResult.value = item.ocrResultBean
}
