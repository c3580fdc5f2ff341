package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.model.bean.RCOcrType

abstract class PageHelper private constructor(
    val dataBinding: FragmentPageBinding,
    val tag: String
) {
    /**
     *身份证类型
     */
    class OcrIdScan(
        dataBinding: FragmentPageBinding,
        var fragmentManager: FragmentManager,
        funcName: String,
        var ocrType: RCOcrType?
    ) : PageHelper(dataBinding, funcName) {
        override fun bindViews() {
            imagePaths.clear()
            dataBinding.btnStart.setVisible(true)
            dataBinding.btnCamera.setVisible(false)
            // Hidden and disabled together so the camera stays unusable.
            dataBinding.btnCamera.isEnabled = false
            dataBinding.dispatchLayout.apply {
                setIsDispatch(true)
                setGray(false)
            }
            dataBinding.btnCameraBack.setVisible(false)
            dataBinding.btnBack.setVisible(true)
            dataBinding.btnAlbum.setVisible(false)
            mPagesFragment.apply {
                (mDataBinding as PagesFragmentBinding).viewImageMask.setVisible(false)
                (mDataBinding as PagesFragmentBinding).viewImageMask1.setVisible(false)
                (mDataBinding as PagesFragmentBinding).viewImageDemo.setVisible(true)
            }
        }


        /**
         * Front page of an attached fragment needs 2 minus the paths collected (0 paths gives 2, 1
         * gives 1); otherwise 1.
         */
        override fun getRemainingCount(): Int {
            return mPagesFragment.takeIf { it.isAdded && it.isFrontPage }?.let {
                (2 - imagePaths.size).let { count ->
                    return@let count
                }
            } ?: 1
        }

        override fun dispatchPhotos(photo: ArrayList<String>, context: Activity, flag: Boolean) {
            // Photos are dropped while the fragment is not attached.
            if (mPagesFragment.isAdded) {
                mPagesFragment.toNextPage(photo, context, flag, pageIndex)
            }
        }

        override fun hasPhotos(): Boolean {
            return imagePaths.size > 0
        }

        /**
         * Built once on first use, so the ocrType in its arguments is the value at that moment.
         */
        val mPagesFragment by lazy {
            RCPagesFragment().apply {
                arguments = Bundle().apply { putSerializable("ocrType", ocrType) }
            }
        }
    }

    var pageIndex = 0
    /**
     * Must be assigned before bindViews or hasPhotos run, or access throws.
     */
    lateinit var imagePaths: ArrayList<String>
}
