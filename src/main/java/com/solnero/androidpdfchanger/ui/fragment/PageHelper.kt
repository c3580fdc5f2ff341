/*
 * Drives the shared camera page: each helper decides which buttons show, how photos from the
 * camera or album gather in imagePaths, and which screen or child fragment receives them. A photo
 * comes in through addPhoto, or updatePages for album results. A helper either stores it and waits
 * for goNext, or passes it straight to navigateToCrop, which each subclass implements with an
 * ARouter route or a call into a fragment it places in pagesContainer. bindViews resets the
 * buttons, and back() pairs that reset with clearing imagePaths. Helpers that host a fragment
 * build it lazily and need bindViews to attach it before photos are handled.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.databinding.FragmentPageBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.OneInchSpecInfo
import com.solnero.androidpdfchanger.utils.toast
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment

/**
 * Sealed root of the helpers; binding is the page's view binding that every helper changes, and
 * tag is the func string each subclass passes up.
 */
sealed class PageHelper(
    @JvmField val binding: FragmentPageBinding,
    @JvmField val tag: String
) {

    @JvmField
    var state: Int = 0

    /**
     * Defaults to 1; OcrIdScan returns its remainingCount here instead, so the value can be 2, 1
     * or 0 there.
     */
    open fun getPageType(): Int = 1

    /** 跳转裁剪页面 */
    abstract fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean = false)

    /** 获取已添加的图片路径列表 */
    @JvmField
    var imagePaths = ArrayList<String>()

    /**
     * No cap here; BaseCropHelper and MultiShotHelper set their own limits.
     */
    open fun canAddMore(): Boolean = true

    /**
     * OcrIdScan overrides this to count the photos still needed for an ID card side.
     */
    open val remainingCount: Int
        get() = 1

    /**
     * BaseCropHelper raises this to 30, MultiShotHelper takes it from its constructor, and
     * albumMaxCount returns it unless overridden.
     */
    open val maxCount: Int
        get() = 1

    /** 恢复页面按钮原始状态 */
    open fun bindViews() {
        // Subclasses call this first and then change buttons, so their settings win over these
        // defaults.
        binding.btnCamera.isEnabled = true
        AppHelper.setVisible(binding.btnCamera, true)
        binding.touchLayout.setIsDispatch(true)
        AppHelper.setVisible(binding.pagesContainer, false)
        AppHelper.setVisible(binding.btnCameraBack, false)
        AppHelper.setVisible(binding.btnBack, true)
        AppHelper.setVisible(binding.btnSwitch, false)
        AppHelper.setVisible(binding.btnAlbum, true)
        AppHelper.setVisible(binding.btnNext, false)
        binding.btnSwitch.setSwitchState(false)
        AppHelper.setVisible(binding.btnStart, false)
    }

    /** 以单张拍摄的图片跳转裁剪页面 */
    open fun addPhoto(photo: String, context: Activity) {
        // fromCamera is true because this path is used for a shot just taken.
        navigateToCrop(arrayListOf(photo), context, true)
    }

    /**
     * Does nothing here; BaseCropHelper overrides it.
     */
    open fun launchAlbum(context: Activity) {}

    /** Photos from the album: a one-photo page goes on with them as with a shot (BaseCropHelper takes them as its pages). */
    open fun updatePages(newPaths: ArrayList<String>) = newPaths.forEach { addPhoto(it, binding.root.context as Activity) }

    open fun clearImages() { imagePaths.clear() }

    open fun hasPhotos(): Boolean = imagePaths.isNotEmpty()

    /** 撤销：清空已拍图片并恢复按钮 */
    open fun back() { clearImages(); bindViews() }

    /**
     * Returns the live list, not a copy, so changes by a caller change imagePaths.
     */
    open fun selectedPhotos(): ArrayList<String> = imagePaths

    open fun albumMaxCount(): Int = maxCount

    /**
     * Sends the collected list itself with fromCamera false.
     */
    open fun goNext(context: Activity) = navigateToCrop(imagePaths, context)

    /** 一张图单图裁剪，多张图多图裁剪 */
    open class BaseCropHelper(binding: FragmentPageBinding, func: String, val ocrType: RCOcrType = RCOcrType.Image2Word) :
        PageHelper(binding, func) {
        // Keep this 30 in step with maxCount, which returns the same number.
        override fun canAddMore() = imagePaths.size < 30

        override val maxCount: Int
            get() = 30

        override fun addPhoto(photo: String, context: Activity) {
            // With the switch on, each shot goes straight to cropping and is never stored in
            // imagePaths.
            if (binding.btnSwitch.switchState) {
                navigateToCrop(arrayListOf(photo), context, true)
                return
            }
            imagePaths.add(photo)
            // Once a photo is collected, the switch and album are hidden so the mode cannot change
            // mid-batch; bindViews shows them again.
            AppHelper.setVisible(binding.btnSwitch, false)
            AppHelper.setVisible(binding.btnCameraBack, true)
            AppHelper.setVisible(binding.btnBack, true)
            AppHelper.setVisible(binding.btnAlbum, false)
            AppHelper.setVisible(binding.btnNext, true)
            ImageLoader.loadImage(binding.imageCover, photo, R.drawable.sample_book)
            // Shows the size after the add, e.g. the third stored photo sets the counter to "3".
            binding.tvNum.text = (imagePaths.size).toString()
            binding.dispatchView.setIsDispatch(false)
        }

        /** Hands the photos collected so far to the crop screens. */
        override fun launchAlbum(context: Activity) {
            // Goes to cropping with the stored photos instead of opening an album.
            navigateToCrop(imagePaths, context)
        }

        override fun bindViews() {
            // Calls super first, which hides the switch; it is then shown again together with the
            // album button.
            super.bindViews()
            AppHelper.setVisible(binding.btnSwitch, true)
            AppHelper.setVisible(binding.btnAlbum, true)
        }

        /** Replaces the pages with [newPaths]; with none the buttons go back to those bindViews sets. */
        override fun updatePages(newPaths: ArrayList<String>) {
            imagePaths.clear()
            imagePaths.addAll(newPaths)
            // E.g. three new paths: switch and album hidden, camera-back and next shown, counter
            // "3", cover loads imagePaths[2]; an empty list hides next and camera-back again.
            val some = imagePaths.isNotEmpty()
            AppHelper.setVisible(binding.btnSwitch, !some)
            AppHelper.setVisible(binding.btnAlbum, !some)
            AppHelper.setVisible(binding.btnCameraBack, some)
            AppHelper.setVisible(binding.btnBack, true)
            AppHelper.setVisible(binding.btnNext, some)
            if (some) {
                binding.tvNum.text = imagePaths.size.toString()
                // The cover shows the last page
                ImageLoader.loadImage(binding.imageCover, imagePaths[imagePaths.size - 1], R.drawable.ic_pics_empty)
            }
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // One path opens the single-crop screen with fromCamera passed on; two or more open
            // the multi-crop screen, which gets isAdd false and no fromCamera flag.
            if (paths.size == 1) {
                // navigation with request code 1 starts the screen for a result, so the outcome
                // comes back to context.
                ARouter.getInstance().build("/app/cropOne")
                    .withStringArrayList("paramOne", paths).withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false).withSerializable("paramTwo", ocrType)
                    .navigation(context, 1)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", paths).withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false).navigation(context, 1)
            }
        }
    }

    /**
     * These helpers differ from BaseCropHelper only in the ocrType handed to the crop screens.
     */
    class DefaultPageHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.CameraWords)
    class UniversalRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.UniversalRecognition)
    class FlowersRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.FlowersRecognition)
    class AnimalsRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.AnimalsRecognition)
    class FruitsRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.FruitsRecognition)
    class PlantRecognitionHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.PlantRecognition)
    class HandWriteHelper(binding: FragmentPageBinding, func: String) : BaseCropHelper(binding, func, RCOcrType.HandWriteOcr)
    /**
     * Same as the classes above, but the caller picks the ocrType.
     */
    class CropPhotoHelper(binding: FragmentPageBinding, func: String, type: RCOcrType) : BaseCropHelper(binding, func, type)

    /**
     * Fixes the type to PicToPDF, so outside add mode photos go to the image-to-PDF screen rather
     * than a crop screen.
     */
    class PicToPdfHelper(binding: FragmentPageBinding, func: String, maxCount: Int, addMode: Boolean) : MultiShotHelper(binding, func, RCOcrType.PicToPDF, maxCount, addMode)

    /** 连拍多张：收集照片，下一步统一处理 */
    open class MultiShotHelper(binding: FragmentPageBinding, func: String, ocrType: RCOcrType, override val maxCount: Int, val addMode: Boolean) : BaseCropHelper(binding, func, ocrType) {
        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // An empty list does nothing, with no message.
            if (paths.isNotEmpty()) {
                // Adding to an existing document: hand the photos back and close
                if (addMode) {
                    // E.g. maxCount 9 and 10 paths: a toast is shown and the screen stays open
                    // with the photos kept.
                    if (paths.size > maxCount) {
                        "最多支持转换50张图片".toast()
                        return
                    }
                    // Posts the paths on the bus key for a listener on the existing document, then
                    // closes this screen.
                    LiveEventBus.get<Any>("KEY_TO_PicToPDFAddImg").post(RCEvent.PicToPDFAddImg(paths))
                    context.finish()
                    return
                }
                // This type check comes before the size check, so a single PicToPDF photo still
                // goes to img_2_pdf.
                if (RCOcrType.PicToPDF == ocrType) {
                    ARouter.getInstance().build("/app/img_2_pdf").withStringArrayList("pathList", paths).navigation(context, 1)
                } else if (paths.size == 1) {
                    ARouter.getInstance().build("/app/cropOne").withStringArrayList("paramOne", paths).withBoolean("fromCamera", fromCamera).withBoolean("isExam", false).withSerializable("paramTwo", ocrType).navigation(context, 1)
                } else
                    ARouter.getInstance().build("/app/cropMore").withStringArrayList("paramOne", paths).withSerializable("paramTwo", ocrType).withBoolean("isAdd", false).navigation(context, 1)
            }
        }

        // In add mode the cap is maxCount; otherwise it is a fixed 50.
        override fun canAddMore() = imagePaths.size < if (addMode) maxCount else 50
    }

    /** 证件扫描 */
    class OcrIdScan(binding: FragmentPageBinding, val fragmentManager: FragmentManager, func: String, val type: RCOcrType?) :
        PageHelper(binding, func) {
        /**
         * Built once per helper; the ocrType goes in under "ocrType", null included.
         */
        val mPagesFragment by lazy {
            RCPagesFragment().apply { arguments = Bundle().apply { putSerializable("ocrType", type) } }
        }

        override fun bindViews() {
            super.bindViews()
            // Clears imagePaths, so a front photo still waiting for its back is dropped on reset.
            imagePaths.clear()
            binding.btnCamera.isEnabled = false
            AppHelper.setVisible(binding.btnCamera, false)
            binding.dispatchLayout.setIsDispatch(true)
            AppHelper.setVisible(binding.pagesContainer, true)
            AppHelper.setVisible(binding.btnAlbum, false)
            AppHelper.setVisible(binding.btnStart, true)
            // The first call commits the replace; once the fragment is attached, later calls only
            // reset its masks and image. commit() runs later, so isAdded can still be false just
            // after the first call.
            if (mPagesFragment.isAdded) mPagesFragment.mDataBinding.run {
                AppHelper.setVisible(viewImageMask, false)
                AppHelper.setVisible(viewImageMask1, false)
                AppHelper.setVisible(imageView, true)
            } else fragmentManager.beginTransaction().replace(binding.pagesContainer.id, mPagesFragment, null).commit()
            // Start reveals the camera and album, turns off dispatch on dispatchLayout, shows the
            // masks and refreshes the hint for the current page.
            AppHelper.setOnClick(binding.btnStart) {
                AppHelper.setVisible(binding.btnStart, false)
                AppHelper.setVisible(binding.btnCamera, true)
                binding.btnCamera.isEnabled = true
                binding.dispatchLayout.setIsDispatch(false)
                AppHelper.setVisible(binding.btnAlbum, true)
                mPagesFragment.mDataBinding.run {
                    AppHelper.setVisible(viewImageMask, true)
                    AppHelper.setVisible(viewImageMask1, true)
                    AppHelper.setVisible(imageView, false)
                }
                mPagesFragment.updateHintByType(mPagesFragment.currentIndex)
            }
        }

        /** The front page of an ID card takes two photos (front, then back); every other page one. */
        override val remainingCount: Int
            get() = if (mPagesFragment.isAdded && mPagesFragment.isFrontPage) 2 - imagePaths.size else 1

        /**
         * Page type follows remainingCount: 2 before a front-page shot, 1 after it or on other
         * pages.
         */
        override fun getPageType(): Int = remainingCount

        override fun addPhoto(photo: String, context: Activity) {
            // The photo is stored before the isAdded check, so it stays in imagePaths even if the
            // fragment is not attached.
            imagePaths.add(photo)
            binding.dispatchView.setIsDispatch(false)
            // 页面尚未添加时不处理
            if (!mPagesFragment.isAdded) return
            // E.g. on the front page the first photo switches the hint to the back side and
            // disables the album; the second sends both photos on.
            if (mPagesFragment.isFrontPage && imagePaths.size == 1) {
                mPagesFragment.updateBackHint(true)
                binding.btnAlbum.isEnabled = false
            } else {
                // Passes a copy, so clearing imagePaths on the next line does not empty the list
                // handed to toNextPage.
                navigateToCrop(ArrayList(imagePaths), context, true)
                imagePaths.clear()
                binding.btnAlbum.isEnabled = true
                binding.btnCamera.isEnabled = true
                if (mPagesFragment.isFrontPage) mPagesFragment.updateBackHint(false)
            }
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Photos are dropped while the pages fragment is not attached.
            if (mPagesFragment.isAdded) mPagesFragment.toNextPage(paths, context, fromCamera, 0)
        }
    }

    /** 拍照翻译：跳转到翻译裁剪页 */
    class CameraTranslateHelper(binding: FragmentPageBinding, func: String) : PageHelper(binding, func) {
        /**
         * Any number of paths goes to the translate crop screen with the CameraTranslate type.
         */
        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            ARouter.getInstance().build("/app/cropTran")
                .withStringArrayList("paramOne", paths).withBoolean("fromCamera", fromCamera)
                .withSerializable("paramTwo", RCOcrType.CameraTranslate).navigation(context, 1)
        }
    }

    /** 证件照：只取第一张图去制作 */
    class IDPhoto(binding: FragmentPageBinding, func: String, val fragmentManager: FragmentManager, val ocrType: RCOcrType) : PageHelper(binding, func) {
        /**
         * Built once; bindViews puts it into pagesContainer.
         */
        private val idMaskFragment: IdPhotoMaskFragment by lazy {
            IdPhotoMaskFragment().apply { arguments = Bundle().apply { putSerializable("ocrType", ocrType) } }
        }

        override fun bindViews() {
            super.bindViews()
            binding.pager.setIsDispatch(true)
            AppHelper.setVisible(binding.pagesContainer, true)
            // Replaces the container on every call, not only the first.
            fragmentManager.beginTransaction().replace(binding.pagesContainer.id, idMaskFragment, null).commit()
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Photos are only handled while the mask fragment is attached
            if (idMaskFragment.isAdded) {
                val fragment = idMaskFragment
                // An empty list only shows the at-least-one-photo toast.
                if (paths.size < 1) {
                    fragment.getString(R.string.atleast_one_photo).toast()
                } else {
                    // If no spec is chosen yet, the fragment's config is set to OneInchSpecInfo
                    // before leaving.
                    if (fragment.idPhotoConfig.specInfo == null) {
                        fragment.idPhotoConfig.specInfo = OneInchSpecInfo
                    }
                    // Only paths[0] is sent, and without a request code, so no result comes back.
                    ARouter.getInstance().build("/app/makeIdPhoto").withString("paramOne", paths[0]).navigation(context)
                }
            }
        }
    }

    /** 扫描计数 */
    class OcrImageCounter(type: RCOcrType?, binding: FragmentPageBinding, val fragmentManager: FragmentManager, func: String) : PageHelper(binding, func) {
        /**
         * Built once by the factory, with ImageCount when type is null, then cast to
         * ImageCountMaskFragment.
         */
        val maskFragment: ImageCountMaskFragment by lazy { PageHelperImageCountMaskFragmentFactory(type ?: RCOcrType.ImageCount)() as ImageCountMaskFragment }

        override fun bindViews() {
            super.bindViews()
            binding.dispatchView.setIsDispatch(true)
            AppHelper.setVisible(binding.pagesContainer, true)
            fragmentManager.beginTransaction().replace(binding.pagesContainer.id, maskFragment, null).commit()
        }

        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Passes false whatever fromCamera holds; nothing happens until the mask fragment is
            // attached.
            if (maskFragment.isAdded) maskFragment.openCropPage(paths, context, false)
        }
    }

    class Image2ExcelHelper(binding: FragmentPageBinding, func: String) :
        PageHelper(binding, func) {

        /**
         * Always the single-crop screen, even when several paths are passed.
         */
        override fun navigateToCrop(paths: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            ARouter.getInstance().build("/app/cropOne")
                .withStringArrayList("paramOne", paths)
                .withBoolean("fromCamera", fromCamera)
                .withBoolean("isExam", false)
                .withSerializable("paramTwo", RCOcrType.Image2Excel)
                .navigation(context, 1)
        }
    }

    /**
     * Uses BaseCropHelper with its default Image2Word type.
     */
    class SimplePageHelper(binding: FragmentPageBinding, func: String) :
        BaseCropHelper(binding, func)

}
