/*
 * Runs a server-side file conversion for one chosen file and shows its progress.
 * initViewsAndEvents reads the FileOperateData extra into FileConvertModel and builds
 * HdConverterComponent from it. It then starts a chain: storage permission, then an optional
 * mobile-data prompt, then working out the output path, then executeConvert. The component reports
 * back through mFileConvertCallback, which maps each stage onto one band of a 0–100 bar (verify
 * 10, upload 11–30, convert 31–70, download 71–100). On success it opens the result page, waiting
 * for onResume if paused; on failure it turns the convert button into a retry.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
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
import com.solnero.androidpdfchanger.ui.component.HdConverterComponent
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsSingleDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * 在线文件转换（网络文件转换，需要访问服务器）
 */
class FileConverterNetAty : BaseFileAty<AtyConvertingV2Binding>(), View.OnClickListener {

    /**
     * Task tag from the verify response; onFileConvertSuccess copies it into the result data, so
     * it stays empty if verification never succeeded.
     */
    private var mTaskTag = ""


    /**
     * Set on success; once true and no conversion is running, onBackPressed does nothing, so back
     * cannot leave while the result page is opening.
     */
    private var mIsConvertComplete = false
    private lateinit var mDataModel: FileConvertModel
    private lateinit var mHdConverterComponent: HdConverterComponent
    /**
     * Set when success arrives while the page is paused; onResume clears it and opens the result
     * page.
     */
    private var needGotoResultPage = false
    /**
     * Built in onFileConvertSuccess and started by gotoResultPage; gotoResultPage must not run
     * before it is set.
     */
    private var mResultIntent: Intent? = null


