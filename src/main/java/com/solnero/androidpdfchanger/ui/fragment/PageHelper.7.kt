package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.toast
import com.solnero.androidpdfchanger.ui.fragment.PageHelper.PlantRecognitionHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.router.RouterUtils

sealed class PageHelper(val binding: FragmentPageBinding, funcName: String) {
    var imagePaths: ArrayList<String> = ArrayList()

    class PicToPdfHelper(dataBinding: FragmentPageBinding, funcName: String, maxCount: Int, addMode: Boolean) : PagesAdapter(dataBinding, funcName, RCOcrType.PicToPDF, maxCount, addMode)
    open class PagesAdapter(dataBinding: FragmentPageBinding, funcName: String, val ocrType: RCOcrType, val maxCount: Int, val addMode: Boolean) : PageHelper(dataBinding, funcName) {
        override fun openEditor(photo: ArrayList<String>, context: Activity, from: Boolean) {
            if (photo.isNotEmpty()) {
                // Adding to an existing document: hand the photos back and close
                if (addMode) {
                    // In add mode a batch larger than maxCount is rejected whole: nothing is
                    // posted and the activity stays open.
                    if (photo.size > maxCount) {
                        "最多支持转换50张图片".toast()
                        return
                    }
                    // The photos go back over the event bus before finishing, so only a listener
                    // on this key receives them.
                    LiveEventBus.get("KEY_TO_PicToPDFAddImg").post(RCEvent.PicToPDFAddImg(photo))
                    context.finish()
                    return
                }
                if (RCOcrType.PicToPDF == ocrType) {
                    // Picture-to-PDF ignores the count; other types use the single-image crop for
                    // one photo and the multi-image crop otherwise.
                    RouterUtils.build("/app/img_2_pdf").withStringArrayList("pathList", photo).navigation(context, 1)
                } else if (photo.size == 1) {
                    RouterUtils.build("/app/cropOne").withStringArrayList("paramOne", photo).withBoolean("fromCamera", from).withBoolean("isExam", false).withSerializable("paramTwo", ocrType).navigation(context, 1)
                } else
                    RouterUtils.build("/app/cropMore").withStringArrayList("paramOne", photo).withSerializable("paramTwo", ocrType).withBoolean("isAdd", false).navigation(context, 1)
            }
        }

        override fun hasPhotos() = imagePaths.isNotEmpty()

        override fun addPhoto(photo: String, context: Activity) {
            // When the switch is checked, each shot goes straight to the editor with from set to
            // true and is never added to imagePaths.
            if (binding.btnSwitch.isChecked) {
                openEditor(arrayListOf(photo), context, true)
                return
            }
            imagePaths.add(photo)
            // Once a photo is collected, the switch and album are hidden so the mode cannot change
            // mid-batch; refreshButtons shows them again.
            binding.btnSwitch.setVisible(false)
            binding.btnCameraBack.setVisible(true)
            binding.btnBack.setVisible(true)
            binding.btnAlbum.setVisible(false)
            binding.btnNext.setVisible(true)
            PlantRecognitionHelper.loadImage(binding.imageCover, photo, R.drawable.sample_book)
            binding.tvNum.text = (imagePaths.size).toString()
            binding.dispatchView.setIsDispatch(false)
        }

        // This fixed cap of 50 does not depend on maxCount.
        override fun canAddMore() = imagePaths.size < 50

        override fun launchAlbum(context: Activity) {
            openEditor(imagePaths, context)
        }

        override fun refreshButtons() {
            super.refreshButtons()
            binding.btnSwitch.setVisible(true)
            binding.btnAlbum.setVisible(true)
        }
    }

    class OcrIdScan(dataBinding: FragmentPageBinding, funcName: String) : PageHelper(dataBinding, funcName) {
        lateinit var fragmentManager: FragmentManager
    }
}
