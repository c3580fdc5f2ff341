package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.databinding.FragmentPageBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.FragmentUtils

sealed class PageHelper(
    @JvmField val binding: FragmentPageBinding,
    @JvmField val tag: String
) {

    @JvmField
    var state: Int = 0

    open fun getPageType(): Int = 1

    /** 跳转裁剪页面 */
    abstract fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean = false)

    /** 获取已添加的图片路径列表 */
    @JvmField
    var imagePaths = ArrayList<String>()

    open fun canAddMore(): Boolean = true

    /**
     * Defaults allow one image, but canAddMore ignores these counts.
     */
    open val remainingCount: Int
        get() = 1

    open val maxCount: Int
        get() = 1

    /** 恢复页面按钮原始状态 */
    open fun refreshButtons() {
        binding.btnCamera.isEnabled = true
        AppHelper.setVisible(binding.btnCamera, true)
        binding.touchLayout.setIsDispatch(true)
        AppHelper.setVisible(binding.pagesContainer, false)
        AppHelper.setVisible(binding.btnCameraBack, false)
        AppHelper.setVisible(binding.btnBack, true)
        AppHelper.setVisible(binding.btnSwitch, false)
        AppHelper.setVisible(binding.btnAlbum, true)
        AppHelper.setVisible(binding.btnNext, false)
        // Resetting the hidden switch makes it start off when next shown.
        binding.btnSwitch.setSwitchState(false)
        AppHelper.setVisible(binding.btnStart, false)
    }

    /** 以单张拍摄的图片跳转裁剪页面 */
    open fun addPhoto(photo: String, context: Activity) {
        // A single camera shot is wrapped in a one-item list and flagged as from the camera,
        // matching the list shape of album picks.
        navigateToCrop(arrayListOf(photo), context, true)
    }

    open fun launchAlbum(context: Activity) {}

    open fun updateImages(newPaths: ArrayList<String>) {}

    /**
     * Clears in place, so every holder of this same list sees it empty.
     */
    open fun clearImages() { imagePaths.clear() }

    open fun hasImages(): Boolean = imagePaths.isNotEmpty()

    class Image2ExcelHelper(binding: FragmentPageBinding, func: String) :
        PageHelper(binding, func) {

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Request code 1 lets the calling activity recognise the crop page's result.
            FragmentUtils.build("/app/cropOne")
                .withStringArrayList("paramOne", paths)
                .withBoolean("fromCamera", fromCamera)
                .withBoolean("isExam", false)
                .withSerializable("paramTwo", RCOcrType.Image2Excel)
                .navigation(context, 1)
        }
    }

    class SimplePageHelper(binding: FragmentPageBinding, func: String) :
        PageHelper(binding, func)

}