    //文件转换回调
    private val mFileConvertCallback: FileConvertCallback = object : FileConvertCallback {

        // Callback from HdConverterComponent; each stage updates the status text and the shared
        // progress bar via onStateChanged and onProgress.
        override fun onVerifyStart() {
            onStateChanged(getString(R.string.string_filechange_statue1))
        }

        override fun onVerifySuccess(verifyResponse: VerifyResponse) {
            this@FileConverterNetAty.mTaskTag = verifyResponse.tasktag
            // Verify success moves the bar to 10, where the upload band starts.
            onProgress(10)
        }

        override fun onVerifyFailed(code: Int, msg: String?) {
            // Each failure passes a step label for analytics and a default message;
            // onFileConvertFailed may replace the message for known codes.
            onFileConvertFailed(code, "请求任务", getString(R.string.error_file_verify))
        }

        // No UI change here; the bar moves on once convert progress arrives.
        override fun onUploadSuccess() {}
        override fun onUploadFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, "上传文件", getString(R.string.error_file_upload))
        }

        override fun onUploadProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue2))
            // Upload covers 11–30: for progress 50, 50 × 0.2 = 10, plus 10 gives 20. The floor of
            // 11 keeps the bar past the verify value of 10 even at progress 0.
            var p = (progress * 0.2f).toInt() + 10
            if (p < 11) {
                p = 11
            }
            onProgress(p)
        }

        override fun onConvertFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, "获取状态", getString(R.string.error_file_convert))
        }

        override fun onConvertProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue3))
            // Convert covers 31–70: progress 50 gives 20 + 30 = 50; progress 0 would give 30 and
            // is raised to 31.
            var p = (progress * 0.4f).toInt() + 30
            if (p < 31) {
                p = 31
            }
            onProgress(p)
        }

        // Convert success alone does not finish the task, because the result still has to be
        // downloaded.
        override fun onConvertSuccess() {}

        override fun onDownloadSuccess() {
            // Download success is the only callback that completes the conversion.
            onFileConvertSuccess()
        }

        override fun onDownloadFailed(code: Int, msg: String?) {
            onFileConvertFailed(code, "下载文件", getString(R.string.error_file_download))
        }

        override fun onDownloadProgress(progress: Int) {
            onStateChanged(getString(R.string.string_filechange_statue4))
            // Download covers 71–100: progress 100 gives 30 + 70 = 100, and progress 0 is raised
            // from 70 to 71.
            var p = (progress * 0.3f).toInt() + 70
            if (p < 71) {
                p = 71
            }
            onProgress(p)
        }
    } //end mFileConvertCallback


    override fun getBinding(): AtyConvertingV2Binding {
        return AtyConvertingV2Binding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "文件转换页面(服务器转换)"
    }

    /**
     * Reads the module with a non-null assertion, so it only works after initViewsAndEvents has
     * filled the model.
     */
    override val fileOperate: FileOperate get() {
        return mDataModel.getOperateModule().value!!
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {


        //ViewModel
        mDataModel = ViewModelProviders.of(this)[FileConvertModel::class.java]

        //初始化数据
        val fileOperateData =
            intent.getParcelableExtra<FileOperateData>(argOpFileData) as FileOperateData
        // The model must be filled before the component is built, because the component takes the
        // current module and source file values. A missing fileEntity throws here.
        mDataModel.setOperateModule(fileOperateData.operateType)
        mDataModel.setFileOrig(fileOperateData.fileEntity!!)
        mDataModel.setIsFromShare(fileOperateData.isFromShare)

        mHdConverterComponent = HdConverterComponent(
            mDataModel.getOperateModule().value!!,
            mDataModel.getFileOrig().value!!
        )
        // Registered so the component receives this activity's lifecycle events.
        lifecycle.addObserver(mHdConverterComponent)
        // Passes the isCn2En flag from the extra to the component.
        mHdConverterComponent.setTranslateType(fileOperateData.isCn2En)

        //初始化Toolbar
        initToolBar()

        //权限
        checkPermissionFile()

        //初始化视图
        viewBinding.tvFile.text = mDataModel.getFileOrig().value!!.name
        // Icon and size come from the source file stored in the model just above.
        viewBinding.ivFile.setImageResource(mDataModel.getOrigIconResId())
        viewBinding.tvFileSize.text = FileUtils.getFileSize(
            mDataModel.getFileOrig().value!!.size
        )

        //按钮事件
        viewBinding.btnConvert.setOnFastClick(this)
        // Both buttons share onClick; a fast-click listener is used for each.
        viewBinding.btnCancel.setOnFastClick(this)

        // Resets the bar to 0 before any conversion starts.
        onProgress(0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }


    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Toolbar title is the operation name from the current module.
        viewBinding.layoutToolbar.tvTitle.text =
            mDataModel.getOperateModule().value!!.getOperateName(this)
    }


    override fun onClick(v: View) {

        // Convert runs executeConvert with the target path already in the model. That is how a
        // retry works, because onFileConvertFailed re-enables this button.
        if (v === viewBinding.btnCancel) onBackPressed() else if (v === viewBinding.btnConvert) executeConvert()
    }


    override fun onBackPressed() {
        // While a conversion runs, back asks for confirmation first. After completion back is
        // ignored; otherwise it behaves normally.
        if (mHdConverterComponent.isConverting()) {


            SensorsMgr.trackTask(
                "${mDataModel.getOperateModule().value!!.name}转换过程_取消按钮点击"
            )
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.string_cancel_task))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
                .setOnPositiveClick {
                    AppSensorsUtil.appMainModuleCancel()
                    mHdConverterComponent.stopConvert()
                    // Calls the superclass directly so that confirming does not run this
                    // override's checks again.
                    super.onBackPressed()
                }
                .show(
                    supportFragmentManager,
                    "__cancel_dlg__"
                )
        } else if (!mIsConvertComplete) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The result page is started only while in the foreground. A success that arrives while
        // paused is deferred to here.
        if (needGotoResultPage) {
            needGotoResultPage = false
            gotoResultPage()
        }
    }

    companion object {
        private const val argOpFileData = "arg_operate_file_data"


        /**
         * 跳转到当前页面
         *
         * @param context 上下文
         * @param fileData 要转换的目标文件
         * @return [Intent]
         */
        fun newIntent(
            context: Context,
            fileData: FileOperateData
        ): Intent {
            // Uses the same key that initViewsAndEvents and onFileConvertSuccess read back with
            // getParcelableExtra.
            val intent = Intent(context, FileConverterNetAty::class.java)
            intent.putExtra(argOpFileData, fileData)
            return intent
        }
    }

    /**
     * 检查文件访问权限
     */
    private fun checkPermissionFile() {
        // If permission is denied the page closes; once granted, the chain goes on to checkWifi.
        appRequestPermissions(
            arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            ),
            denied = { finish() }
        ) { checkWifi() }
    }

    /**
     * 初始化并获取输出文件绝对路径
     */
    private fun initOutFile() {
        // Works out the output path on an IO thread and delivers it on the main thread. The
        // subscription is bound to DESTROY, so a late result after the page is destroyed is
        // dropped.
        Observable.create { emitter: ObservableEmitter<String> ->

            //.生成输出文件
            if (mDataModel.getOperateModule().value!!.isPdfCompress()) {
                // Compression output is named from the source file by AppFileNameMgr, and no
                // directory is created in this branch.
                emitter.onNext(
                    AppFileNameMgr.getPdfCompressName(
                        File(mDataModel.getFileOrig().value!!.path)
                    )
                )
                emitter.onComplete()
            } else {

                //生成输出文件夹
                val outFileDirStr = mDataModel.getOperateModule().value!!.getOutFileDir()
                val outFileDir =
                    File(outFileDirStr)
                if (!outFileDir.exists()) {
                    // The module's output directory is created if missing before a path inside it
                    // is built.
                    outFileDir.mkdirs()
                }

                //生成输出文件路径
                val addSuffixStr = AppFileNameMgr.getAppNameStr()
                // Removes every occurrence of the app-name suffix from the base name before
                // appending it once. For base "a" plus suffix S, the name becomes "a" + S + "." +
                // extension, even if the source was already "a" + S.
                val outFileNameNoSuffix = FileUtils.getFileNameWithoutSuffix(
                    mDataModel.getFileOrig().value!!.name
                ).replace(addSuffixStr, "")
                val outFileName = outFileNameNoSuffix +
                        addSuffixStr +
                        "." +
                        mDataModel.getOperateModule().value!!.getOutFileExtension(false)
                var out = mDataModel.getOperateModule().value!!.getOutFileDir() +
                        outFileName
                // The joined directory and file name goes through FileUtils.checkOutFilePath, and
                // its result is the path used.
                out = FileUtils.checkOutFilePath(out)

                //.输出
                emitter.onNext(out)
                emitter.onComplete()
            }
        }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String>() {
                override fun onNext(out: String) {
                    // The target path must be in the model before executeConvert, which reads it
                    // with a non-null assertion.
                    mDataModel.setTargetFilePath(out)
                    executeConvert()
                }

                // On error no target path is set and no conversion starts.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }//end initOutFile()


    /**
     * 检查wifi
     */
    private fun checkWifi() {
        // 20MB 及以上的文件在非wifi环境下需确认
        if (20971520L <= mDataModel.getFileOrig().value!!.size!! &&
            PreferenceMgr.getInstance().commonPreference.isNotificationWifi &&
            !ProjectUtil.isWifiAvailable()
        ) {
            // Shown for files of 20,971,520 bytes or more when the Wi-Fi reminder preference is on
            // and Wi-Fi is unavailable. It cannot be dismissed, so the user must either continue
            // (OK) or close the page (cancel).
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.string_no_wifi))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build()
            )
                .setOnPositiveClick { initOutFile() }
                .setOnNegativeClick { finish() }
                .show(
                    supportFragmentManager,
                    "__tips_no_wifi_dlg__"
                )
        } else {
            // Files under the size limit, or when the reminder is off or Wi-Fi is available, go
            // straight to output-path setup.
            initOutFile()
        }
    } //end checkWifi()


    /**
     * 转换服务器文件
     */
    private fun executeConvert() {
        // The UI is reset before the component starts, so a retry clears the previous error text
        // and bar.
        onFileConvertStart()
        mHdConverterComponent.executeConvert(
            mDataModel.getTargetFilePath().value!!,
            mFileConvertCallback
        )
    }

    private fun appEventStart() {
        var focus = ""
        // Maps the operation type number to an analytics label. Types not listed send an empty
        // string.
        when (mDataModel.getOperateModule().value!!.type) {
            1 -> focus = "主功能_PDF转Word"
            3 -> focus = "主功能_PDF转Excel"
            5 -> focus = "主功能_PDF转TXT"
            4 -> focus = "主功能_PDF转PPT"
            6 -> focus = "主功能_PDF转HTML"
            20 -> focus = "主功能_PDF压缩"
            12 -> focus = "主功能_Word转PDF"
            13 -> focus = "主功能_PPT转PDF"
            14 -> focus = "主功能_Excel转PDF"
            else -> {
            }
        }
        AppSensorsUtil.appMainModuleStart(focus)
    }

    private fun onFileConvertStart() {
        appEventStart()
        onProgress(0)
        viewBinding.tvError.text = ""
        viewBinding.tvError.visibility = View.INVISIBLE
        // Disabling convert during a run prevents a second start; onFileConvertFailed enables it
        // again.
        viewBinding.btnConvert.isEnabled = false
        // The cancel button returns to its cancel label and neutral colours, undoing the back
        // styling set on failure.
        viewBinding.btnCancel.setText(R.string.str_cancel)
        viewBinding.btnCancel
            .setTextColor(
                ContextCompat.getColor(this, R.color.textBlackLight)
            )
        viewBinding.btnCancel
            .setStrokeColor(ContextCompat.getColor(this, R.color.divider_CC))
    } //end onFileConvertStart()


    private fun onStateChanged(statusStr: String) {
        viewBinding.tvStatus.text = statusStr
        // The disabled convert button also shows the current stage, so the status appears in both
        // places.
        viewBinding.btnConvert.text = statusStr
    }

    private fun onProgress(progress: Int) {
        viewBinding.progressBar.progress = progress
        // Formats the percentage with the progress_str resource.
        viewBinding.tvProgress.text =
            getString(R.string.progress_str, progress)
    }

    /**
     * 转换失败
     *
     * @param code 失败码
     * @param step 所在步骤
     * @param statusStr 文件状态
     */
    private fun onFileConvertFailed(
        code: Int,
        step: String,
        statusStr: String
    ) {
        // Local copy so the known codes below can swap in their own message.
        var statusStr = statusStr
        viewBinding.tvError.visibility = View.VISIBLE
        viewBinding.tvStatus.text = statusStr
        viewBinding.btnCancel.setText(R.string.str_back)
        viewBinding.btnCancel
            .setTextColor(
                ContextCompat.getColor(this, R.color.colorNormal)
            )
        viewBinding.btnCancel
            .setStrokeColor(ContextCompat.getColor(this, R.color.colorNormal))
        viewBinding.btnConvert.text = getString(R.string.retry_file_convert)
        viewBinding.btnConvert.isEnabled = true
        // Analytics label is the step plus the code. For example, code 5869 while downloading
        // gives "下载文件_5869". For 8989 the code is replaced with a network-error suffix.
        var step1 = "${step}_$code"
        // The three limit codes show a dialog that cannot be dismissed and whose OK closes the
        // page. 5869 and 8989 show a toast with their own text, and any other code shows a toast
        // with the default message.
        when (code) {
            //文件内容超出限制
            -201904 -> {
                statusStr = getString(R.string.error_file_content_limit)
                TipsSingleDlg.newInstance(
                    TipsSingleDlg.TipsSingleDlgData.Builder()
                        .okStr(getString(R.string.i_know))
                        .content(getString(R.string.error_file_content_limit))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnPositiveClick { finish() }
                    .show(supportFragmentManager, "__tips_file_limit_count_dlg__")
            }

            //无法压缩
            -201760 -> {
                statusStr = getString(R.string.file_compress_disable)
                TipsSingleDlg.newInstance(
                    TipsSingleDlg.TipsSingleDlgData.Builder()
                        .okStr(getString(R.string.i_know))
                        .content(getString(R.string.file_compress_disable))
                        .cancelable(false)
                        .canceledOnTouchOutside(false).build()
                )
                    .setOnPositiveClick { finish() }
                    .show(
                        supportFragmentManager,
                        "__tips_file_compress_disable_dlg__"
                    )
            }

            //文件页数超出限制
            -200500 -> {
                statusStr = getString(R.string.error_file_page_limit)
                TipsSingleDlg.newInstance(
                    TipsSingleDlg.TipsSingleDlgData.Builder()
                        .okStr(getString(R.string.i_know))
                        .content(getString(R.string.error_file_page_limit))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnPositiveClick { finish() }
                    .show(
                        supportFragmentManager,
                        "__tips_file_limit_page_dlg__"
                    )
            }

            //内存不足
            5869 -> {
                statusStr = getString(R.string.tips_low_memory)
                ToastUtils.showNormal(statusStr)
            }

            //无网络
            8989 -> {
                statusStr = getString(R.string.common_no_internet)
                ToastUtils.showNormal(statusStr)
                step1 = "${step}_网络异常"
            }
            else -> ToastUtils.showNormal(statusStr)
        } //end when

        // tvError shows the final, possibly replaced message, while tvStatus keeps the default
        // message set above.
        viewBinding.tvError.text = statusStr
        AppSensorsUtil.appMainModuleFailed(step1)
    }

    /**
     * Marks completion first, so back presses are ignored from here on.
     */
    private fun onFileConvertSuccess() {
        mIsConvertComplete = true
        onStateChanged(getString(R.string.string_filechange_statue5))


        //构造转换结果数据
        val convertResultData = FileConvertUtil.onFileConvertSuccess(
            this,
            mDataModel
        )
        // Reads the original extra again to carry the OCR and translation flags into the result
        // data.
        val dataOrig =
            intent.getParcelableExtra<FileOperateData>(argOpFileData)!!
        convertResultData.taskTag = mTaskTag
        convertResultData.isConvertOCR = dataOrig.isConvertOCR


        convertResultData.isCn2En = dataOrig.isCn2En
        mResultIntent = AppPageUtil.showFileConvertResultIntent(
            this@FileConverterNetAty,
            convertResultData
        )
        // Opens the result page now if in the foreground; otherwise needGotoResultPage defers it
        // to onResume.
        AppSensorsUtil.appMainModuleSuccess()

        //跳转转换结果页面
        if (!isPaused) gotoResultPage() else needGotoResultPage = true
    }

    private fun gotoResultPage() {
        mIsConvertComplete = true
        // Closes any open FileConvertResultAty before starting a new one. This page then finishes,
        // so back does not return to it.
        AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
        startActivity(mResultIntent)
        finish()
    }
}
