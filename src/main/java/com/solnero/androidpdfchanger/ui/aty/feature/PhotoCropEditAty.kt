/*
 * Lets the user straighten and crop a photo, then sends it for text recognition or translation. It
 * loads the photo from the path in the Intent, applies the EXIF orientation, shows it in a crop
 * view and lets the user rotate it. On OK, the four crop points and the bitmap go to the HMS
 * document skew-correction analyzer. The corrected image is saved as a JPEG in the app cache, and
 * HdOcrComponent processes that file. The model must be filled before the component is built. The
 * analyzer lives from initViewsAndEvents until onDestroy. mVoiceProcessCallback either restores
 * the controls on failure or opens OcrResultAty and closes this page.
 */
package com.solnero.androidpdfchanger.ui.aty.feature

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPhotoCropEditBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.localbean.OcrOperate
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.ui.component.HdOcrComponent
import com.solnero.androidpdfchanger.ui.component.VoiceProcessCallback
import com.solnero.androidpdfchanger.ui.model.PhotoCropModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.ImageUtils
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照裁减编辑页
 */
class PhotoCropEditAty : BaseHdAty<AtyPhotoCropEditBinding>(), View.OnClickListener {

    /**
     * Holds the original path, the operate mode, the translation direction and the saved crop
     * path; it is obtained through ViewModelProviders, so it is scoped to this activity.
     */
    private lateinit var mDataModel: PhotoCropModel
    /**
     * Built from the operate mode in the model, so it can only be created after that mode is set.
     */
    private lateinit var mHdOcrComponent: HdOcrComponent

    /**
     * Created in initViewsAndEvents and stopped and cleared in onDestroy; executeOcr dereferences
     * it with !!, so it must only run between those two points.
     */
    private var analyzer: MLDocumentSkewCorrectionAnalyzer? = null
    /**
     * The bitmap currently shown, after EXIF and user rotations; it is the source frame for skew
     * correction and the fallback when correction does not succeed.
     */
    private var selectedBitmap: Bitmap? = null

    override fun getBinding(): AtyPhotoCropEditBinding = AtyPhotoCropEditBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel =
            ViewModelProviders.of(this).get(PhotoCropModel::class.java)
        mDataModel.setOrigFilePath(intent.getStringExtra(argPhotoPath))
        // A missing type extra counts as recognition; any other value selects translation, and
        // only then is the direction flag read, defaulting to true.
        if (intent.getIntExtra(argType, TYPE_RECOGNITION) == TYPE_RECOGNITION) {
            mDataModel.setOcrOperate(OcrOperate.OperateModule.OCR_RECOGNITION)
        } else {
            mDataModel.setOcrOperate(OcrOperate.OperateModule.OCR_TRANSLATE)
            mDataModel.setIsCn2En(intent.getBooleanExtra(argIsCn2En, true))
        }

        // The !! depends on setOcrOperate having run on both branches above.
        mHdOcrComponent = HdOcrComponent(mDataModel.getOcrOperate().value!!)
        // Registered as an observer so the component follows this activity's lifecycle.
        lifecycle.addObserver(mHdOcrComponent)

        analyzer = createAnalyzer()

        // initCrop may call finish when the image cannot be decoded; the listeners below are still
        // attached in that case.
        initCrop()

