/*
 * Responds to the resize bar: shows the chosen percentage, stores it as a fraction on the
 * fragment, copies that scale to every image and refreshes all list items.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.ImageConvertBinding
import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo

internal class ResizeProgressAction(
    private val binding: ImageConvertBinding,
    private val fragment: ImageConvertFragment,
    private val dataBinding: ImageConvertBinding
) : Function1<Int, Unit> {

    override fun invoke(progress: Int) {
        // The bar starts at 0, the scale at 1 %
        val value = progress + 1
        this.binding.tvProgressResize.setText("$value%")
        // For example, progress 49 gives 50, so the scale is 0.5f; dividing by a float keeps the
        // fraction.
        fragment.scale = value / 100.0f
        val iterator = fragment.imageVm.imageList.iterator()

        while (iterator.hasNext()) {
            val element: ConvertImageInfo = iterator.next()
            element.scale = fragment.scale
        }

        fragment.imageVm.notifyItemRangeChanged(0, fragment.imageVm.getSize())
    }
}
