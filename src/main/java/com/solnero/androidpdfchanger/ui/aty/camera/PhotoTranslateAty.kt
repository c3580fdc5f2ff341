/*
 * Takes a photo through the base class's camera fragment and sends it on for translation, with a
 * two-option switch choosing the mode. After a successful capture, preViewImage checks the saved
 * file and corrects its rotation if needed. It then opens PhotoCropEditAty's translate intent with
 * the switch state and finishes this screen. Only the shutter button is wired for clicks.
 */
package com.solnero.androidpdfchanger.ui.aty.camera

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.camera.core.ImageCaptureException
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.CaptureCallback
import com.solnero.androidpdfchanger.databinding.AtyPhotoTranslateBinding
import com.solnero.androidpdfchanger.ui.aty.feature.PhotoCropEditAty
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PhotoBitmapUtils
import com.solnero.framework.click.setOnFastClick
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 拍照翻译
 */
class PhotoTranslateAty : BaseCameraAty<AtyPhotoTranslateBinding>(), View.OnClickListener {
    override fun getBinding(): AtyPhotoTranslateBinding {
        return AtyPhotoTranslateBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        viewBinding.ivTakeCamera.setOnFastClick(this)

        // The order of these two labels fixes their indices. preViewImage passes true to
        // newIntentForTranslate only when the second label, index 1, is selected.
        viewBinding.hpSwitch.setValues(
            arrayOf<CharSequence>(getString(R.string.tab_en_to_cn), getString(R.string.tab_cn_to_en))
        )
    }

    override fun onClick(v: View) {
        when (v) {
            viewBinding.ivTakeCamera -> {
                takePhoto()
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*预览 获取的图片*/
    private fun preViewImage(filePath: String) {
        if (FileUtils.isFileExist(filePath)) {
            var outFilePath = filePath
            val degree = PhotoBitmapUtils.readPictureDegree(filePath)
            if (degree != 0) {
                outFilePath = PhotoBitmapUtils.amendRotatePhoto(filePath, this)
            }
            // This is the same guard as the recognition screen's. The possibly rotated file must
            // have a non-empty path, must exist and must hold more than zero bytes; otherwise the
            // user stays here with no message.
            if (!TextUtils.isEmpty(outFilePath) && FileUtils.isFileExist(outFilePath)) {
                // 当文件大小为 0 时表示保存文件失败
                if (java.io.File(outFilePath).length() > 0) {
                    val intent = PhotoCropEditAty.newIntentForTranslate(this, filePath, viewBinding.hpSwitch.selectedItem == 1)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun takePhoto() {
        // A null fragment makes the tap a no-op. Capture errors are only logged.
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

    override val cameraLayoutId: Int get() = R.id.ly_container

    override fun getPageName(): String {
        return "拍照翻译页面"
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }
}
