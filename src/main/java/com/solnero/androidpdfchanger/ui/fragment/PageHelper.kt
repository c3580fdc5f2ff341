package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.databinding.FragmentPageBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.AlbumAdapter as FragmentUtils
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment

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
    open fun bindViews() {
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

    open fun updatePages(newPaths: ArrayList<String>) {}

    /**
     * Clears in place, so every holder of this same list sees it empty.
     */
    open fun clearImages() { imagePaths.clear() }

    open fun hasPhotos(): Boolean = imagePaths.isNotEmpty()

    /** 撤销：清空已拍图片并恢复按钮 */
    open fun back() { clearImages(); bindViews() }

    open fun selectedPhotos(): ArrayList<String> = imagePaths

    open fun albumMaxCount(): Int = maxCount

    open fun goNext(context: Activity) = navigateToCrop(imagePaths, context)

    /** 一张图单图裁剪，多张图多图裁剪 */
    open class BaseCropHelper(binding: FragmentPageBinding, func: String, val ocrType: RCOcrType = RCOcrType.Image2Word) :
        PageHelper(binding, func) {
        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            if (paths.size == 1) {
                FragmentUtils.build("/app/cropOne")
                    .withStringArrayList("paramOne", paths).withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false).withSerializable("paramTwo", ocrType)
                    .navigation(context, 1)
            } else {
                FragmentUtils.build("/app/cropMore")
                    .withStringArrayList("paramOne", paths).withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false).navigation(context, 1)
            }
        }
    }

    class DefaultPageHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.CameraWords)
    class UniversalRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.UniversalRecognition)
    class FlowersRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.FlowersRecognition)
    class AnimalsRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.AnimalsRecognition)
    class FruitsRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.FruitsRecognition)
    class IdCardHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.PapersIdForeground)
    class IdCardBackHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.PapersIdBackground)
    class CommonOcrHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.Image2Word)
    class BlankPaperHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.TestPaperScan)
    class CropPhotoHelper(binding: FragmentPageBinding, func: String, type: RCOcrType) : BaseCropHelper(binding, func, type)

    /** 证件扫描 */
    class OcrIdScan(binding: FragmentPageBinding, val fragmentManager: FragmentManager, func: String, val type: RCOcrType?) :
        BaseCropHelper(binding, func, type ?: RCOcrType.PapersIdForeground)

    /** 拍照翻译：跳转到翻译裁剪页 */
    class CameraTranslateHelper(binding: FragmentPageBinding, func: String) : PageHelper(binding, func) {
        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            FragmentUtils.build("/app/cropTran")
                .withStringArrayList("paramOne", paths).withBoolean("fromCamera", fromCamera)
                .withSerializable("paramTwo", RCOcrType.CameraTranslate).navigation(context, 1)
        }
    }

    /** 证件照：只取第一张图去制作 */
    class IDPhoto(binding: FragmentPageBinding, func: String, val fragmentManager: FragmentManager, val ocrType: RCOcrType) : PageHelper(binding, func) {
        private val idMaskFragment: IdPhotoMaskFragment by lazy {
            IdPhotoMaskFragment().apply { arguments = Bundle().apply { putSerializable("ocrType", ocrType) } }
        }

        override fun bindViews() {
            super.bindViews()
            AppHelper.setVisible(binding.pagesContainer, true)
            fragmentManager.beginTransaction().replace(binding.pagesContainer.id, idMaskFragment, null).commit()
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            if (idMaskFragment.isAdded && paths.isNotEmpty()) {
                FragmentUtils.build("/app/makeIdPhoto").withString("paramOne", paths[0]).navigation(context)
            }
        }
    }

    /** 扫描计数 */
    class OcrImageCounter(type: RCOcrType?, binding: FragmentPageBinding, val fragmentManager: FragmentManager, func: String) : PageHelper(binding, func) {
        val maskFragment: ImageCountMaskFragment by lazy { PageHelperOcrImageCounterMaskFragment2(type ?: RCOcrType.ImageCount)() as ImageCountMaskFragment }

        override fun bindViews() {
            super.bindViews()
            AppHelper.setVisible(binding.pagesContainer, true)
            fragmentManager.beginTransaction().replace(binding.pagesContainer.id, maskFragment, null).commit()
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Photos are dropped, not queued, when the mask fragment is not attached yet.
            if (maskFragment.isAdded) maskFragment.openCropPage(paths, context, false)
        }
    }

    class Image2ExcelHelper(binding: FragmentPageBinding, func: String, val diyNumber: Int = 50, val isImg2Add: Boolean = false) :
        PageHelper(binding, func) {
        override val maxCount: Int
            get() = diyNumber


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
        BaseCropHelper(binding, func)

}
