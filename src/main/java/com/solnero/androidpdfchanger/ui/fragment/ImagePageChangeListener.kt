/*
 * Shows a one-based "current/total" page label for the image preview pager and broadcasts each
 * zero-based page change on the event bus.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.PageIndicatorBinding
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class ImagePageChangeListener(
    private val binding: PageIndicatorBinding,
    private val fragment: MultipleFullImagePreviewFragment
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        // For page 0 of 5 images, the label reads "1/5".
        binding.tvText.text = "${page + 1}/${fragment.resultBeanList.size}"
        LiveEventBus.get<RCEvent.UpdateImagePage>("KEY_IMAGE_PAGE_CHANGE")
            .post(RCEvent.UpdateImagePage(page))
    }
}
