package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.ui.fragment.PageHelper.PicToPdfHelper
import com.solnero.androidpdfchanger.ui.fragment.FragmentUtils

// Crop and recognition helpers of PageHelper, which open the crop screens for the photos that were picked.
abstract class PageHelper(dataBinding: FragmentPageBinding, funcName: String) {
    var imagePaths = ArrayList<String>()
    val binding: FragmentPageBinding = dataBinding

    /**
     * 拍照转文字/手写识别
     */
    open class BaseCropHelper(dataBinding: FragmentPageBinding, funcName: String) : PageHelper(dataBinding,funcName) {
        override fun hasPhotos(): Boolean {
            return imagePaths.size > 0
        }

        override fun canAddMore(): Boolean {
            // Keep this 30 in step with getMaxCount, which returns the same number.
            return imagePaths.size < 30
        }

        override fun initViews() {
            super.initViews()

            PicToPdfHelper.setViewEnabled(binding.btnSwitch, true)
            PicToPdfHelper.setViewEnabled(binding.btnAlbum, true)
        }

        /**
         * Hands the photos collected so far to the crop screens. An empty list still opens the
         * multi-crop screen.
         */
        override fun pickFromAlbum(context: Activity) {
            navigateToCrop(imagePaths, context)
        }

        override fun getMaxCount(): Int {
            return 30
        }

        override fun addPhoto(photo: String, context: Activity) {
            // With the switch on, the photo goes straight to cropping; otherwise it is collected
            if (binding.btnSwitch.isOn) {
                navigateToCrop(arrayListOf(photo), context, true)
            } else {
                // After the first photo is collected, the switch and the album button are
                // disabled, so the batch stays in one mode.
                PicToPdfHelper.setViewEnabled(binding.btnSwitch, false)
                imagePaths.add(photo)
                PicToPdfHelper.setViewEnabled(binding.btnCameraBack, true)
                PicToPdfHelper.setViewEnabled(binding.btnBack, true)
                PicToPdfHelper.setViewEnabled(binding.btnAlbum, false)
                PicToPdfHelper.setViewEnabled(binding.btnNext, true)
                binding.touchView.setIsDispatch(false)
                ImageLoader.instance.loadImage(binding.imageCover, photo, R.drawable.ic_img_placeholder)
                // Shows the count after adding, so the third photo shows "3".
                binding.tvNum.text = imagePaths.size.toString()
            }
        }


        /**
         * One path goes to the single-crop screen, which also gets the camera flag. Any other
         * count, an empty list included, goes to the multi-crop screen. Both use request code 1,
         * so the result handler sees the same code either way.
         */
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, isCamera: Boolean) {
            if (photo.size == 1) {
                FragmentUtils.router.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera",  isCamera)
                    .withBoolean("isExam",  false)
                    .withSerializable("paramTwo", RCOcrType.CameraWords)
                    .navigation(context, 1)
            } else {
                FragmentUtils.router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.CameraWords)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)

            }
        }

    }


    /**
     * 手写识别
     */
    class HandWriteHelper(dataBinding: FragmentPageBinding, funcName: String) : BaseCropHelper(dataBinding,funcName) {
        /**
         * Same routing as BaseCropHelper. Only the recognition type passed on differs.
         */
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, isCamera: Boolean) {
            if (photo.size == 1) {
                FragmentUtils.router.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera",  isCamera)
                    .withBoolean("isExam",  false)
                    .withSerializable("paramTwo", RCOcrType.HandWriteOcr)
                    .navigation(context, 1)
            } else {
                FragmentUtils.router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.HandWriteOcr)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

}
