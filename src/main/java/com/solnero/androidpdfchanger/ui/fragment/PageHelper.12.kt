package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.OneInchSpecInfo
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment
import com.solnero.androidpdfchanger.router.ARouterUtilsKit
import common.FragmentKit
import widget.base.adapter.BasePageAdapter

sealed class PageHelper(val dataBinding: FragmentPageBinding, val tag: String) {
    var remainingCount = 0

    class CropPhotoHelper(dataBinding: FragmentPageBinding, funcName: String) : BaseCropHelper(dataBinding, funcName) {
        override fun startCropping(photo: ArrayList<String>, context: Activity, clear: Boolean) {
            // Exactly one photo opens the single-crop screen; any other count, including zero,
            // opens the multi-crop screen.
            if (photo.size == 1) {
                ARouterUtilsKit.AlbumAdapter.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", clear)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.VegetablesRecognition)
                    .navigation(context, 1)
            } else {
                ARouterUtilsKit.AlbumAdapter.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.VegetablesRecognition)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }
    }

    open class IDPhoto(dataBinding: FragmentPageBinding, funcName: String, private val fragmentManager: FragmentManager, private val ocrType: RCOcrType) : PageHelper(dataBinding, funcName) {

        /**
         * Created once per helper, so the isAdded check below and the replace in showMaskFragment
         * always refer to the same instance.
         */
        private val idMaskFragment: IdPhotoMaskFragment by lazy {
            IdPhotoMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", ocrType)
                }
            }
        }

        override fun startCropping(photo: ArrayList<String>, context: Activity, clear: Boolean) {
            // Photos are only handled while the mask fragment is attached
            if (idMaskFragment.isAdded) {
                val fragment = idMaskFragment
                // An empty list only shows a toast and navigates nowhere.
                if (photo.size < 1) {
                    fragment.toast.show(fragment.getString(R.string.atleast_one_photo))
                } else {
                    // A missing spec falls back to the one-inch spec before the next screen opens,
                    // so it never starts without one.
                    if (fragment.idPhotoConfig.specInfo == null) {
                        fragment.idPhotoConfig.specInfo = OneInchSpecInfo
                    }
                    // Only the first path is passed on; any further photos in the list are
                    // ignored.
                    ARouterUtilsKit.AlbumAdapter.build("/app/makeIdPhoto")
                        .withString("paramOne", photo[0])
                        .navigation(context)
                }
            }
        }

        override fun showMaskFragment() {
            super.showMaskFragment()
            dataBinding.pager.setIsDispatch(true)
            BasePageAdapter.enableLayout(dataBinding.pagesContainer, true)
            FragmentKit.PageFragmentFactory(fragmentManager).apply {
                // The mask fragment takes over the pages container enabled just above.
                replace(R.id.pages_container, idMaskFragment, null)
                commit()
            }
        }
    }

}
