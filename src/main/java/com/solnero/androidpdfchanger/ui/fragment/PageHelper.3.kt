package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import common.base.util.image.TextImageLoader
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.router.Router

abstract class PageHelper  {

    open fun onPhotoTaken(photo: String, context: Activity) {
        // A checked switch means single-shot mode. The photo goes straight to cropping with
        // fromCamera set, and it is not kept in imagePaths.
        if (binding.btnSwitch.checked) {
            startCrop(
                arrayListOf(photo),
                context,
                true
            )
        } else {
            // Batch mode starts here. Hiding the switch stops the mode from changing once a batch
            // has begun.
            binding.btnSwitch.setVisible(visible = false)
            imagePaths.add(photo)
            binding.btnCameraBack.setVisible(visible = true)
            binding.btnBack.setVisible(visible = true)
            binding.btnAlbum.setVisible(visible = false)
            binding.btnNext.setVisible(visible = true)
            binding.dispatchLayout.setIsDispatch(false)
            TextImageLoader.load(binding.imageCover, photo, R.mipmap.btn_image_bg)
            binding.tvNum.text = imagePaths.size.toString()
        }
    }

    // 根据已有图片数量刷新按钮状态
    open fun updateViews() {
        // The switch hides once the limit is reached. The other buttons reset only when no image
        // is left.
        if (!canTakeMore()) binding.btnSwitch.setVisible(visible = false)
        if (imagePaths.size == 0) {
            binding.btnCameraBack.setVisible(visible = false)
            binding.btnBack.setVisible(visible = false)
            binding.btnAlbum.setVisible(visible = true)
            binding.btnNext.setVisible(visible = false)
            binding.dispatchLayout.setIsDispatch(true)
        }
    }


    var imagePaths = ArrayList<String>()
    val binding: FragmentPageBinding
    val funcName: String

    constructor(binding: FragmentPageBinding, funcName: String) {
        this.binding = binding
        this.funcName = funcName
    }

    fun navigateToCrop(
        list: ArrayList<String>,
        activity: Activity,
        fromCamera: Boolean = false
    ) {


        // More than one path opens the multi-image crop screen. An empty list falls to the
        // single-image branch. Request code 1 lets the activity match the result.
        if (list.size > 1) {
            Router.build("/app/cropMore")
                .withStringArrayList("paramOne", list)
                .withSerializable("paramTwo", RCOcrType.Image2Word)
                .withBoolean("isAdd", false)
                .navigation(
                    activity, 1
                )
        } else {
            Router.build("/app/cropOne")
                .withStringArrayList("paramOne", list)
                .withBoolean("fromCamera", fromCamera)
                .withBoolean("isExam", false)
                .withSerializable(
                    "paramTwo",
                    RCOcrType.Image2Word
                ).navigation(activity, 1)
        }
    }

    open fun startCrop(
        photo: ArrayList<String>,
        context: Activity,
        fromCamera: Boolean = false
    ) {
        // Exactly one path uses the single-image screen. An empty list goes to the multi-image
        // screen here, unlike in navigateToCrop. Only the single screen receives fromCamera.
        if (photo.size == 1) {
            Router.build("/app/cropOne")
                .withStringArrayList("paramOne", photo)
                .withBoolean("fromCamera", fromCamera)
                .withBoolean("isExam", false)
                .withSerializable("paramTwo", RCOcrType.Image2Word)
                .navigation(
                    context,
                    1
                )
        } else {
            Router.build("/app/cropMore")
                .withStringArrayList("paramOne", photo)
                .withSerializable("paramTwo", RCOcrType.Image2Word)
                .withBoolean("isAdd", false)
                .navigation(
                    context,
                    1
                )
        }
    }

    /**
     * 获取能否导出图片
     */
    abstract fun canExport(): Boolean

    /**
     * 获取最大导入数量
     */
    abstract fun maxCount(): Int

    /**
     * 是否还能继续添加图片
     */
    abstract fun canTakeMore(): Boolean

    /**
     * 将已添加的图片送去裁剪
     */
    abstract fun submit(context: Activity)
    class DefaultPageHelper(binding: FragmentPageBinding, funcName: String) : PageHelper(binding, funcName) {
        override fun canExport(): Boolean = imagePaths.size > 0
        override fun maxCount(): Int = 10

        // This matches maxCount: with 10 paths, no more can be added.
        override fun canTakeMore (): Boolean = imagePaths.size < 10

        override fun updateViews() {
            // This runs after super, so the switch and album end up visible whatever super set.
            super.updateViews()
            binding.btnSwitch.setVisible(visible = true)
            binding.btnAlbum.setVisible(visible = true)
        }
        override fun submit(context: Activity) {
            // This sends the whole batch. One path goes to cropOne, and 2 to 10 paths go to
            // cropMore.
            navigateToCrop(imagePaths, context)
        }

        // An override cannot redeclare a default, so fromCamera still defaults to false from the
        // base declaration.
        override fun startCrop(
            photo: ArrayList<String>,
            context: Activity,
            fromCamera: Boolean
        ) {
            if (photo.size == 1) {
                Router.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.Image2Word)
                    .navigation(
                        context,
                        1
                    )
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.Image2Word)
                    .withBoolean("isAdd", false)
                    .navigation(
                        context,
                        1
                    )
            }
        }

        override fun onPhotoTaken(photo: String, context: Activity) {
            if (binding.btnSwitch.checked) {
                startCrop(arrayListOf(photo), context, true)
                return
            }
            binding.btnSwitch.setVisible(visible = false)
            imagePaths.add(photo)
            binding.btnCameraBack.setVisible(visible = true)
            binding.btnBack.setVisible(visible = true)
            binding.btnAlbum.setVisible(visible = false)
            binding.btnNext.setVisible(visible = true)
            binding.dispatchLayout.setIsDispatch(false)
            TextImageLoader.load(binding.imageCover, photo, R.mipmap.btn_image_bg)
            binding.tvNum.text = imagePaths.size.toString()
        }
    }


    open class BaseCropHelper(
        dataBinding: FragmentPageBinding,
        funcName: String
    ) : PageHelper(dataBinding, funcName) {



    }
}
