/*
 * Shows a page of feature entries (Wi-Fi transfer, paper check, voice recognition, voice
 * translation, photo OCR, photo translation and a banner) and sends each tap from onClick to the
 * matching screen. Photo OCR and photo translation run as an RxJava chain. A choice dialog emits a
 * bean that describes the user's pick, flatMap requests the permissions that pick needs and writes
 * permissionOk onto that same bean, and the subscriber then opens the camera screen, the file list
 * or the single-photo picker. Picker results return through onActivityResult, where the request
 * code decides whether the crop/edit screen opens for translation in either direction or for
 * recognition. The banner image is reloaded on every resume and on every change of the observed
 * user info.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.activity.WifiServiceActivity
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragFeatureNewBinding
import com.solnero.androidpdfchanger.image.PhotoChooseUtil
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.ui.aty.camera.CameraOrcAty
import com.solnero.androidpdfchanger.ui.aty.camera.PhotoTranslateAty
import com.solnero.androidpdfchanger.ui.aty.feature.PhotoCropEditAty
import com.solnero.androidpdfchanger.ui.aty.feature.VoiceRecognitionAty
import com.solnero.androidpdfchanger.ui.aty.feature.VoiceTranslateAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileListAty
import com.solnero.androidpdfchanger.ui.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.ui.dialog.PhotoOcrDlg
import com.solnero.androidpdfchanger.ui.dialog.PhotoTranslateDlg
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.user.bean.HdUser
import com.solnero.user.login.HdLiveUser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver

/**
 * Registers itself as the click listener for every entry, so onClick must tell the tapped view
 * apart by identity.
 */
class FeatureFrag : BaseHdFrag<FragFeatureNewBinding>(), View.OnClickListener {

    /**
     * A shared user holder. It is observed with this fragment as the lifecycle owner, so updates
     * reach onUserInfoChanged only while the fragment's lifecycle allows.
     */
    var liveUser = HdLiveUser.instance  // 用户信息
    /**
     * The three picker request codes must differ from each other, because onActivityResult relies
     * on them alone to know which flow returned. The CN code goes with Chinese-to-English (true is
     * passed on), and the EN code with English-to-Chinese.
     */
    private val requestCodeChoosePhotoCN = 7763
    private val requestCodeChoosePhotoEN = 7764
    private val requestCodeChoosePhotoOcr = 7765

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragFeatureNewBinding {
        // Passes false for attach, so the inflated root is not added to the parent here and is
        // returned as the fragment's view.
        return FragFeatureNewBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Pads the root by the status bar height, so the content starts below the status bar
        // instead of under it.
        viewBinding.lyRoot.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        // 监听用户信息变化
        liveUser.observe(
            this
        ) { hdUser: HdUser ->
            onUserInfoChanged(hdUser.isVip)
        }
        // Listeners are attached after the user observer is set up, and both happen once per view
        // creation.
        initListener()

    }

    override fun onResume() {
        super.onResume()

        // Reloads the banner on each resume, so the image reflects the current state after
        // returning from another screen, such as the cashier.
        viewBinding.ivBg.setImageResource(AppResMgr.getBannerResIdForFeature())

    }

    /**
     * Every entry uses the same listener, so adding an entry also needs a matching branch in
     * onClick.
     */
    private fun initListener() {
        // wifi传输
        viewBinding.wifiTransfer.setOnFastClick(this)

        // 论文查重
        viewBinding.paperCheck.setOnFastClick(this)

        //语音识别
        viewBinding.voiceDiscern.setOnFastClick(this)

        // 语音翻译
        viewBinding.voiceTranslate.setOnFastClick(this)

        // banner
        viewBinding.ivBg.setOnFastClick(this)

        // 图片识别文字
        viewBinding.photoOcr.setOnFastClick(this)

        // 图片翻译
        viewBinding.photoTranslation.setOnFastClick(this)
    }

    /**
     * 选择图片(图片翻译)
     */
    private fun choosePhotoForOcrTranslate(isCn2En: Boolean) {
        // Turns the translation direction into a request code. For example, isCn2En true selects
        // the CN code, and onActivityResult later passes true to the crop screen.
        val requestCode = if (isCn2En) {
            requestCodeChoosePhotoCN
        } else {
            requestCodeChoosePhotoEN
        }
        PhotoChooseUtil.chooseSinglePhoto(this, requestCode)
    }