        //监听事件
        viewBinding.btnBack.setOnClickListener(this)
        viewBinding.btnOk.setOnClickListener(this)
        viewBinding.buttonRotateLeft.setOnClickListener(this)
        viewBinding.buttonRotateRight.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }


    /**
     * Stops the analyzer and recycles the shown bitmap before the base class tears down.
     */
    override fun onDestroy() {
        analyzer?.stop()
        analyzer = null
        selectedBitmap?.recycle()
        selectedBitmap = null
        super.onDestroy()
    }

    /**
     * Uses the default analyzer settings; the analyzer returns the corrected image for a given set
     * of corner points.
     */
    private fun createAnalyzer(): MLDocumentSkewCorrectionAnalyzer {
        // 创建分析器配置器
        val setting = MLDocumentSkewCorrectionAnalyzerSetting.Factory().create()
        // 使用分析器配置创建分析器，用于识别四点坐标
        return MLDocumentSkewCorrectionAnalyzerFactory.getInstance()
            .getDocumentSkewCorrectionAnalyzer(setting)
    }


    /**
     * 初始化拍照信息
     */
    private fun initCrop() {
        // No sampling is set, so the file is decoded at full resolution.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        selectedBitmap = BitmapFactory.decodeFile(mDataModel.getOrigFilePath().value, options)

        Log.i("tag", "==================selectedBitmap  X:${selectedBitmap?.width} , Y: ${selectedBitmap?.height}")


        // The returned orientation is passed straight in as the rotation degree; 0 leaves the
        // bitmap as decoded.
        var orientation = ImageUtils.getExifOrientation(mDataModel.getOrigFilePath().value)
        if (orientation != 0) {
            selectedBitmap = selectedBitmap?.let { ImageUtils.rotateBitmapByDegree(it, orientation) }
        }
        // A null bitmap means decoding failed, so an error is shown and the page closes; otherwise
        // the crop frame is reset for the new image.
        if (selectedBitmap != null) {
            // 显示选中的图片。
            viewBinding.cropImageView?.setImageBitmap(selectedBitmap)
            // 初始化待识别区域。
            viewBinding.cropImageView.fullCrop()
        } else {
            ToastUtils.showNormal(R.string.error_operate)
            finish()
        }
    }

    override fun onClick(v: View) {
        // A fast repeat click is still reported to analytics but performs no action.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == viewBinding.btnBack) {
            onBackPressed()
        } else if (v == viewBinding.btnOk) {
            //执行方式分解
            if (null != selectedBitmap) {
                executeOcr()
            }
        } else if (v == viewBinding.buttonRotateLeft) {
            if (selectedBitmap != null) {
                // Left rotates by -90 and right by 90. The crop frame is reset afterwards because
                // the width and height swap.
                selectedBitmap = selectedBitmap?.let { ImageUtils.rotateBitmapByDegree(it, -90) }
                viewBinding.cropImageView.setImageBitmap(selectedBitmap)
                viewBinding.cropImageView.fullCrop()
            }
        } else if (v == viewBinding.buttonRotateRight) {
            if (selectedBitmap != null) {
                selectedBitmap = selectedBitmap?.let { ImageUtils.rotateBitmapByDegree(it, 90) }
                viewBinding.cropImageView.setImageBitmap(selectedBitmap)
                viewBinding.cropImageView.fullCrop()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 检测使用状态，是否可用。true :可用  false :不可用
     */
    private fun checkUseAble(): Boolean {
        // Each mode has its own counter. A user without auth is blocked once that counter reaches
        // 1. For example, with photoOcrUsedCount = 1 and isAuth false, the toast and cashier are
        // shown and false is returned.
        if (mDataModel.getOcrOperate().value!!.isRecognition()) {
            if (!PreferenceMgr.getInstance().isAuth && PreferenceMgr.getInstance()
                    .photoOcrUsedCount >= 1
            ) {
                ToastUtils.showNormal(R.string.string_add_file_one_notvip)
                AppPageUtil.showCashier(this)
                return false
            }
        } else {
            if (!PreferenceMgr.getInstance().isAuth && PreferenceMgr.getInstance()
                    .photoTranslateUsedCount >= 1
            ) {
                ToastUtils.showNormal(R.string.string_add_file_one_notvip)
                AppPageUtil.showCashier(this)
                return false
            }
        }
        return true
    }

    private fun executeOcr() {
        // The gate is checked before onOcrStart disables the controls, so a blocked attempt leaves
        // the page usable.
        if (!checkUseAble()) {
            return
        }
        onOcrStart()
        // Because of subscribeOn below, this body runs on an io thread. The Single completes only
        // when one of the analyzer's listeners calls onSuccess or onError.
        Single.create(SingleOnSubscribe<String> {
            val cropPoints = viewBinding.cropImageView.cropPoints.toMutableList()
            // 创建一个布局检测结果坐标类
            val input = MLDocumentSkewCorrectionCoordinateInput(cropPoints)
            // 创建一个帧对象
            val frame = MLFrame.fromBitmap(selectedBitmap)
            // 调用文档校正接口
            analyzer!!.asyncDocumentSkewCorrect(frame, input)
                // 处理文档识别和校正的成功或错误消息
                .addOnSuccessListener { result ->
                    // 文档校正成功
                    val bitmap: Bitmap? = if (result != null && result.resultCode == 0) {
                        // 获取校正后的Bitmap
                        result.corrected
                    } else {
                        selectedBitmap
                    }
                    //保存到文件中去
                    val f = File(
                        AppDirMgr.getCurAppDirService().appCacheDir,
                        "IMG_Crop_temp.jpg"
                    )
                    if (f.exists()) {
                        f.delete()
                    }
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(f.absolutePath)
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        it.onSuccess(f.absolutePath)
                    } catch (e: Exception) {
                        ExceptionUtil.printException(e, TAG, "executeOcr")
                        it.onError(e)
                    } finally {
                        fos?.flush()
                        fos?.close()
                        // Only a separately produced corrected bitmap is recycled. selectedBitmap
                        // stays alive because it is still displayed and may be used for another
                        // attempt.
                        if (bitmap != null && bitmap !== selectedBitmap) {
                            bitmap.recycle()
                        }
                    }
                }
                // 处理文档识别和校正错误情况
                .addOnFailureListener { e -> it.onError(e) }
        })
            .compose(bindUntilEvent<String>(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<String>() {
                override fun onSuccess(photoPath: String) {
                    // The saved path is kept so the success callback can pass it to OcrResultAty.
                    mDataModel.setCropFilePath(photoPath)
                    if (mDataModel.getOcrOperate().value!!.isRecognition()) {
                        mHdOcrComponent.executeRecognition(
                            photoPath,
                            mVoiceProcessCallback
                        )
                    } else {
                        mHdOcrComponent.executeTranslate(
                            photoPath,
                            mDataModel.getIsCn2En().value!!,
                            mVoiceProcessCallback
                        )
                    }
                }

                // Covers both analyzer failures and errors while writing the JPEG.
                override fun onError(e: Throwable) {
                    onOcrFailed()
                    ToastUtils.showNormal(R.string.bga_pp_save_img_failure)
                }
            })
    }

    /**
     * Undoes onOcrStart: it stops and hides the scan animation and re-enables OK and both rotate
     * buttons.
     */
    private fun onOcrFailed() {
        viewBinding.scanView.pauseAnimation()
        viewBinding.scanView.progress = 0f
        viewBinding.scanView.visibility = View.GONE
        viewBinding.btnOk.isEnabled = true
        viewBinding.buttonRotateLeft.isEnabled = true
        viewBinding.buttonRotateRight.isEnabled = true
    }

    private fun onOcrStart() {
        viewBinding.btnOk.isEnabled = false
        viewBinding.buttonRotateLeft.isEnabled = false
        viewBinding.buttonRotateRight.isEnabled = false
        viewBinding.scanView.visibility = View.VISIBLE
        viewBinding.scanView.playAnimation()
    }

    /**
     * Only the failure callbacks and the final success act; every other stage is a no-op.
     */
    private val mVoiceProcessCallback = object : VoiceProcessCallback {
        override fun onStart() {}
        override fun onVerifyFailed(code: Int, msg: String) {
            onOcrFailed()
            ToastUtils.showNormal(R.string.error_file_verify)
        }

        override fun onVerifySuccess(verifyResponse: VerifyResponse) {}
        override fun onUploadProgress(progress: Int) {}
        override fun onUploadSuccess() {}
        override fun onUploadFailed(code: Int, msg: String) {
            onOcrFailed()
            ToastUtils.showNormal(R.string.error_file_upload)
        }

        override fun onProcessProgress(progress: Int) {}
        // Stops the animation and re-enables OK. The rotate buttons are left alone because the
        // page finishes below.
        override fun onProcessSuccess(resultStr: String) {
            viewBinding.scanView.pauseAnimation()
            viewBinding.scanView.progress = 0f
            viewBinding.scanView.visibility = View.GONE
            viewBinding.btnOk.isEnabled = true

            // For users without auth the notice is shown, and then the mode's PreferenceMgr use
            // method is called before the result page opens.
            if (mDataModel.getOcrOperate().value!!.isRecognition()) {
                if (!PreferenceMgr.getInstance().isAuth) {
                    ToastUtils.showNormal(R.string.string_add_file_one_notvip)
                }
                PreferenceMgr.getInstance().executePhotoOcr()
                startActivity(
                    OcrResultAty.newIntentRecognition(
                        this@PhotoCropEditAty,
                        mDataModel.getCropFilePath().value!!,
                        resultStr
                    )
                )
            } else {
                if (!PreferenceMgr.getInstance().isAuth) {
                    ToastUtils.showNormal(R.string.string_add_file_one_notvip)
                }
                PreferenceMgr.getInstance().executePhotoTranslate()
                startActivity(
                    OcrResultAty.newIntentForTranslate(
                        this@PhotoCropEditAty,
                        mDataModel.getCropFilePath().value!!,
                        resultStr
                    )
                )
            }
            // Closes this page so Back from the result page does not return to the crop screen.
            finish()
        }

        override fun onProcessFailed(code: Int, msg: String) {
            onOcrFailed()
            ToastUtils.showNormal(R.string.error_operate)
        }
    }

    /**
     * Page name reported by the base activity.
     */
    override fun getPageName(): String {
        return "图片裁减编辑页"
    }

    companion object {
        /**
         * Values stored under argType; initViewsAndEvents compares against TYPE_RECOGNITION only.
         */
        const val TYPE_RECOGNITION = 0
        const val TYPE_TRANSLATE = 1

        /**
         * 默认为识别
         */
        private const val argType = "arg_type"

        /**
         * Intent extra keys, shared by the two factory methods and initViewsAndEvents.
         */
        private const val argIsCn2En = "arg_is_cn_2_en"
        private const val argPhotoPath = "arg_photo_path"

        /**
         * 识别类型的Intent
         */
        fun newIntentRecognition(context: Context, photoPath: String): Intent {
            // Recognition intents omit the direction flag, since it is only read in translate
            // mode.
            val intent = Intent(context, PhotoCropEditAty::class.java)
            intent.putExtra(argPhotoPath, photoPath)
            intent.putExtra(argType, TYPE_RECOGNITION)
            return intent
        }

        /**
         * 翻译类型的Intent
         */
        fun newIntentForTranslate(
            context: Context,
            photoPath: String,
            isCn2En: Boolean
        ): Intent {
            // Translate intents carry all three extras.
            val intent = Intent(context, PhotoCropEditAty::class.java)
            intent.putExtra(argPhotoPath, photoPath)
            intent.putExtra(argIsCn2En, isCn2En)
            intent.putExtra(argType, TYPE_TRANSLATE)
            return intent
        }
    }
}
