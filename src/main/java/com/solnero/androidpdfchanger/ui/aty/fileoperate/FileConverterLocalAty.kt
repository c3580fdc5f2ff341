package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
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
import com.solnero.androidpdfchanger.model.localbean.PdfPage
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.sensors.AppSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.component.FileProcessCallback
import com.solnero.androidpdfchanger.ui.component.HdLocalConverterComp
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.document.PdfDocument
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

/**
 * 文件转换页面-本地
 */
class FileConverterLocalAty : BaseFileAty<AtyConvertingV2Binding>(), View.OnClickListener {

    //数据model
    private lateinit var mDataModel: FileConvertModel

    //转换功能component
    private lateinit var mHdLocalConverterComp: HdLocalConverterComp

    //转换完成标志
    private var mIsConvertComplete = false

    //PDF拆分功能需要在两个Activity间传递大文件，使用静态变量
    companion object {
        private const val argType = "arg_type"
        private const val argValue = "arg_value"
        private const val argOpFileData = "arg_operate_file_data"
        private const val argIsFromShare = "arg_is_from_share"
        private const val argFileEntity = "arg_file_entity"

        const val TYPE_PDF2IMG = 0
        const val TYPE_IMG2PDF = 1
        const val TYPE_PDF_SPLIT = 2

        /**
         * Holds the document for the split flow between two Activities. It stays set after this
         * page finishes unless something else clears it.
         */
        var mDocument: PdfDocument? = null

        //PDF转图片
        fun newIntentForPdf2Img(context: Context, fileData: FileOperateData): Intent {
            return Intent(context, FileConverterLocalAty::class.java).apply {
                putExtra(argOpFileData, fileData)
                putExtra(argType, TYPE_PDF2IMG)
            }
        }

        //图片转PDF
        fun newIntentForImg2Pdf(context: Context, photos: ArrayList<PhotoBean>, isFromShare: Boolean): Intent {
            return Intent(context, FileConverterLocalAty::class.java).apply {
                putExtra(argValue, photos)
                putExtra(argIsFromShare, isFromShare)
                putExtra(argType, TYPE_IMG2PDF)
            }
        }

        fun newIntentForPdfSpilt(context: Context, fileEntity: FileEntityV2, document: PdfDocument,
            pdfPages: ArrayList<PdfPage>, isFromShare: Boolean): Intent {
            return Intent(context, FileConverterLocalAty::class.java).apply {
                putExtra(argIsFromShare, isFromShare)
                putExtra(argFileEntity, fileEntity)
                putExtra(argType, TYPE_PDF_SPLIT)
                putExtra(argValue, pdfPages)
            }.apply {
                // The PdfDocument is not put in the Intent; building this Intent stores it in the
                // static mDocument as a side effect, so the split page reads it from there.
                mDocument = document
            }
        }

    }

    // 页面类型
    private var mPageType = 0

    private var mResultIntent: Intent? = null

    //转换成功时页面在后台，回到前台后再进入结果页
    private var needGotoResultPage = false

    override fun getBinding(): AtyConvertingV2Binding {
        return AtyConvertingV2Binding.inflate(layoutInflater)
    }

    private var mStartTime = 0L

