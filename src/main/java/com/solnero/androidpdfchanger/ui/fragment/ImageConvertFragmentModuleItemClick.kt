/*
 * Reacts to a tapped ConvertImageInfo by opening a photo picker chosen by the fragment's convert
 * type, passing the paths already listed and a callback that returns the new selection to imageVm.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.ImageConvertBinding
import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo
import com.solnero.androidpdfchanger.router.RouterUtils
import kotlin.jvm.internal.Lambda

class ImageConvertFragmentModuleItemClick(val binding:ImageConvertBinding,
        val fragment:ImageConvertFragment,
        val dataBinding:ImageConvertBinding)
    : Lambda<Unit>(3), (ConvertImageInfo, Int, Int) -> Unit {
    override fun invoke(t: ConvertImageInfo, w: Int, h: Int) {
        // Only an item without a path opens a picker; tapping an item that has a path does nothing
        // here.
        if (t.path == null) {
            // Collects the non-null paths from imageVm's list, so a list of two photos and one
            // pathless entry yields two paths for the picker.
            val images = ArrayList<String>()
            val imageList = fragment.imageVm.imageList
            for (img in imageList) {
                if (img.path != null) {
                    images.add(img.path)
                }
            }

            // imageConvertTypeInfo must be set before any tap, because the !! throws
            // NullPointerException when it is null.
            val typeInfo = fragment.imageConvertTypeInfo!!
            // Each screen hands the picked photos back to the matching callback
            when (typeInfo.imageConvertType) {
                7 -> {
                    RouterUtils.selectJpegPhotos(fragment.mActivity, images,
                            ImageConvertFragmentJpegPicked(this))
                }
                8 -> {
                    RouterUtils.selectHeicPhotos(fragment.mActivity, images,
                            ImageConvertFragmentHeicPicked(this))
                }
                6 -> {
                    RouterUtils.selectPngPhotos(fragment.mActivity, images,
                            ImageConvertFragmentPngPicked(this))
                }
                9 -> {
                    RouterUtils.selectRawPhoto(fragment.mActivity, images,
                            ImageConvertFragmentRawPicked(this))
                }
                else -> {
                    // Any type other than 6, 7, 8 or 9 falls through to the general picker, whose
                    // callback is passed by name as func.
                    RouterUtils.selectPhotos(fragment.mActivity, images,
                            func = ImageConvertFragmentPhotosPicked(this))
                }
            }
        }
    }
}
