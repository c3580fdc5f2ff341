/*
 * Multi-shot photo screen. The shutter asks the hosted CameraFrag to capture, and each saved path
 * is added to a TakeCameraModel whose path-list LiveData drives the thumbnail, the counter and the
 * Complete button. The flash button cycles the fragment's flash mode. The thumbnail opens a
 * preview screen whose edited list replaces the model's list. Complete returns the paths under
 * key_photo_list in the launching intent. When the activity is destroyed without Complete, and not
 * for a configuration change, the captured files are deleted on an IO thread. The photo limit
 * comes from the arg_max_count extra.
 */
package com.solnero.androidpdfchanger.ui.aty.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.CaptureCallback
import com.solnero.androidpdfchanger.databinding.AtyTakeCameraBinding
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.aty.PhotoPreviewAty
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.TakeCameraModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.click.setOnFastClick
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * @describe ：PDF拍照界面
 */
class CameraAty : BaseCameraAty<AtyTakeCameraBinding>(), View.OnClickListener {
    /**
     * The base class places CameraFrag into this container and looks it up here again through
     * getFragment.
     */
    @get:IdRes
    override val cameraLayoutId: Int
        get() = R.id.ly_container

    override fun getPageName(): String = "拍照页面(多张连拍)"
    private lateinit var mDataModel: TakeCameraModel
    private val requestCodePreviewPhoto = 2003

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(
            TakeCameraModel::class.java
        )
        // Fires on every change to the list, so the thumbnail and counter follow both new captures
        // and edits made in preview.
        mDataModel.getPhotoPaths().observe(this, Observer { data -> onDataChanged(data) })
        // With needSave false, onDestroy deletes every captured file unless the activity is only
        // being recreated for a configuration change. Only the Complete button
        // sets it to true.
        mDataModel.setNeedSave(false)
        //设置参数
        if (intent != null) {
            // A caller that omits arg_max_count gets a limit of 50 photos.
            mDataModel.setMaxPhotoCount(
                intent!!.getIntExtra(argMaxCount, 50))
        }
        mDataModel.setNeedSave(false)
        //设置监听
        viewBinding.ivFlashlight.setOnFastClick(this)
        viewBinding.tvCancel.setOnFastClick(this)
        viewBinding.ivPhoto.setOnFastClick(this)
        viewBinding.tvComplete.setOnFastClick(this)
        // Unlike the other buttons, the shutter does not go through setOnFastClick, so rapid taps
        // each reach takePhoto, where the count check caps the list.
        viewBinding.ivTakeCamera.setOnClickListener(this)
        // The icon starts at level 3, so the first tap wraps to level 1 and sends mode 0 to the
        // fragment.
        viewBinding.ivFlashlight.setImageLevel(3)
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun getBinding(): AtyTakeCameraBinding {
        return AtyTakeCameraBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        if (v == viewBinding.ivTakeCamera) {
            takePhoto()
        } else if (v == viewBinding.tvCancel) {
            onBackPressed()
        } else if (v == viewBinding.ivFlashlight) {
            changeLight()
        } else if (v == viewBinding.ivPhoto) {
            SensorsMgr.trackTask("图片转PDF_相机_图片预览点击")
            previewPhoto()
        } else if (v == viewBinding.tvComplete) {
            // Must be set before finish so that onDestroy keeps the files being returned.
            mDataModel.setNeedSave(true)
            // The paths are written into the intent that started this activity and returned as its
            // result. Complete is only visible when the list is non-empty.
            intent!!.putStringArrayListExtra(
                "key_photo_list", mDataModel.getPhotoPaths().value
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Runs after whichever branch was taken, including the one that finishes the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun takePhoto() {
        // When the list has reached the limit, a tips dialog is shown and no capture starts.
        if (!isPhotoCountAvailable) {
            val dlg = TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.photo_count_limit))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            dlg.show(supportFragmentManager, "__tips_count_limit_dlg__")
            return
        }
        val fragment = getFragment()
        fragment?.executeCapture(object : CaptureCallback {
            override fun onCaptureSuccess(photoPath: String, photoUri: Uri) {
                // Checked again when the capture finishes, since several captures can start before
                // any path is added. A photo saved past the limit is not added to the list.
                if (isPhotoCountAvailable) {
                    mDataModel.addPhotoPath(photoPath)
                }
            }

            override fun onCaptureError(e: ImageCaptureException) {
                Logger.e("=========onCaptureError $e ")
            }
        })
    }

    private fun changeLight() {
        val flashlight = viewBinding.ivFlashlight
        // Levels cycle 1→2→3→1. From 3 the level becomes 4 and wraps to 1, sending mode 0. From 1
        // it goes to 2 with mode 1, and from 2 to 3 with mode 2, so the mode is always the level
        // minus one.
        val level = flashlight.drawable.level + 1
        val newLevel = if (level > 3) 1 else level
        when (newLevel) {
            1 -> {
                val fragment1 = getFragment()
                fragment1?.changeLightMode(0)
            }
            2 -> {
                val fragment2 = getFragment()
                fragment2?.changeLightMode(1)
            }
            3 -> {
                val fragment3 = getFragment()
                fragment3?.changeLightMode(2)
            }
        }
        viewBinding.ivFlashlight.setImageLevel(newLevel)
    }

    private fun onDataChanged(data: ArrayList<String>) {
        if (data.isNotEmpty()) {
            // The thumbnail shows the last path in the list, the newest capture, center-cropped.
            GlideApp.with(this).load(data[data.size - 1]).apply(RequestOptions().transform(CenterCrop()))
                .into(viewBinding.ivPhoto)
            viewBinding.tvCount.text = data.size.toString()
            viewBinding.ivPhoto.visibility = View.VISIBLE
            viewBinding.tvCount.visibility = View.VISIBLE
            viewBinding.tvComplete.visibility = View.VISIBLE
        } else {
            viewBinding.ivPhoto.visibility = View.GONE
            viewBinding.tvCount.visibility = View.GONE
            viewBinding.tvComplete.visibility = View.GONE
            viewBinding.ivPhoto.setImageDrawable(null)
        }
    }

    private val isPhotoCountAvailable: Boolean
        get() = if (mDataModel.getPhotoPaths().value == null) {
            true
        } else mDataModel.getPhotoPaths().value!!.size < mDataModel.getMaxPhotoCount().value!!

    private fun previewPhoto() {
        val builder = PhotoPreviewAty.IntentBuilder(this)
        // Opens on the last photo. value!! needs a list, which exists whenever the thumbnail is
        // visible and clickable.
        launchActivity(
            builder.previewPhotos(mDataModel.getPhotoPaths().value!!)
                .currentPosition(mDataModel.getPhotoPaths().value!!.size - 1).build()
        ) { result ->
            val data = result?.data
            // Only a result marked as modified replaces the list. The model then holds exactly the
            // returned paths, so photos removed in preview drop out of the count.
            if (data != null && PhotoPreviewAty.getIsModified(data)) {
                val outPhotos = PhotoPreviewAty.getOutPhotos(data)
                val photoPaths = ArrayList<String>()
                for (photoItem in outPhotos!!) {
                    photoPaths.add(photoItem.path)
                }
                mDataModel.setPhotoPaths(photoPaths)
            }
        }
    }

    override fun onDestroy() {
        // Files are deleted only if Complete was not pressed and this is not a recreation. During
        // a rotation the ViewModel keeps the list for the new instance.
        if (mDataModel.getNeedSave().value == false && !isChangingConfigurations) {
            if (mDataModel.getPhotoPaths().value != null && mDataModel.getPhotoPaths().value!!.isNotEmpty()) {
                val paths = mDataModel.getPhotoPaths().value!!
                // Deletes each file in turn. The emitted flag reflects only the last deletion, and
                // onNext ignores it.
                val mObservable = Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
                    var isDeleted = false
                    for (path in paths) {
                        isDeleted = FileUtils.deleteFile2(File(path))
                        Log.i(TAG, "==============delete TempFile : $path")
                    }
                    emitter.onNext(isDeleted)
                    emitter.onComplete()
                })
                // Deletion runs on the IO scheduler so onDestroy does not wait for it. The
                // observer disposes itself when it completes or fails.
                mObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<Boolean>() {
                        override fun onNext(t: Boolean) {
                        }

                        override fun onError(e: Throwable) {
                            dispose()
                        }

                        override fun onComplete() {
                            dispose()
                        }
                    })
            }
        }
        mDataModel.getPhotoPaths().removeObservers(this)
        super.onDestroy()
    }

    companion object {
        const val argMaxCount = "arg_max_count"

        /**
         * Builds the intent that carries the limit under argMaxCount, where initViewsAndEvents
         * reads it.
         */
        fun newIntent(context: Context, maxCount: Int): Intent {
            val intent = Intent(context, CameraAty::class.java)
            intent.putExtra(argMaxCount, maxCount)
            return intent
        }
    }
}
