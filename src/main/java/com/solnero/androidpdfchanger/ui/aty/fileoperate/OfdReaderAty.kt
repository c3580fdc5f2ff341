/*
 * Opens an OFD file and shows it as a PDF, then offers to save that PDF, convert it to images,
 * share it or rename the original. After storage permission is granted, a temporary PDF path is
 * worked out from the original file, and the ViewModel's target path is switched to it. If that
 * file already exists it is shown at once; otherwise the background converter produces it first.
 * The ViewModel holds the original file entity and the current target path, and every later action
 * reads from them, so the setup in initViewsAndEvents must finish before any click handler runs.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyOfdReaderBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.manager.NotificationMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperate.OperateModule
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.ui.component.FileConvertCallback
import com.solnero.androidpdfchanger.ui.component.HdConverterComponent
import com.solnero.androidpdfchanger.ui.dialog.FileRenameDlgV2
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.ui.PdfFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Reader screen for one OFD file; it must be started with the intent from newIntent, because setup
 * asserts that both extras are present.
 */
class OfdReaderAty : BaseFileAty<AtyOfdReaderBinding>()
    , View.OnClickListener {

    companion object {
        private const val argFilePath = "arg_file_path"
        private const val argOpType = "arg_operate_type"

        /**
         * Builds the launch intent, carrying the operation type as a Parcelable and the path of
         * the OFD file to open.
         */
        fun newIntent(context: Context, type: FileOperate, filePath: String): Intent {
            val intent = Intent(context, OfdReaderAty::class.java)
            intent.putExtra(argOpType, type)
            intent.putExtra(argFilePath, filePath)
            return intent
        }
    }

    override fun getBinding(): AtyOfdReaderBinding = AtyOfdReaderBinding.inflate(layoutInflater)

    private lateinit var mDataModel: FileResultModel

    /**
     * 后台转换组件
     */
    private lateinit var mHdConverterComponent: HdConverterComponent

    /**
     * Read from the ViewModel, so it is only valid after initViewsAndEvents has stored the
     * operation module.
     */
    override val fileOperate: FileOperate
        get() = mDataModel.getOperateModule().value!!

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {

        // 外部传入文件路径
        val filePath = intent.getStringExtra(argFilePath)!!

        // 设置 ViewModel 及参数
        mDataModel = ViewModelProviders.of(this)
            .get(FileResultModel::class.java)
        // Throws if the intent lacks the operation extra; the target path set just below starts as
        // the original file and is later replaced by the temporary PDF path.
        mDataModel.setOperateModule(intent.getParcelableExtra(argOpType)!!)

        // 设置原始文件路径
        mDataModel.setTargetFilePath(filePath)

        // 获取文件后缀
        val suffix = FileUtils.getFileSuffix(filePath)

        // A file that does not exist still yields an entity here, because File.length() and
        // lastModified() return 0 in that case.
        val file = File(filePath)

        // 设置原始文件参数
        mDataModel.setFileOrig(FileEntityV2.Builder()
            .id(StringUtils.newSession())
            .name(file.name)
            .size(file.length())
            .path(file.absolutePath)
            .isDir(false)
            .time(file.lastModified())
            .type(suffix)
            .build())

        // 构造转换组件
        mHdConverterComponent =
            HdConverterComponent(FileOperate.OperateModule.OFD_TO_PDF, mDataModel.getFileOrig().value!!)
        // Registered as a lifecycle observer so the converter receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mHdConverterComponent)

        // 初始化事件
        viewBinding.btnConvertPdf.setOnFastClick(this)
        // setOnFastClick wraps the shared onClick handler used by all four controls.
        viewBinding.btnConvertImage.setOnFastClick(this)
        viewBinding.btnShare.setOnFastClick(this)
        viewBinding.ivRename.setOnFastClick(this)

        // 初始化 ToolBar
        initToolBar()

        // 请求权限
        checkPermissions()

    }

    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

    }

    private fun initToolBar() {

        // 设置 toolbar
        viewBinding.toolbar.title = ""
        // The title is cleared so that only the custom tvTitle view shows the file name.
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Runs before the permission request, so the target path is still the original OFD path
        // and the title shows the OFD name without its suffix.
        val filePath = mDataModel.getTargetFilePath().value!!
        val file = File(filePath)

        viewBinding.tvTitle.text = FileUtils.getFileNameWithoutSuffix(file.name)

    }

    override fun onClick(view: View) {

        // Views are matched by identity; the analytics call at the end runs for every click,
        // including clicks on views not listed here.
        if (view === viewBinding.btnConvertPdf) {

            convert2Pdf()
        } else if (view === viewBinding.btnConvertImage) {

            convert2Image()
        } else if (view === viewBinding.btnShare) {
            ShareUtil.shareFile(this, mDataModel.getTargetFilePath().value!!)
        } else if (view === viewBinding.ivRename) {
            rename()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        // The first callback finishes the screen; the trailing one moves on to preparing the
        // output file, so nothing is loaded until this request resolves.
        val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        this.appRequestPermissions(permissions,
            {
                finish()
            }
        ) {
            this.initOutFile()
        }
    }

    private fun initOutFile() {
        // The temp-name lookup runs on the io scheduler and the result is handled on the main
        // thread; the DESTROY binding drops the result if the screen is closed first.
        Observable
            .create(object : ObservableOnSubscribe<String> {
                @Throws(Exception::class)
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    emitter.onNext(AppFileNameMgr.getPdfTempNameForOfd(File(mDataModel.getFileOrig().value!!.path)))
                    emitter.onComplete()
                }
            })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String>() {
                override fun onNext(outPath: String) {
                    // From here on the target path points at the temporary PDF, which is the path
                    // that showPdf and sharing read.
                    mDataModel.setTargetFilePath(outPath)
                    loadingOfd()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The temporary PDF doubles as a cache: if an earlier run already produced it, no conversion
     * is started.
     */
    private fun loadingOfd() {

        if (FileUtils.isFileExist2(mDataModel.getTargetFilePath().value!!)) {
            showPdf()
        } else {
            showLoading(R.string.loading_ofd)
            // Only failures and download completion change the screen; start, progress and other
            // success steps leave the loading layout in place until the download finishes.
            val hdConvertCallback = object : FileConvertCallback {
                override fun onVerifyStart() {}
                override fun onVerifySuccess(verifyResponse: VerifyResponse) {}
                override fun onVerifyFailed(code: Int, errMsg: String?) {
                    showErrorCustom()
                }

                override fun onUploadProgress(progress: Int) {}
                override fun onUploadSuccess() {}
                override fun onUploadFailed(code: Int, errMsg: String?) {
                    showErrorCustom()
                }

                override fun onConvertProgress(progress: Int) {}
                override fun onConvertSuccess() {}
                override fun onConvertFailed(code: Int, errMsg: String?) {
                    showErrorCustom()
                }

                override fun onDownloadProgress(progress: Int) {}
                override fun onDownloadSuccess() {
                    showPdf()
                }

                override fun onDownloadFailed(code: Int, errMsg: String?) {
                    showErrorCustom()
                }
            }

            // The converter was built with the original OFD entity and receives the temporary PDF
            // path as its argument.
            mHdConverterComponent.executeConvert(mDataModel.getTargetFilePath().value!!, hdConvertCallback)
        }
    }

    /**
     * Exactly one of the loading, error and content layouts is visible at a time; showPdf and
     * showErrorCustom keep the same rule.
     */
    private fun showLoading(msgResId: Int) {
        viewBinding.loadingMsg.setText(msgResId)

        viewBinding.lyLoading.visibility = View.VISIBLE
        viewBinding.lyError.visibility = View.GONE
        viewBinding.lyAll.visibility = View.GONE
    }

    private fun showPdf() {

        viewBinding.lyAll.visibility = View.VISIBLE
        viewBinding.lyLoading.visibility = View.GONE
        viewBinding.lyError.visibility = View.GONE

        // The file is passed to the viewer as a FileProvider content URI rather than a raw path.
        val pdfFileUri = FileProviderUtil.createFileUri(this, File(mDataModel.getTargetFilePath().value!!))

        // A fragment restored under the same tag, for example after the activity is recreated, is
        // reused, so a second viewer is never stacked on top of it.
        pdfFragment = supportFragmentManager.findFragmentByTag(TagFragPDF) as PdfFragment?
        if (pdfFragment == null) {
            // Opens the PDF with the original entity's password and the shared viewer
            // configuration.
            pdfFragment = PdfFragment.newInstance(pdfFileUri, mDataModel.getFileOrig().value!!.pwd, config)
            supportFragmentManager.beginTransaction()
                .add(R.id.ly_reader, pdfFragment!!, TagFragPDF)
                .commit()
        }
    }

    private fun showErrorCustom() {
        viewBinding.lyError.visibility = View.VISIBLE
        viewBinding.lyLoading.visibility = View.GONE
        viewBinding.lyAll.visibility = View.GONE
    }

    /**
     * Saves a permanent copy of the temporary PDF and opens the result page.
     */
    private fun convert2Pdf() {

        val disposablePdf = CompositeDisposable()

        val tempPdfPath = AppFileNameMgr.getPdfTempNameForOfd(File(mDataModel.getFileOrig().value!!.path))
        val fileName = File(tempPdfPath).name
        val pdfName = FileUtils.getFileNameWithoutSuffix(fileName)
        // The base name is kept and the extension is forced to ".pdf": a temporary file named
        // "abc.pdf" is copied to other2PdfDir/abc.pdf.
        val pdfPath =
            AppDirMgr.getCurAppDirService().other2PdfDir + File.separator + pdfName + ".pdf"

        disposablePdf.add(
            Single.create { emitter: SingleEmitter<Boolean> ->
                try {
                    // Runs on the io scheduler; any copy exception is logged and turned into
                    // onError.
                    com.solnero.filemanager.util.FileUtils.copyFile(
                        tempPdfPath,
                        pdfPath
                    )
                    emitter.onSuccess(true)
                } catch (e: Exception) {
                    ExceptionUtil.printException(e, TAG, "processFilePrepare")
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(aBoolean: Boolean) {
                        val type = OperateModule.OFD_TO_PDF
                        val file = File(pdfPath)
                        val entityForDb = SolneRoFile()
                        entityForDb.setName(file.name)
                        entityForDb.setSize(file.length())
                        entityForDb.setPath(file.absolutePath)
                        // The record's time comes from the stored server timestamp, not from the
                        // copied file's modification time.
                        entityForDb.setTime(PreferenceMgr.getInstance().serverTimeStamp)
                        entityForDb.setType(FileUtils.getFileSuffix(file.name))
                        entityForDb.setIsNew(false)
                        entityForDb.setOpType(type.type)
                        entityForDb.setIsEncrypt(false)

                        // The file is recorded in the database before the optional notification
                        // and before navigation.
                        DataBaseMgr.getInstance().addFile(entityForDb)

                        // 通知管理
                        if (PreferenceMgr.getInstance().commonPreference
                                .isNotificationConvert
                        ) {
                            NotificationMgr.notifyConvertSuccess(this@OfdReaderAty)
                        }

                        val data = FileOperateData()
                        data.operateType = type
                        data.fileForDb = entityForDb
                        data.outFilePath = pdfPath
                        data.isFromShare = isFromShare
                        data.fileEntity = mDataModel.getFileOrig().value
                        // Any open result page is finished first, so only one FileConvertResultAty
                        // exists when the new one starts.
                        AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
                        startActivity(AppPageUtil.showFileConvertResultIntent(this@OfdReaderAty, data))
                        // The CompositeDisposable is local to this call and is cleared on both
                        // success and error.
                        disposablePdf.clear()
                    }

                    override fun onError(e: Throwable) {
                        disposablePdf.clear()
                    }
                })
        )
    }

    /**
     * Hands the temporary PDF, not the OFD file, to the converting page as a PDF-to-image job.
     */
    private fun convert2Image() {
        // 转成图片
        val type = OperateModule.PDF_TO_IMAGE
        val data = FileOperateData()
        data.operateType = type

        val pdfPath = AppFileNameMgr.getPdfTempNameForOfd(File(mDataModel.getFileOrig().value!!.path))
        val outSuffix = FileUtils.getFileSuffix(pdfPath)

        val file = File(pdfPath)

        // Size and time are read from disk now; if the temporary PDF is missing both are 0.
        data.fileEntity = FileEntityV2.Builder()
            .id(StringUtils.newSession())
            .name(file.name)
            .size(file.length())
            .path(file.absolutePath)
            .isDir(false)
            .time(file.lastModified())
            .type(outSuffix)
            .build()

        data.isFromShare = isFromShare

        AppPageUtil.showFileConverting(this, data)
    }

    /**
     * Renames the original OFD file through a dialog and syncs the ViewModel and title with the
     * new name.
     */
    private fun rename() {
        FileRenameDlgV2.newInstance(mDataModel.getFileOrig().value!!.path, true)
            .setOnRenameClickListener(object : FileRenameDlgV2.OnRenameClickListener {
                override fun onRenameSuccess(newPath: String) {

                    // After a rename the target path is the renamed original, so share and showPdf
                    // read that path instead of the temporary PDF.
                    mDataModel.setTargetFilePath(newPath)

                    // The same entity object is changed in place and then stored again, which
                    // updates the LiveData value; convert2Pdf and convert2Image then derive the
                    // temporary name from the new path.
                    val file = mDataModel.getFileOrig().value!!
                    file.path = newPath
                    file.name = File(newPath).name
                    mDataModel.setFileOrig(file)

                    viewBinding.tvTitle.text = FileUtils.getFileNameWithoutSuffix(file.name)
                }
            })
            .show(supportFragmentManager, "__rename_dlg__")
    }

    override fun getPageName(): String = "OFD文件阅读"


    /* ==== PDF 阅读器 ==== */

    private var pdfFragment: PdfFragment? = null
    /**
     * Fixed tag under which showPdf adds the viewer fragment and later looks it up again.
     */
    private val TagFragPDF = "ofd.pdf.FRAGMENT_TAG"

    /**
     * Built when the activity is constructed: vertical continuous scrolling fitted to page width,
     * opening at the first page each time, with changes made in the viewer not saved
     * automatically.
     */
    private val config = PdfConfiguration.Builder()
        .scrollDirection(PageScrollDirection.VERTICAL)
        .scrollMode(PageScrollMode.CONTINUOUS)
        .layoutMode(PageLayoutMode.AUTO)
        .fitMode(PageFitMode.FIT_TO_WIDTH)
        .restoreLastViewedPage(false)
        .autosaveEnabled(false)
        .build()

}
