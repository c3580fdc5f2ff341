/*
 * Gets one image for text recognition in one of two ways: a shot taken through the camera fragment
 * that the base class provides, or a single photo picked from the gallery after storage
 * permissions are requested. A captured shot goes through preViewImage, which checks the saved
 * file and corrects its rotation first. A picked photo goes straight to its real path. Both ways
 * end the same: the screen opens PhotoCropEditAty's recognition intent and then finishes itself.
 */
package com.solnero.androidpdfchanger.ui.aty.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.camera.core.ImageCaptureException
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.CaptureCallback
import com.solnero.androidpdfchanger.databinding.AtyCameraOcrBinding
import com.solnero.androidpdfchanger.image.PhotoChooseUtil
import com.solnero.androidpdfchanger.ui.aty.feature.PhotoCropEditAty
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PhotoBitmapUtils
import com.solnero.framework.click.setOnFastClick
import com.luck.picture.lib.PictureSelector
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * pdf拍照识别-ocr拍照识别
 */
class CameraOrcAty : BaseCameraAty<AtyCameraOcrBinding>(),
    View.OnClickListener {

    /**
     * Tags the gallery pick so onActivityResult can tell its result apart from others. choosePhoto
     * and the result check must use this same value.
     */
    private val requestCodeChoosePhoto = 2002

    override fun getBinding(): AtyCameraOcrBinding {
        return AtyCameraOcrBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        viewBinding.imgPreview.setOnFastClick(this)
        viewBinding.tvCancel.setOnFastClick(this)
        viewBinding.ivTakeCamera.setOnFastClick(this)
    }

    override fun onClick(v: View) {
        when (v) {
            viewBinding.ivTakeCamera -> {
                takePhoto()
            }
            viewBinding.tvCancel -> {
                onBackPressed()
            }
            viewBinding.imgPreview -> {
                // The first callback is empty and the second one opens the picker, so the picker
                // is reached only through that second callback.
                appRequestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), {
                    }, {
                        choosePhoto()
                    },
                )
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun takePhoto() {
        // When getFragment returns null, the tap does nothing. A failed capture is only logged,
        // and the user stays on this screen.
        getFragment()?.run {

            executeCapture(object : CaptureCallback {
                override fun onCaptureSuccess(photoPath: String, photoUri: Uri) {
                    preViewImage(photoPath)
                }

                override fun onCaptureError(e: ImageCaptureException) {
                    Logger.e("=========onCaptureError $e ")
                }
            })
        }
    }

    /*预览 获取的图片*/
    private fun preViewImage(filePath: String) {
        // The saved file must exist. When its stored rotation degree is non-zero, the path of a
        // corrected copy replaces outFilePath. That path must be non-empty, must exist and must
        // hold more than zero bytes before the crop screen opens; otherwise nothing happens.
        if (FileUtils.isFileExist(filePath)) {
            var outFilePath = filePath
            val degree = PhotoBitmapUtils.readPictureDegree(filePath)
            if (degree != 0) {
                outFilePath = PhotoBitmapUtils.amendRotatePhoto(filePath, this)
            }
            if (!TextUtils.isEmpty(outFilePath) && FileUtils.isFileExist(outFilePath)) {
                // 当文件大小为 0 时表示保存文件失败
                if (java.io.File(outFilePath).length() > 0) {
                    val intent = PhotoCropEditAty.newIntentRecognition(this, filePath)
                    startActivity(intent)
                    // Finishing removes the camera from the back stack, so leaving the crop screen
                    // does not return here.
                    finish()
                }
            }
        }
    }

    private fun choosePhoto() {
        PhotoChooseUtil.chooseSinglePhoto(
            this, requestCodeChoosePhoto
        );
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeChoosePhoto && resultCode == Activity.RESULT_OK) {

            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used. An empty selection, or a pick that does not
            // return RESULT_OK, leaves the user on this screen.
            if (selectList.isNotEmpty()) {

                val filePath = PhotoChooseUtil.getRealPath(selectList[0])

                val intent = PhotoCropEditAty.newIntentRecognition(this, filePath)
                startActivity(intent)
                finish()
            }
        }
    }


    override val cameraLayoutId: Int get() = R.id.ly_container

    override fun getPageName(): String {
        return "拍照识别页面"
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }
}
