package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.image.ImageLoader

abstract class PageHelper(
    @JvmField val binding: FragmentPageBinding,
    @JvmField val fileHelper: String
) {
    companion object {
        const val adapterMaxCount = 50
    }

    @JvmField
    var remainingCount: Int = 0

    @JvmField
    var imagePaths: ArrayList<String> = ArrayList()

    abstract fun reset()

    abstract fun updateImages(list: ArrayList<String>)

    abstract fun getRemainingCount(): Int

    abstract fun getMaxCount(): Int

    open class OcrPageHelper(
        binding: FragmentPageBinding,
        fileHelper: String,
        @JvmField val ocrType: RCOcrType,
        @JvmField val maxCount: Int = adapterMaxCount,
        @JvmField val hasCustomMax: Boolean = false
    ) : PageHelper(binding, fileHelper) {

        override fun reset() {
            imagePaths.clear()
            binding.btnSwitch.visible(true)
            binding.btnCameraBack.visible(false)
            binding.btnBack.visible(true)
            binding.btnAlbum.visible(true)
            binding.btnNext.visible(false)
            binding.touchLayout.setIsDispatch(true)
        }

        /**
         * Replaces the whole selection rather than appending, then sets the controls from the new
         * size.
         */
        override fun updateImages(list: ArrayList<String>) {
            imagePaths.clear()
            imagePaths.addAll(list)

            // An empty list gives the same control state as reset().
            if (imagePaths.isEmpty()) {
                binding.btnAlbum.visible(true)
                binding.btnNext.visible(false)
                binding.btnCameraBack.visible(false)
                binding.btnBack.visible(true)
                binding.btnSwitch.visible(true)
                binding.touchLayout.setIsDispatch(true)
            } else {
                binding.btnSwitch.visible(false)
                binding.btnCameraBack.visible(true)
                binding.btnBack.visible(true)
                binding.btnAlbum.visible(false)
                binding.btnNext.visible(true)
                binding.tvNum.text = imagePaths.size.toString()
                // Touch dispatch stays off while images are held and turns back on only when the
                // list is emptied or reset.
                binding.touchLayout.setIsDispatch(false)

                // The cover shows the most recently added image.
                ImageLoader.loadImage(
                    binding.imageCover,
                    imagePaths[imagePaths.size - 1],
                    R.drawable.picture_placeholder_xh
                )
            }
        }

        // Without a custom limit the page accepts up to adapterMaxCount images.
        override fun getRemainingCount(): Int {
            // Nothing caps the list at the limit, so this goes negative when more images are
            // passed in; for example, 12 images with no custom limit leave 50 - 12 = 38.
            return (if (hasCustomMax) maxCount else adapterMaxCount) - imagePaths.size
        }

        override fun getMaxCount(): Int {
            if (hasCustomMax) {
                return maxCount
            }
            return adapterMaxCount
        }
    }
}
