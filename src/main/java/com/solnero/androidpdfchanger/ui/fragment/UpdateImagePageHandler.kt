/*
 * Builds a callback moving the preview pager to the page index an event carries.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCEvent

fun RCMultipleImagePreviewFragment.UpdateImagePageHandler(fragment: RCMultipleImagePreviewFragment): (RCEvent.UpdateImagePage) -> Unit = { page ->
    fragment.mDataBinding.viewpager.currentItem = page.index
}
