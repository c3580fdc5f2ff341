package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.utils.setEnabledState

abstract class PageHelper(val dataBinding: FragmentPageBinding, val tag: String) {
    var remainingCount: Int = 0
    var imagePaths = arrayListOf<String>()
    abstract fun bindButtons()
    abstract fun updatePages(list: ArrayList<String>)
    abstract fun getRemaining(): Int


    class DefaultPageHelper(dataBinding: FragmentPageBinding, tag: String) : PageHelper(dataBinding, tag) {

        override fun bindButtons() {
            imagePaths.clear()

            dataBinding.btnSwitch.setEnabledState(true)
            dataBinding.btnCameraBack.setEnabledState(false)
            dataBinding.btnBack.setEnabledState(true)
            dataBinding.btnAlbum.setEnabledState(true)
            dataBinding.btnNext.setEnabledState(false)

            dataBinding.container.setIsDispatch(true)
        }

        override fun updatePages(list: ArrayList<String>) {
            // Replaces rather than appends, so repeated calls never accumulate; passing imagePaths
            // itself would leave it empty.
            imagePaths.clear()
            imagePaths.addAll(list)
            // With no pages, the buttons return to the same states bindButtons sets.
            if (imagePaths.isEmpty()) {
                dataBinding.btnAlbum.setEnabledState(true)
                dataBinding.btnNext.setEnabledState(false)
                dataBinding.btnCameraBack.setEnabledState(false)
                dataBinding.btnBack.setEnabledState(true)
                dataBinding.btnSwitch.setEnabledState(true)
            } else {
                dataBinding.btnSwitch.setEnabledState(false)
                dataBinding.btnCameraBack.setEnabledState(true)
                dataBinding.btnBack.setEnabledState(true)
                dataBinding.btnAlbum.setEnabledState(false)
                dataBinding.btnNext.setEnabledState(true)

                // Count and cover are set only here, so an empty list leaves their previous values
                // showing.
                dataBinding.tvNum.text = "${imagePaths.size}"
                // The cover shows the most recently added page
                ImageLoader.loadImage(dataBinding.imageCover, imagePaths[imagePaths.size - 1], R.drawable.ic_pics_empty)
            }
        }

        override fun getRemaining(): Int {
            // Pages left out of a fixed limit of 10, so three captured pages leave 7.
            return 10 - imagePaths.size
        }

    }

}
