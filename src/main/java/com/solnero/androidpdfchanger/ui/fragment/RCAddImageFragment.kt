/*
 * Hosts a camera child fragment for taking photos one at a time, or lets the user pick up to 50
 * from the album, then passes the path list and ocrType to the "/app/cropMore" route with request
 * code 1. Captured paths build up in cameraImages, and each capture callback updates the UI
 * through mHandler. When the crop screen returns OK, its "checkList" replaces the list, and the
 * album/next buttons, cover and count follow it. The title bar's right button opens a light-mode
 * popup; the chosen mode is applied to the camera, stored in UserManager and shown as the title
 * icon.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.obrodex.album.camerax.CameraFragment
import com.obrodex.album.camerax.CameraLightMode
import com.obrodex.album.camerax.PhotoListener
import com.obrodex.frame.base.BaseBindingFragment
import com.obrodex.frame.base.TitleBuilder
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.AddImageBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.pdfConverter.widget.CameraLightPopWindow
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/AddImage")
class RCAddImageFragment : BaseBindingFragment<AddImageBinding>() {

    override fun getLayoutId(): Int
        = R.layout.add_image

    /**
     * Grows by one path per capture and is replaced wholesale in onActivityResult.
     */
    private val cameraImages by lazy { arrayListOf<String>() }

    /**
     * Assigned only in initView; onViewClick, the light popup and onDestroy assume initView has
     * already run.
     */
    private lateinit var mCameraFragment: CameraFragment

    private val mHandler = Handler()

    /**
     * Read once on first use; a missing or null argument falls back to CameraScan.
     */
    private val ocrType by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.CameraScan
    }

    /**
     * Built once so that setIcon in updateLightModeText changes the same config object that
     * getTitleConfig returns.
     */
    private val mTitleConfig by lazy {
        TitleBuilder(2131623994, null, 0, null, null, null, 2131624011, null).build()
    }

    override fun getTitleConfig() = mTitleConfig


    override fun getStatusBarColor(): Int {
        return getColor(2131099712)
    }

    /**
     * The album button starts visible and the next button hidden until a photo exists.
     */
    override fun initView(dataBinding: AddImageBinding) {
        dataBinding.onClick = this
        mCameraFragment = CameraFragment()
        childFragmentManager.beginTransaction().replace(R.id.container, mCameraFragment, null).commit()
        mCameraFragment.photoListener = photoListener
        val mode: CameraLightMode = UserManager.lightMode
        mCameraFragment.setLightMode(mode)
        updateLightModeText(mode)
        mDataBinding.btnAlbum.setVisible(true)
        mDataBinding.btnNext.setVisible(false)
    }

    private val photoListener = object : PhotoListener {

        override fun onPhotoSaved(photoPath: String, photoUri: Uri) {
            // UI changes are posted through mHandler rather than made inside the callback. For
            // example, a third capture shows the newest photo as the cover and sets the count to
            // "3".
            mHandler.post {
                cameraImages.add(photoPath)
                mDataBinding.btnAlbum.setVisible(false)
                mDataBinding.btnNext.setVisible(true)
                ImageLoader.loadImage(mDataBinding.imageCover, photoPath, 2131624139)
                mDataBinding.tvNum.text = cameraImages.size.toString()
            }
        }

        override fun onPhotoError(e: Exception) {
            Log.e("OcrFragment", "Photo capture failed", e)
            mHandler.post {
                // A failed capture is logged and shown to the user
                Toast.makeText(mActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val mCameraLightPop: CameraLightPopWindow by lazy {
        // Lazy, so the popup is built on the first rightClick and starts from the mode stored at
        // that moment.
        CameraLightPopWindow(mActivity, UserManager.lightMode) { bean -> val mode = bean.caremaLightMode
            mCameraFragment.setLightMode(mode)
            UserManager.lightMode = mode
            updateLightModeText(mode)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnCamera -> {
                // Each tap gets a fresh file from FileUtils.createImageFile; the outcome arrives
                // through photoListener.
                mCameraFragment.takePhoto(FileUtils.createImageFile())
            }
            mDataBinding.btnAlbum -> {
                // Album picks go straight to cropping and are not added to cameraImages.
                RouterUtils.selectPhotos(mActivity, maxCount = 50) { context, list, _ ->
                    startCropMore(context, list)
                }
            }
            mDataBinding.btnNext -> {
                startCropMore(mActivity, cameraImages)
            }
        }
    }

    override fun rightClick() {
        mCameraLightPop.showAsDropDown(mTitleRootView, 0, 20, Gravity.RIGHT)
    }

    private fun startCropMore(context: Context, photoList: ArrayList<String>) {
        // Request code 1 here must match the check in onActivityResult.
        RouteBuilder.build("/app/cropMore")
            .withStringArrayList("paramOne", photoList)
            .withSerializable("paramTwo", ocrType)
            .withBoolean("isAdd", true)
            .navigation(context as Activity, 1)
    }

    // Title bar right icon for each light mode, by ordinal
    private fun updateLightModeText(mode: CameraLightMode) {
        // Matches on ordinal, so reordering the enum constants changes which icon appears;
        // ordinals above 3 leave the icon unchanged.
        when (mode.ordinal) {
            0 -> {
                mTitleConfig.setIcon(2131624007)
            }
            1 -> {
                mTitleConfig.setIcon(2131624012)
            }
            2 -> {
                mTitleConfig.setIcon(2131624009)
            }
            3 -> {
                mTitleConfig.setIcon(2131624005)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result or a different request leaves cameraImages untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            cameraImages.clear()
            cameraImages.addAll(result)
            // An empty result brings back the album button, but the cover and count keep their
            // last values.
            mDataBinding.btnAlbum.setVisible(cameraImages.isEmpty())
            mDataBinding.btnNext.setVisible(!cameraImages.isEmpty())
            if (cameraImages.isNotEmpty()) {
                ImageLoader.loadImage(mDataBinding.imageCover, cameraImages[cameraImages.size - 1], 2131624139)
                mDataBinding.tvNum.text = cameraImages.size.toString()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener and the queued posts stops pending updates from touching the
        // binding after destroy.
        mCameraFragment.photoListener = null
        mHandler.removeCallbacksAndMessages(null)
        Log.d("OcrFragment", "OcrFragment onDestroy() called")
    }
}