    /**
     * 选择图片(ocr识别文字)
     */
    private fun choosePhotoForOcr() {
        // Uses its own request code so the result opens the crop screen in recognition mode rather
        // than translation mode.
        PhotoChooseUtil.chooseSinglePhoto(this,requestCodeChoosePhotoOcr)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch requires RESULT_OK, so a cancelled pick opens nothing. Only the first
        // selected item is used, and an empty selection is ignored.
        if (requestCode == requestCodeChoosePhotoCN && resultCode == Activity.RESULT_OK) {
            // Reads the selected media list from the returned intent.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                startActivity(
                    PhotoCropEditAty.newIntentForTranslate(
                        requireContext(),
                        PhotoChooseUtil.getRealPath(selectList[0]),
                        true
                    )
                )
            }
        } else if (requestCode == requestCodeChoosePhotoEN && resultCode == Activity.RESULT_OK) {
            // Same as the CN branch, except false is passed, which selects English-to-Chinese.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                startActivity(
                    PhotoCropEditAty.newIntentForTranslate(
                        requireContext(),
                        PhotoChooseUtil.getRealPath(selectList[0]),
                        false
                    )
                )
            }
        }else if (requestCode == requestCodeChoosePhotoOcr && resultCode == Activity.RESULT_OK) {
            // Recognition goes to a different crop-screen intent, with no direction flag.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                startActivity(
                    PhotoCropEditAty.newIntentRecognition(
                        requireContext(),
                        PhotoChooseUtil.getRealPath(selectList[0])
                    )
                )
            }
        }
    }


    /**
     * 检查读写权限
     */
    private fun checkPermissionFile(): Observable<Boolean> {
        // Emits exactly one value and then completes: false when the storage pair is refused, true
        // when it is granted.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            appRequestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                { //被拒绝
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            ) {  //同意
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * 创建弹框选择相机拍照或者相册读取
     */
    private fun showChooseDialogForTranslate(): Observable<PhotoTranslateBean> {
        // The dialog is shown only when the Observable is subscribed. Each choice emits a single
        // bean and completes. If the dialog closes with no choice, nothing is emitted, and the
        // chain stays open until the DESTROY binding ends it.
        return Observable.create { emitter: ObservableEmitter<PhotoTranslateBean> ->
            val dlg: PhotoTranslateDlg = PhotoTranslateDlg()
                .setOnPhotoChooseListener(object :
                    PhotoTranslateDlg.OnPhotoChooseListener {
                    override fun onPhotoEn2Cn() {
                        SensorsMgr.trackTask("上传图片(英译汉)点击")
                        val bean = PhotoTranslateBean()
                        // Gallery pick for English-to-Chinese: isCamera false, direction false.
                        bean.isCamera = false
                        bean.isCnToEn = false
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                    override fun onPhotoCn2En() {
                        SensorsMgr.trackTask("上传图片(汉英译)点击")
                        // Gallery pick for Chinese-to-English: isCamera false, direction true.
                        val bean = PhotoTranslateBean()
                        bean.isCamera = false
                        bean.isCnToEn = true
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                    override fun onTakeCamera() {
                        SensorsMgr.trackTask("拍照按钮点击")
                        // The camera bean keeps the default direction (true). The camera branch in
                        // onClick never reads it.
                        val bean = PhotoTranslateBean()
                        bean.isCamera = true
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                })
            // Uses the same tag as the OCR dialog. The two dialogs come from different taps.
            dlg.show(childFragmentManager, "__photo_choose_dlg__")
        }
    }


    /**
     * 创建弹框选择相机拍照或者相册读取
     */
    private fun showChooseDialogForOcr(): Observable<PhotoOcrBean> {
        // Works like the translation dialog, but offers three choices: gallery, camera or document
        // (file) OCR.
        return Observable.create { emitter: ObservableEmitter<PhotoOcrBean> ->
            val dlg: PhotoOcrDlg = PhotoOcrDlg()
                .setOnPhotoChooseListener(object :
                    PhotoOcrDlg.OnPhotoChooseListener {
                    override fun onChoosePhoto() {
                        val bean = PhotoOcrBean()
                        bean.isCamera = false
                        bean.isFileOcr = false
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                    override fun onTakeCamera() {
                        val bean = PhotoOcrBean()
                        bean.isCamera = true
                        bean.isFileOcr = false
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                    // Only isFileOcr is set here, and isCamera stays false. The permission check
                    // and onClick both test isFileOcr first, so this choice goes to the file list.
                    override fun onOcrClick() {
                        val bean = PhotoOcrBean()
                        bean.isFileOcr = true
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }

                })
            dlg.show(childFragmentManager, "__photo_choose_dlg__")
        }
    }
    /**
     * One instance travels through the whole chain. The dialog fills in the choice, and the
     * permission step sets permissionOk on the same object before the subscriber reads it.
     */
    inner class PhotoTranslateBean {
        var isCamera = false
        var isCnToEn = true
        var permissionOk = false
    }

    /**
     * Same role as PhotoTranslateBean for the OCR flow. isFileOcr outranks isCamera wherever both
     * are tested.
     */
    inner class PhotoOcrBean {
        var isCamera = false
        var permissionOk = false
        var isFileOcr = false
    }

    /**
     * 检查权限
     */
    private fun checkPermissionsForPhotoTranslate(
        photoTranslateBean: PhotoTranslateBean
    ): Observable<PhotoTranslateBean> {
        // The permission request runs each time this Observable is subscribed, and it completes
        // after one onNext.
        return object : Observable<PhotoTranslateBean>() {
            override fun subscribeActual(observer: Observer<in PhotoTranslateBean>) {
                // Camera use needs only CAMERA, and a gallery pick needs the read/write storage
                // pair.
                val permission = if (photoTranslateBean.isCamera) {
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                // Both outcomes emit the bean, so refusal still reaches the subscriber. There it
                // is filtered by permissionOk instead of raising an error.
                appRequestPermissions(permission, {
                    // 不同意
                    photoTranslateBean.permissionOk = false
                    observer.onNext(photoTranslateBean)
                    observer.onComplete()
                }) {
                    // 同意
                    photoTranslateBean.permissionOk = true
                    observer.onNext(photoTranslateBean)
                    observer.onComplete()
                }
            }
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermissionsForPhotoOcr(
        photoTranslateBean: PhotoOcrBean
    ): Observable<PhotoOcrBean> {
        return object : Observable<PhotoOcrBean>() {
            override fun subscribeActual(observer: Observer<in PhotoOcrBean>) {
                // The order of checks matters. isFileOcr is tested first, then isCamera, and
                // anything else is a gallery pick. For example, a bean with isFileOcr true and
                // isCamera false asks for storage, and one with isCamera true and isFileOcr false
                // asks for CAMERA.
                val permission = if (photoTranslateBean.isFileOcr) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else if (photoTranslateBean.isCamera) {
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                // Always emits exactly one bean and completes, with permissionOk marking the
                // outcome.
                appRequestPermissions(permission, {
                    // 不同意
                    photoTranslateBean.permissionOk = false
                    observer.onNext(photoTranslateBean)
                    observer.onComplete()
                }) {
                    // 同意
                    photoTranslateBean.permissionOk = true
                    observer.onNext(photoTranslateBean)
                    observer.onComplete()
                }
            }
        }
    }

    /**
     * Compares views by reference (===) against the binding's views. A view that matches no branch
     * only reaches the tracking call at the end.
     */
    override fun onClick(v: View) {
        if (v === viewBinding.wifiTransfer) {
            SensorsMgr.trackTask("wifi传输点击")
            // Sets an empty result callback before launching, so a callback set by an earlier
            // launch does not react to this screen's result. The screen's result is ignored.
            activityLauncher.setOnActivityResult {
            }
            activityLauncher.launcher.launch(
                Intent(
                    activityLauncher.activity,
                    WifiServiceActivity::class.java
                )
            )
        } else if (v === viewBinding.paperCheck) {
            SensorsMgr.trackTask("论文查重点击")
            // Opens the paper check screen with a plain startActivity, because no result handling
            // is needed.
            startActivity(Intent(requireContext(), PaperCheckAty::class.java))


        } else if (v === viewBinding.voiceDiscern) {

            SensorsMgr.trackTask("语音识别点击")


            activityLauncher.setOnActivityResult {
            }
            activityLauncher.launcher.launch(
                Intent(
                    activityLauncher.activity,
                    VoiceRecognitionAty::class.java
                )
            )

            // Records the cashier location label after the voice recognition screen is launched.
            CashierSensorsUtil.cashierLocChanged("小功能_语音识别")

        } else if (v === viewBinding.voiceTranslate) {
            SensorsMgr.trackTask("语音翻译点击")

            activityLauncher.setOnActivityResult {
            }
            activityLauncher.launcher.launch(
                Intent(
                    activityLauncher.activity,
                    VoiceTranslateAty::class.java
                )
            )
            // Records the voice translation label, in the same order as the recognition entry.
            CashierSensorsUtil.cashierLocChanged("小功能_语音翻译")


        } else if (v === viewBinding.photoOcr) {
            SensorsMgr.trackTask("拍照识别文字点击")


            // Both schedulers are the main thread, because showing the dialog and requesting
            // permissions touch the UI. flatMap hands the chosen bean to the permission step, and
            // bindUntilEvent ends the chain when the fragment is destroyed.
            showChooseDialogForOcr().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { checkPermissionsForPhotoOcr(it) }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(object : DisposableObserver<PhotoOcrBean>() {
                    override fun onNext(photoTranslateBean: PhotoOcrBean) {
                        // When permission is refused, nothing opens and no message is shown. The
                        // cashier location is recorded only after a grant.
                        if (photoTranslateBean.permissionOk) {

                            CashierSensorsUtil.cashierLocChanged("小功能_拍照识别文字")

                            if (photoTranslateBean.isFileOcr) {
                                // Document OCR goes to the file list, using the FILE_OCR operation
                                // module and its title.
                                startActivity(
                                    FileListAty.newIntent(
                                        requireContext(), FileOperate.OperateModule.FILE_OCR,
                                        "扫描文档转换"
                                    )
                                )

                            } else if (photoTranslateBean.isCamera) {
                                // The camera OCR screen is launched with an empty result callback,
                                // so its result is not used here.
                                activityLauncher.setOnActivityResult {
                                }
                                activityLauncher.launcher.launch(
                                    Intent(
                                        activityLauncher.activity,
                                        CameraOrcAty::class.java
                                    )
                                )
                            } else { //打开图库，裁剪页
                                // The gallery path ends in onActivityResult under the OCR request
                                // code, which then opens the crop screen for recognition.
                                choosePhotoForOcr()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Disposes the observer on error or completion. On error the flow simply
                        // stops, with no message.
                        dispose()
                    }

                    override fun onComplete() {
                        dispose()
                    }
                })


        } else if (v === viewBinding.photoTranslation) {
            SensorsMgr.trackTask("拍照翻译点击")


            // Same chain shape as the OCR flow, but the translation dialog and translation
            // permission rules are used.
            showChooseDialogForTranslate().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { checkPermissionsForPhotoTranslate(it) }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(object : DisposableObserver<PhotoTranslateBean>() {
                    override fun onNext(photoTranslateBean: PhotoTranslateBean) {
                        if (photoTranslateBean.permissionOk) {

                            CashierSensorsUtil.cashierLocChanged("小功能_拍照翻译")

                            // The camera path opens the photo translate screen, and the gallery
                            // path opens the picker with the chosen direction.
                            if (photoTranslateBean.isCamera) {
                                activityLauncher.setOnActivityResult {
                                }
                                activityLauncher.launcher.launch(
                                    Intent(
                                        activityLauncher.activity,
                                        PhotoTranslateAty::class.java
                                    )
                                )
                            } else {
                                // Passes the bean's direction through to the request code. The
                                // crop screen opens only after the picker returns.
                                if (photoTranslateBean.isCnToEn) {
                                    choosePhotoForOcrTranslate(true)
                                } else {
                                    choosePhotoForOcrTranslate(false)
                                }
                                // 选择相册图片 并进入剪切页面
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dispose()
                    }

                    override fun onComplete() {
                        // Disposes on completion, which follows the single emitted bean.
                        dispose()
                    }
                })


        } else if (v === viewBinding.ivBg) {
            // banner
            if (!PreferenceMgr.getInstance().isAuth) {
                // Users who are not authorized are sent to the cashier. Authorized users get the
                // help center page in the web screen instead.
                SensorsMgr.trackTask("小功能VIPbanner点击")

                CashierSensorsUtil.cashierLocChanged("小功能_非VIPbanner")
                AppPageUtil.showCashier(requireContext())
            } else {
                // Opens the help center page with the localized help title.
                SensorsMgr.trackTask("小功能常见问题banner点击")
                startActivity(
                    WebAty.newIntent(
                        requireContext(),
                        "https://www.help-center.example/help/category-toturial/mobileconverter",
                        getString(R.string.help_center)
                    )
                )
            }
        }
        // Reports every click to analytics after dispatch, whichever branch ran, including taps
        // that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    /**
     * Does nothing when attached to a context.
     */
    override fun onAttachToContext(context: Context) {}

    /**
     * Reloads the banner the same way onResume does, so a change in user info updates the image
     * without waiting for the next resume.
     */
    private fun onUserInfoChanged(isVip: Boolean) {
        viewBinding.ivBg.setImageResource(AppResMgr.getBannerResIdForFeature())
    }
}
