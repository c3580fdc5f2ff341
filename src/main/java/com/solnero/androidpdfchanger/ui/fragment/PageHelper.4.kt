package com.solnero.androidpdfchanger.ui.fragment

import common.util.util.image.ImageLoadHelper
import com.solnero.androidpdfchanger.utils.setShown

abstract class PageHelper(val dataBinding: FragmentPageBinding, val tag: String) {

    var imagePaths: ArrayList<String> = ArrayList()


    open class BaseCropHelper(dataBinding: FragmentPageBinding, tag: String) : PageHelper(dataBinding, tag) {

        override fun getRemainingCount(): Int {
            // Capped at 30 paths. For example, 12 paths leave 18. It goes negative if a longer
            // list is passed to updateList.
            return 30 - imagePaths.size
        }

        override fun bindViews() {
            imagePaths.clear()
            dataBinding.btnSwitch.setShown(true)
            dataBinding.btnCameraBack.setShown(false)
            dataBinding.btnBack.setShown(true)
            dataBinding.btnNext.setShown(false)
            dataBinding.btnAlbum.setShown(true)

            dataBinding.dispatcher.setIsDispatch(true)
        }

        override fun updateList(list: ArrayList<String>) {
            // The contents are copied, so the caller's list is not kept.
            imagePaths.clear()
            imagePaths.addAll(list)

            // The empty state repeats bindViews' button layout.
            if (imagePaths.isEmpty()) {
                dataBinding.btnAlbum.setShown(true)
                dataBinding.btnNext.setShown(false)
                dataBinding.btnCameraBack.setShown(false)
                dataBinding.btnBack.setShown(true)
                dataBinding.btnSwitch.setShown(true)
            } else {
                dataBinding.btnSwitch.setShown(false)
                dataBinding.btnCameraBack.setShown(true)
                dataBinding.btnBack.setShown(true)
                dataBinding.btnAlbum.setShown(false)
                dataBinding.btnNext.setShown(true)

                dataBinding.tvNum.text = imagePaths.size.toString()
                // The last path is shown as the cover.
                ImageLoadHelper.loadImage(dataBinding.imageCover, imagePaths[imagePaths.size - 1], 2131624139)
            }

        }


    }

    @JvmField
    var remainingCount: Int = 0

    abstract fun getRemainingCount(): Int

    abstract fun bindViews()

    abstract fun updateList(list: ArrayList<String>)

}
