/*
 * Runs one document-to-image job on a progress screen, producing either a single long image or
 * separate page images. initViewsAndEvents loads the FileOperateData into FileConvertModel. It
 * also decides whether the source must first become a PDF, which is true for Word, Excel and PPT
 * types handled by HdConverterComponent. After storage permission is granted, initOutFile builds
 * the output path off the main thread and then starts the job, directly or through checkWifi. When
 * a pre-conversion exists, the network callbacks fill progress 0–50 and the downloaded temporary
 * PDF is passed to HdLocalConverterComp, which fills 50–100. Success builds the result intent and
 * opens the result page; if the screen is paused, that step waits until onResume.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyConvertingV2Binding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileConvertUtil
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.sensors.AppSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.component.FileConvertCallback
import com.solnero.androidpdfchanger.ui.component.FileProcessCallback
import com.solnero.androidpdfchanger.ui.component.HdConverterComponent
import com.solnero.androidpdfchanger.ui.component.HdLocalConverterComp
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsSingleDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

class FileConverterLongImgAty : BaseFileAty<AtyConvertingV2Binding>(), View.OnClickListener {

    companion object {
        /**
         * Extra key used both to write the FileOperateData in newIntentForFile2LongImg and to read
         * it back in initViewsAndEvents.
         */
        private val argOpFileData = "arg_operate_file_data"

        /** 文件转长图 */
        fun newIntentForFile2LongImg(
            context: Context,
            fileData: FileOperateData
        ): Intent {
            // The data is stored with the Parcelable overload of putExtra, matching
            // getParcelableExtra on the read side; initViewsAndEvents uses !! on it, so an intent
            // without this extra crashes on start.
            val intent = Intent(context, FileConverterLongImgAty::class.java)
            intent.putExtra(argOpFileData, fileData)
            return intent
        }

    }


    /**
     * Holds the operate module, the original file, the share flag and the target path.
     * initViewsAndEvents fills it before any other method reads it, and every reader uses !! on
     * its values.
     */
    private lateinit var mDataModel: FileConvertModel

    /**
     * Runs the local PDF-to-image and PDF-to-long-image steps; it is registered as a lifecycle
     * observer right after creation.
     */
    private lateinit var mHdLocalConverterComp: HdLocalConverterComp

    /** 是否转long图*/
    private var mIs2Long:Boolean = true

    /** 转长图前置处理 */
    private var mHdConverterComponent: HdConverterComponent? = null

    /** 是否完成转换，进入转换结果页面*/
    private var mIsConvertComplete = false

    /**
     * 前置是否成功
     */
    private var mPreFileOk = false

    /** 转换结果Intent */
    private var mResultIntent: Intent? = null

    /** 前置转PDF操作 */
    private var mPreFileOperate: FileOperate? = null

    /** 被转成PDF的临时文件*/
    private var mPreTargetFilePath = ""

    private var mStartTime = 0L

    private val requestCodePermissionFile = 8855


    /**
     * Inflates the layout binding that the base class exposes as viewBinding.
     */
    override fun getBinding(): AtyConvertingV2Binding {
        return  AtyConvertingV2Binding.inflate(layoutInflater)
    }


    /**
     * Valid only after initViewsAndEvents has called setOperateModule; before that the !! throws.
     */
    override val fileOperate: FileOperate get() {
        return mDataModel.getOperateModule().value!!
    }


    /**
     * The setup order matters here: the model must be filled before the toolbar title and file
     * views read it, and the pre-conversion component must exist before checkPermissionFile can
     * lead into executeConvert.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mStartTime = SystemClock.elapsedRealtime()
        mDataModel = ViewModelProviders.of(this).get(FileConvertModel::class.java)
        // A missing extra throws here, because the screen cannot run without its FileOperateData.
        val data = intent.getParcelableExtra<FileOperateData>(argOpFileData)!!
        //是否转化成长图
        mIs2Long = data.isToLong
        mDataModel.setOperateModule(data.operateType)
        val fileEntity = data.fileEntity
        mDataModel.setFileOrig(fileEntity)
        mDataModel.setIsFromShare(data.isFromShare)
        viewBinding.tvFile.text = mDataModel.getFileOrig().value!!.name
        viewBinding.ivFile.setImageResource(mDataModel.getOrigIconResId())
        viewBinding.tvFileSize.text = FileUtils.getFileSize(mDataModel.getFileOrig().value!!.size)
        mHdLocalConverterComp = HdLocalConverterComp(this)
        lifecycle.addObserver(mHdLocalConverterComp)
        //需要先转成pdf的文件
        if (Constant.FileType.WORD.containsType(mDataModel.getFileOrig().value!!.type)) {
            mPreFileOperate = FileOperate.OperateModule.WORD_TO_PDF
        } else if (Constant.FileType.EXCEL.containsType(mDataModel.getFileOrig().value!!.type)) {
            mPreFileOperate = FileOperate.OperateModule.EXCEL_TO_PDF
        } else if (Constant.FileType.PPT.containsType(mDataModel.getFileOrig().value!!.type)) {
            mPreFileOperate = FileOperate.OperateModule.PPT_TO_PDF
        }

        // The network component is created only when a pre-conversion was chosen;
        // mHdConverterComponent != null is later used everywhere as the test for the two-stage
        // flow.
        mPreFileOperate?.let {
            mHdConverterComponent =
                HdConverterComponent(mPreFileOperate!!, mDataModel.getFileOrig().value!!)
            lifecycle.addObserver(mHdConverterComponent!!)
        }

        initToolBar()
        // Conversion is started from the permission grant callback, not from a button press.
        checkPermissionFile()
        viewBinding.btnConvert.setOnFastClick(this)
        viewBinding.btnCancel.setOnFastClick(this)

        // Resets the progress bar and text to 0 before any callback reports progress.
        onProgress(0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The toolbar title is cleared and the operation name goes into a separate title TextView;
     * navigation goes through onBackPressed so the cancel confirmation still applies.
     */
    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = mDataModel.getOperateModule().value!!.getOperateName(this)
    }

    /**
     * Views are matched by reference against the bound buttons; cancel reuses the back logic.
     */
    override fun onClick(v: View) {
        if (v === viewBinding.btnCancel) {
            onBackPressed()
        } else if (v === viewBinding.btnConvert) {
            executeConvert()
        }
    }

    /**
     * While either component is working, back opens a confirm dialog instead of leaving. Once the
     * job has succeeded, back does nothing, because the result page is about to replace this
     * screen.
     */
    override fun onBackPressed() {
        if (mHdLocalConverterComp.isProcessing() || mHdConverterComponent?.isConverting() == true) {
            //终止转换
            SensorsMgr.trackTask(  mDataModel.getOperateModule().value!!.name+
                    "转换过程_取消按钮点击")
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.string_cancel_task))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        AppSensorsUtil.appMainModuleCancel()
                        mHdLocalConverterComp.stop()
                        mHdConverterComponent?.stopConvert()
                        // Calls the superclass directly to skip this override's checks, so
                        // confirming always leaves the screen.
                        super@FileConverterLongImgAty.onBackPressed()
                    }
                })
                .show(supportFragmentManager, "__cancel_dlg__")
            return
        }
        if (!mIsConvertComplete) {
            super.onBackPressed()
        }


    }

    /**
     * Deletes the intermediate PDF before the activity is torn down.
     */
    override fun onDestroy() {
        clearPrePDfFile()
        super.onDestroy()
    }

    /**
     * Completes a navigation that onFileConvertSuccess deferred because it ran while the screen
     * was paused.
     */
    override fun onResume() {
        super.onResume()
        if (needGotoResultPage) {
            needGotoResultPage = false
            gotoResultPage()
        }
    }

    /**
     * Denying read or write storage access closes the screen; granting it runs initOutFile.
     */
    private fun checkPermissionFile() {
        appRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), { finish() }, { initOutFile() })
    }

    private fun initOutFile() {
        // Runs on the io scheduler because it creates directories and checks paths on disk.
        Observable.create<String> { emitter ->
            val outFileDir = mDataModel.getOperateModule().value!!.getOutFileDir()
            var dir = File(outFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val appNameStr = AppFileNameMgr.getAppNameStr()
            // Every occurrence of the app name string is removed from the base name before it is
            // appended once, so converting an earlier output does not stack it. With app name
            // string S, "reportS.pdf" gives base "reportS", then "report", then "reportS." plus
            // the output extension.
            val dstFileName = StringBuilder(
                FileUtils.getFileNameWithoutSuffix(mDataModel.getFileOrig().value!!.name).replace(
                    appNameStr, ""
                )
            ).append(appNameStr).append(".")
                .append(mDataModel.getOperateModule().value!!.getOutFileExtension(false))
                .toString()
            // 输出文件位置
            val filePath =
                FileUtils.checkOutFilePath(mDataModel.getOperateModule().value!!.getOutFileDir() + dstFileName)
            // The intermediate PDF goes in the same output directory, named after the original
            // base name with ".pdf".
            if (mPreFileOperate != null) {
                val preDir = mDataModel.getOperateModule().value!!.getOutFileDir()
                val preDirF = File(preDir)
                if (!preDirF.exists()) {
                    preDirF.mkdirs()
                }
                val preDstFileName =
                    FileUtils.getFileNameWithoutSuffix(mDataModel.getFileOrig().value!!.name) + ".pdf"
                // 中间生成pdf位置
                mPreTargetFilePath =
                    FileUtils.checkOutFilePath(mDataModel.getOperateModule().value!!.getOutFileDir() + preDstFileName)
            }
            emitter.onNext(filePath)
            emitter.onComplete()
        }.compose(bindUntilEvent<String>(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<String>() {
                        // Runs on the main thread. The target path must be stored before
                        // executeConvert, because both local steps read it with !!.
                        override fun onNext(filePath: String) {
                            mDataModel.setTargetFilePath(filePath)
                            if (mPreFileOperate != null) {
                                //转换前检查是否连接WIFI
                                checkWifi()
                            } else {
                                executeConvert()
                            }
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
    }

    private fun checkWifi() {
        // The threshold is 20 × 1024 × 1024 = 20,971,520 bytes. Smaller files go straight to
        // executeConvert. Larger ones prompt only when the Wi-Fi notice setting is on and no Wi-Fi
        // is available; OK converts and cancel closes the screen.
        if (20 * 1024 * 1024L <= mDataModel.getFileOrig().value!!.size) {
            val commonPreference = PreferenceMgr.getInstance().commonPreference
            if (commonPreference.isNotificationWifi && !ProjectUtil.isWifiAvailable()) {
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.str_ok))
                        .cancelStr(getString(R.string.str_cancel))
                        .content(getString(R.string.string_no_wifi))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            executeConvert()
                        }
                    })
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        override fun onNegativeClick() {
                            finish()
                        }
                    })
                    .show(
                        supportFragmentManager,
                        "__tips_no_wifi_dlg__"
                    )
                return
            }
        }
        executeConvert()
    }

    /**
     * Three cases. First, a pre-conversion exists and no PDF has been downloaded yet: any old temp
     * file is deleted and the network job starts. Second, the PDF was already downloaded, for
     * example on retry after a local failure: the network stage is skipped and the existing file
     * is reused. Third, there is no pre-conversion: the local step runs on the original file.
     */
    private fun executeConvert() {
        onFileConvertStart()
        if (mHdConverterComponent != null && !mPreFileOk) {
            clearPrePDfFile()
            executeNetConvert()
        } else {
            if (mHdConverterComponent != null) {
                // Calling the callback directly reuses the same path that builds the temp PDF
                // entity and starts the local step.
                mFileConvertCallback.onDownloadSuccess()
            } else if (mIs2Long){
                executePdf2LongImg(mDataModel.getFileOrig().value!!)
            }else{
                executePdf2Img(mDataModel.getFileOrig().value!!)
            }
        }


    }


    /**
     * Ignores a second start while the local component is still busy, so repeated taps cannot
     * start parallel jobs.
     */
    private fun executePdf2Img(operateFile: FileEntityV2) {
        if (mHdLocalConverterComp.isProcessing()) {
            return
        }
        mHdLocalConverterComp.pdf2Image(
            operateFile,
            mDataModel.getTargetFilePath().value!!,
            object : FileProcessCallback {
                override fun onStart() {
                    onStateChanged(getString(R.string.status_image_processing))
                }

                override fun onProcessSuccess() {
                    onFileConvertSuccess()
                }

                override fun onProcessFailed(
                    code: Int,
                    msg: String?
                ) {
                    onFileConvertFailed(code, msg)
                }

                override fun onProcessProgress(progress: Int) {
                    // With a network stage before it, the local stage fills 50–100; for example,
                    // local progress 40 becomes (0.5 × 40) + 50 = 70. Without one, it fills 0–100
                    // directly.
                    if (mHdConverterComponent != null) {
                        // 前置转换占前50%进度
                        onProgress((0.5f * progress).toInt() + 50)
                    } else {
                        // 仅本地转换，直接使用其进度
                        onProgress(progress)
                    }
                    // At 100 the status text switches from the processing label to the finishing
                    // label, before success is reported.
                    if (progress >= 100) {
                        onStateChanged(getString(R.string.string_filechange_statue11))
                    }
                }
            })
    }

    //pdf转长图
    private fun executePdf2LongImg(operateFile: FileEntityV2) {
        // Same guard, progress mapping and outcome handling as executePdf2Img; only the local
        // component method differs.
        if (mHdLocalConverterComp.isProcessing()) {
            return
        }
        mHdLocalConverterComp.pdf2LongImage(
            operateFile,
            mDataModel.getTargetFilePath().value!!,
            object : FileProcessCallback {
                override fun onStart() {
                    onStateChanged(getString(R.string.status_image_processing))
                }

                override fun onProcessSuccess() {
                    onFileConvertSuccess()
                }

                override fun onProcessFailed(
                    code: Int,
                    msg: String?
                ) {
                    onFileConvertFailed(code, msg)
                }

                override fun onProcessProgress(progress: Int) {
                    if (mHdConverterComponent != null) {
                        // 前置转换占前50%进度
                        onProgress((0.5f * progress).toInt() + 50)
                    } else {
                        // 仅本地转换，直接使用其进度
                        onProgress(progress)
                    }
                    if (progress >= 100) {
                        onStateChanged(getString(R.string.string_filechange_statue11))
                    }
                }
            })
    }

    /**
     * Maps network stages onto the first half of the bar: verify 5, upload 5–15, convert 15–35,
     * download 35–50. Any failure goes to onFileConvertFailed.
     */
    private val mFileConvertCallback = object : FileConvertCallback {
        override fun onVerifyStart() {
            onStateChanged(getString(R.string.string_filechange_statue1))
        }

        override fun onVerifySuccess(verifyResponse: VerifyResponse) {
            onProgress(5)
        }

        override fun onVerifyFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, msg)
        }

        override fun onUploadSuccess() {
        }

        override fun onUploadFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, msg)
        }

        override fun onUploadProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue2))
            // Upload covers 10 points from 5; progress 50 gives (0.1 × 50) + 5 = 10.
            onProgress((0.1f * progress).toInt() + 5)
        }

        override fun onConvertSuccess() {
        }

        override fun onConvertFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, msg)
        }

        override fun onConvertProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue3))
            // Convert covers 20 points from 15; progress 50 gives (0.2 × 50) + 15 = 25.
            onProgress((0.2f * progress).toInt() + 15)
        }

        override fun onDownloadSuccess() {
            // Marks the PDF as ready so that a retry through executeConvert skips the network
            // stage.
            mPreFileOk = true
            val cFile: File = File(mPreTargetFilePath)
            // Builds a file entity from the downloaded PDF on disk: a fresh session id, its actual
            // size and timestamp, and type "pdf".
            val tempFile = FileEntityV2.Builder()
                .id(StringUtils.newSession())
                .name(cFile.name)
                .size(cFile.length())
                .path(cFile.absolutePath)
                .isDir(false)
                .time(cFile.lastModified())
                .type("pdf")
                .build()
            if (mIs2Long){
                executePdf2LongImg(tempFile)
            }else{
                executePdf2Img(tempFile)
            }
        }

        override fun onDownloadFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, msg)
        }

        override fun onDownloadProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue4))
            // Download covers 15 points from 35; progress 100 gives (0.15 × 100) + 35 = 50, where
            // the local stage takes over.
            onProgress((0.15f * progress).toInt() + 35)
        }
    }

    private fun executeNetConvert() {
        // The network component writes its result to mPreTargetFilePath, and onDownloadSuccess
        // reads the file from that same path.
        mHdConverterComponent?.executeConvert(
            mPreTargetFilePath, mFileConvertCallback
        )
    }

    private fun clearPrePDfFile() {
        // Deletion runs on the io scheduler and is not bound to the activity lifecycle, so a call
        // from onDestroy can still complete; the observer disposes itself on completion or error.
        Observable.create<Boolean> { emit ->
            val deleteResult: Boolean = FileUtils.deleteFile2(File(mPreTargetFilePath))
            Log.i(TAG,"==============delete TempFile : $mPreTargetFilePath")
            emit.onNext(deleteResult)
            emit.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(result: Boolean) {}
                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    /**
     * Clears any earlier error and disables the convert button for the whole run; the cancel
     * button is set back to its cancel label and colors in case a failure had changed them.
     */
    private fun onFileConvertStart() {
        viewBinding.tvError.text = ""
        viewBinding.tvError.visibility = View.INVISIBLE
        viewBinding.btnConvert.isEnabled = false
        viewBinding.btnCancel.setText(R.string.str_cancel)
        viewBinding.btnCancel.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.textBlackLight
            )
        )
        viewBinding.btnCancel.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.divider_CC
            )
        )

        // Reports the start to analytics on every attempt, including retries.
        AppSensorsUtil.appMainModuleStart("主功能_文档转长图")
    }

    /**
     * The status text and the disabled convert button show the same stage label.
     */
    private fun onStateChanged(state: String) {
        viewBinding.tvStatus.text = state
        viewBinding.btnConvert.text = state
    }

    private fun onProgress(progress: Int) {
        viewBinding.progressBar.progress = progress
        viewBinding.tvProgress.text = getString(R.string.progress_str, progress)
    }

    /**
     * Switches the UI into retry mode: convert is re-enabled with the retry label and cancel
     * becomes back. A later tap on convert goes through executeConvert again.
     */
    private fun onFileConvertFailed(errorCode: Int, errorMsg: String?) {
        viewBinding.tvError.setVisibility(View.VISIBLE)
        viewBinding.btnConvert.text = getString(R.string.retry_file_convert)
        viewBinding.btnConvert.isEnabled = true
        viewBinding.btnCancel.setText(R.string.str_back)
        viewBinding.btnCancel.setTextColor(ContextCompat.getColor(this, R.color.colorNormal))
        viewBinding.btnCancel.setStrokeColor(ContextCompat.getColor(this, R.color.colorNormal))
        var errorMsgShow: String
        when (errorCode) {

            // Code 5869 maps to the low-memory string, and code 8989 to the no-internet string;
            // both are also shown as a toast.
            5869 -> {
                errorMsgShow = getString(R.string.tips_low_memory)
                ToastUtils.showNormal(errorMsgShow)
            }
            8989 ->{
                errorMsgShow = getString(R.string.common_no_internet)
                ToastUtils.showNormal(errorMsgShow)
            }

            -200500 -> {
                //pdf处理失败，页数超限
                errorMsgShow = getString(R.string.error_file_page_limit)
                // This dialog cannot be cancelled, so its OK button is the only way out, and it
                // closes the screen instead of offering a retry.
                TipsSingleDlg.newInstance(
                    TipsSingleDlg.TipsSingleDlgData.Builder()
                        .okStr(getString(R.string.i_know))
                        .content(getString(R.string.error_file_page_limit))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            finish()
                        }
                    })
                    .show(
                        supportFragmentManager,
                        "__tips_file_limit_page_dlg__"
                    )
            }
            else -> {
                errorMsgShow = getString(R.string.error_file_convert)
                ToastUtils.showNormal(errorMsgShow)
            }
        }

        // The error line shows the case-specific message, while the status line always shows the
        // generic conversion error.
        viewBinding.tvError.text = errorMsgShow
        viewBinding.tvStatus.text = getString(R.string.error_file_convert)

        AppSensorsUtil.appMainModuleFailed()
    }

    private fun onFileConvertSuccess() {
        // Set first so that back presses are ignored from here until navigation.
        mIsConvertComplete = true
        viewBinding.tvStatus.text = getString(R.string.string_filechange_statue5)
        viewBinding.btnConvert.text = getString(R.string.string_filechange_statue5)
        // The returned object carries the result data; isToLong is set on it so the result page
        // knows which output form was made.
        val requestCode =  FileConvertUtil.onFileConvertSuccess(this, mDataModel)
        requestCode.isToLong = mIs2Long
        mResultIntent = AppPageUtil.showFileConvertResultIntent(this, requestCode)

        AppSensorsUtil.appMainModuleSuccess()
        // Starting an activity while paused is postponed; needGotoResultPage hands the step to
        // onResume.
        if (!isPaused) {
            gotoResultPage()
        } else {
            needGotoResultPage = true
        }
    }

    /**
     * Any existing FileConvertResultAty is finished before a new one starts, so only one result
     * page stays on the stack; this screen then finishes.
     */
    private fun gotoResultPage() {
        mIsConvertComplete = true
        AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
        startActivity(mResultIntent)
        finish()
    }

    /**
     * Set only when success arrives while paused, and cleared in onResume before navigating.
     */
    private var needGotoResultPage = false



    /**
     * Fixed page name for this conversion screen.
     */
    override fun getPageName(): String {
        return "文档转长图(转换中)"
    }
}