    override val fileOperate: FileOperate get() {
        // Throws if called before initViewsAndEvents has set the operate module.
        return mDataModel.getOperateModule().value!!
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // elapsedRealtime is monotonic, so the start time is not affected by changes to the wall
        // clock.
        mStartTime = SystemClock.elapsedRealtime()
        //数据初始化
        mDataModel = ViewModelProviders.of(this)
            .get(FileConvertModel::class.java)
        // A missing type extra falls back to PDF to image.
        mPageType = intent.getIntExtra(argType, TYPE_PDF2IMG)
        when (mPageType) {
            TYPE_PDF2IMG -> {
                // For PDF to image, the file, the operation and the share flag all come from the
                // single FileOperateData extra.
                val data = intent.getParcelableExtra<FileOperateData>(argOpFileData)
                mDataModel.setOperateModule(data.operateType)
                mDataModel.setFileOrig(data.fileEntity)
                mDataModel.setIsFromShare(data.isFromShare())
                viewBinding.tvFile.text = mDataModel.getFileOrig().value!!.name
                viewBinding.ivFile.setImageResource(R.mipmap.ic_file_pdf)
                viewBinding.tvFileSize.text = FileUtils.getFileSize(mDataModel.getFileOrig().value!!.size!!)
            }
            TYPE_IMG2PDF -> {
                mDataModel.setOperateModule(FileOperate.OperateModule.IMAGE_TO_PDF)
                mDataModel.setIsFromShare(intent.getBooleanExtra(argIsFromShare, false))
                mDataModel.setPhotoList(intent.getParcelableArrayListExtra(argValue))
                //图片可能会多张，将信息拼接(文件名称和大小)
                var fileName = ""
                var fileSize = 0L
                // The photo list must be non-empty, because the first element is read below.
                // File.length() returns 0 for a missing file, so such files add nothing to the
                // total.
                val numImg = mDataModel.getPhotoList().value!!.size
                mDataModel.getPhotoList().value!!.forEach { p ->
                    fileSize += File(p.path).length()
                }
                fileName += File(mDataModel.getPhotoList().value!![0].path).name
                // The label is the first file's name, plus "..." when there are more. For example,
                // three 1 MB photos starting with a.jpg show "a.jpg..." and 3 MB.
                if (numImg > 1) {
                    fileName += "..."
                }
                viewBinding.tvFile.text = fileName
                viewBinding.ivFile.setImageResource(R.mipmap.ic_file_img)
                viewBinding.tvFileSize.text = FileUtils.getFileSize(fileSize)
            }
            TYPE_PDF_SPLIT -> {
                mDataModel.setOperateModule(FileOperate.OperateModule.PDF_SPLIT)
                mDataModel.setIsFromShare(intent.getBooleanExtra(argIsFromShare, false))
                mDataModel.setFileOrig(intent.getParcelableExtra(argFileEntity))
                mDataModel.setPdfPages(intent.getParcelableArrayListExtra(argValue))
                viewBinding.tvFile.text = mDataModel.getFileOrig().value!!.name
                viewBinding.ivFile.setImageResource(R.mipmap.ic_file_pdf)
                viewBinding.tvFileSize.text = FileUtils.getFileSize(mDataModel.getFileOrig().value!!.size!!)
            }
        }
        // Must run after the operate module is set, because the toolbar title is read from it.
        initToolBar()

        //控件初始化
        mHdLocalConverterComp = HdLocalConverterComp(this)
        // Lets the component follow this Activity's lifecycle events.
        lifecycle.addObserver(mHdLocalConverterComp)

        //权限判断并初始化输出文件
        checkPermissionFile()

        viewBinding.btnConvert.setOnFastClick(this)
        viewBinding.btnCancel.setOnFastClick(this)

        // Resets the progress bar and text to 0 before any conversion reports.
        onProgress(0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 初始化 toolbar
     */
    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener { v ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        viewBinding.layoutToolbar.tvTitle.text = mDataModel.getOperateModule().value!!.getOperateName(this)
    }

    override fun onClick(v: View) {
        when {
            // Compared by identity against the bound views.
            v === viewBinding.btnCancel -> onBackPressed()
            v === viewBinding.btnConvert -> {
                when (mPageType) {
                    TYPE_PDF2IMG -> executePdf2Img()
                    TYPE_IMG2PDF -> executeImg2Pdf()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // While a conversion runs, back only asks for confirmation; the task is stopped and the
        // page closed only on the positive button.
        if (mHdLocalConverterComp.isProcessing()) {
            // The event name is the operate module's enum name followed by a fixed suffix.
            SensorsMgr.trackTask(mDataModel.getOperateModule().value!!.name + "转换过程_取消按钮点击")
            TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.str_ok))
                .cancelStr(getString(R.string.str_cancel))
                .content(getString(R.string.string_cancel_task))
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build())
                .setOnPositiveClick {
                    AppSensorsUtil.appMainModuleCancel()
                    mHdLocalConverterComp.stop()
                    super.onBackPressed()
                }
                .show(supportFragmentManager, "__cancel_dlg__")
        } else {
            // After a successful conversion, back is ignored while not processing, so the user
            // cannot leave before this page opens the result page itself.
            if (!mIsConvertComplete) {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //如果转换成功后需要进入结果页面
        if (needGotoResultPage) {
            // Cleared before navigating so a later resume cannot open the result page a second
            // time.
            needGotoResultPage = false
            gotoResultPage()
        }
    }

    /**
     * 权限检查
     */
    private fun checkPermissionFile() {
        appRequestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            {
                finish()
            },
            {
                initOutFile()
            })
    }

    /**
     * 创建输出文件
     */
    private fun initOutFile() {
        // Runs on the io thread because it may create directories. onNext on the main thread then
        // starts the conversion at once, so the convert button is only needed for a retry.
        Observable.create<String> {
            val targetDir = mDataModel.getOperateModule().value!!.getOutFileDir()
            val dir = File(targetDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val targetPath: String
            when (mPageType) {
                TYPE_PDF2IMG -> {
                    val appNameStr = AppFileNameMgr.getAppNameStr()
                    // The app name string is removed wherever it occurs, then appended once. With
                    // "S" as that string, both "reportS" and "report" become "reportS".
                    var pdfName = FileUtils.getFileNameWithoutSuffix(mDataModel.getFileOrig().value!!.name).replace(appNameStr, "") + appNameStr
                    pdfName += "." + mDataModel.getOperateModule().value!!.getOutFileExtension(false)
                    targetPath = FileUtils.checkOutFilePath(mDataModel.getOperateModule().value!!.getOutFileDir() + pdfName)
                }
                TYPE_IMG2PDF -> {
                    val pdfSettingPreference = PreferenceMgr.getInstance().pdfSettingPreference
                    // With an empty PDF password the plain image-to-PDF name is used; otherwise
                    // the encrypted-name variant is derived from it.
                    if (TextUtils.isEmpty(pdfSettingPreference.pdfPwd)) {
                        targetPath = AppFileNameMgr.getImage2PdfName()
                    } else {
                        targetPath = AppFileNameMgr.getEncryptPdfName(File(AppFileNameMgr.getImage2PdfName()))
                    }
                }
                else -> targetPath = ""
            }
            it.onNext(targetPath)
            it.onComplete()
        }.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String>() {

                override fun onNext(targetPath: String) {
                    mDataModel.setTargetFilePath(targetPath)
                    when (mPageType) {
                        TYPE_PDF2IMG ->
                            executePdf2Img()
                        TYPE_IMG2PDF ->
                            executeImg2Pdf()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * PDF转图片的执行方法
     */
    private fun executePdf2Img() {
        // Guards against a second start, for example when the automatic start and a button click
        // overlap.
        if (mHdLocalConverterComp.isProcessing()) {
            return
        }
        AppSensorsUtil.appMainModuleStart("主功能_PDF转图片")

        this.mHdLocalConverterComp.pdf2Image(mDataModel.getFileOrig().value!!, mDataModel.getTargetFilePath().value!!, object : FileProcessCallback {
            override fun onStart() {
                onConvertStart(getString(R.string.status_image_processing))
            }

            override fun onProcessSuccess() {
                onConvertSuccess()
            }

            override fun onProcessFailed(code: Int, msg: String?) {
                onConvertFailed(code, msg)
            }

            override fun onProcessProgress(progress: Int) {
                // Progress of 100 or more is shown as 100; a report of 120 displays 100.
                if (progress < 100) {
                    onProgress(progress)
                } else {
                    onProgress(100)
                }
            }
        })
    }

    /**
     * 图片转PDF的执行方法
     */
    private fun executeImg2Pdf() {
        if (mHdLocalConverterComp.isProcessing()) {
            return
        }
        AppSensorsUtil.appMainModuleStart("主功能_图片转PDF")
        mHdLocalConverterComp.image2Pdf(mDataModel.getPhotoList().value!!, mDataModel.getTargetFilePath().value!!, object : FileProcessCallback {
            override fun onStart() {
                onConvertStart(getString(R.string.string_filechange_statue3))
            }

            override fun onProcessSuccess() {
                onConvertSuccess()
            }

            override fun onProcessFailed(code: Int, msg: String?) {
                onConvertFailed(code, msg)
            }

            override fun onProcessProgress(progress: Int) {
                if (progress < 100) {
                    onProgress(progress)
                } else {
                    onProgress(100)
                }
            }
        })
    }

    /**
     * 转换开始处理
     */
    private fun onConvertStart(statusStr: String) {
        // Progress and the error text are reset so that a retry after a failure starts clean.
        onProgress(0)
        viewBinding.tvError.text = ""
        viewBinding.tvError.visibility = View.INVISIBLE
        viewBinding.btnConvert.text = statusStr
        // Disabled while running, and re-enabled only by the failure handler, which also relabels
        // it as retry.
        viewBinding.btnConvert.isEnabled = false
        viewBinding.tvStatus.text = statusStr
        //cancel按钮
        viewBinding.btnCancel.setText(R.string.str_cancel)
        viewBinding.btnCancel.setTextColor(ContextCompat.getColor(this, R.color.textBlackLight))
        viewBinding.btnCancel.setStrokeColor(ContextCompat.getColor(this, R.color.divider_CC))
    }

    /**
     * 转换进度
     */
    private fun onProgress(progress: Int) {
        viewBinding.progressBar.progress = progress
        viewBinding.tvProgress.text = getString(R.string.progress_str, progress)
    }

    /**
     * 转换失败处理
     */
    private fun onConvertFailed(code: Int, msg: String?) {
        viewBinding.tvError.visibility = View.VISIBLE
        viewBinding.btnConvert.text = getString(R.string.retry_file_convert)
        viewBinding.btnConvert.isEnabled = true
        viewBinding.btnCancel.setText(R.string.str_back)
        viewBinding.btnCancel.setTextColor(ContextCompat.getColor(this, R.color.colorNormal))
        viewBinding.btnCancel.setStrokeColor(ContextCompat.getColor(this, R.color.colorNormal))
        var errorStr = getString(R.string.error_file_convert)
        //内存不足
        if (code == 5869) {
            errorStr = getString(R.string.tips_low_memory)
        }
        viewBinding.tvError.text = errorStr
        viewBinding.tvStatus.text = getString(R.string.error_file_convert)
        ToastUtils.showNormal(errorStr)
        //神策数据收集
        AppSensorsUtil.appMainModuleFailed()
    }

    /**
     * 转换成功处理
     */
    private fun onConvertSuccess() {
        // Set before opening the result page so that back presses in between are swallowed.
        mIsConvertComplete = true
        viewBinding.tvStatus.text = getString(R.string.string_filechange_statue5)
        viewBinding.btnConvert.text = getString(R.string.string_filechange_statue5)

        // The result data is built from the model, including the target path, before the result
        // Intent is created.
        val fileResultData = FileConvertUtil.onFileConvertSuccess(this, mDataModel)
        //结果页
        mResultIntent = AppPageUtil.showFileConvertResultIntent(this, fileResultData)

        //神策数据收集
        AppSensorsUtil.appMainModuleSuccess()

        //进入文件结果页
        if (!isPaused) {
            gotoResultPage()
        } else {
            needGotoResultPage = true
        }
    }

    /**
     * 进入结果页
     */
    private fun gotoResultPage() {
        mIsConvertComplete = true
        // Any result page already open is finished first, so only one result page exists after
        // this one closes.
        AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
        startActivity(mResultIntent)
        // This page finishes so back from the result page does not return to a completed
        // conversion.
        finish()
    }

    override fun getPageName(): String {
        return "文件转换页面(本地转换)"
    }

}
