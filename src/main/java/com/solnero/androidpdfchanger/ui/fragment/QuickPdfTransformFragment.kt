/*
 * Runs one conversion job and shows its progress and result. The fragment reads its arguments and
 * picks one of three jobs: a PDF to long image, a direct file conversion, or OCR over a list of
 * results passed in. It hands that job to QuickTransformViewModel. The view model is shared at
 * activity scope, keeps the running Job in transformJob, and posts the saved record and progress
 * as LiveData, while failures go out through toast. A saved record leads to QuickPdfOcrNavigation,
 * progress to EndQuickListener, and a message to QuickPdfToastHandler. Cancelling or pressing back
 * asks for confirmation first, then cancels the job and finishes the activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BaseViewModel
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.checkImageToWord
import com.solnero.androidpdfchanger.model.repository.impl.getPdfPages
import com.solnero.androidpdfchanger.model.repository.impl.ocr
import com.solnero.androidpdfchanger.databinding.FragmentQuickPdfTransformBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import android.text.TextUtils
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.obrodex.frame.exception.AppException
import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fragment is reached through ARouter by this path string, so callers must use it exactly as
 * written.
 */
@Route(path = "/app/quickPdfTransforme")
class QuickPdfTransformFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Rebuilt in the recordLive and toastMessage observers just before QuickPdfOcrNavigation or
     * QuickPdfToastHandler is invoked with this fragment.
     */
    lateinit var quickToast: QuickToast
    lateinit var filePath: String
    lateinit var ocrType: RCOcrType
    /**
     * Both languages are optional and are passed on only in the file-conversion path of
     * reloadData.
     */
    val preDocumentTranslateLanguage by lazy { arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType? }
    val postDocumentTranslateLanguage by lazy { arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType? }
    /**
     * This is null when the key is absent and is passed through unchanged to quickTransForm.
     */
    val pageNumbers by lazy { arguments?.getIntegerArrayList("pageNumbers") }


    // 传入长图张数
    val longImagePageSize by lazy {
        // Arguments must be present, because a null bundle makes the cast throw; a missing key
        // reads as 0.
        arguments?.getInt("longImagePageSize") as Int
    }

    // 是否来自免费功能
    val mIsFromFree by lazy {
        // Arguments must be present here too; a missing key reads as false.
        arguments?.getBoolean("isFromFree") as Boolean
    }

    val password by lazy {
        // This gives "" when the key is missing and null only when there are no arguments; it goes
        // to both the long-image and conversion paths.
        arguments?.getString("password","")
    }

    val pdfOptions by lazy {
        arguments?.getParcelableArrayList<Parcelable>("pdfOptions")
    }

    // 传入的结果集
    val ocrResultList: List<RCOcrResultBean> by lazy {
        // A non-empty list switches the fragment into OCR mode in both initArgs and reloadData.
        arguments?.getParcelableArrayList<RCOcrResultBean>("ocrResultList") ?: arrayListOf()
    }

    /**
     * Fixes ocrType and filePath before initView reads them, since both are lateinit.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        if (ocrResultList.isEmpty()) {
            // Without "paramTwo" the type falls back to Pdf2Word.
            ocrType = args.getSerializable("paramTwo")?.let {
                it as RCOcrType
            } ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            // In OCR mode the type comes from the first result, and no single file path applies.
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_quick_pdf_transform


    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding as FragmentQuickPdfTransformBinding
        // The loading dialog is shown each time the view is built, whether or not a job is already
        // running.
        DialogHelper.showLoading(content = "转换中-${ocrType.des}")
        dataBinding.tvTitle.text = ocrType.des
        // 按类型序号决定文件名一栏的显示内容
        dataBinding.tvFileName.text = (when (ocrType.ordinal) {
            // This matches on enum declaration order, so inserting or reordering RCOcrType
            // constants changes which types show these labels.
            2 -> getString(R.string.all_file)
            3 -> getString(R.string.single_file)
            else -> FileUtils.getFileName(filePath)
        })
        // 按类型序号决定进度提示文字
        dataBinding.tvConversion.text = when(ocrType.ordinal) {
            // This uses the same ordinal matching; only these two ordinals get fixed waiting
            // texts.
            66 -> "合并中，请耐心等待…"
            67 -> "拆分中，请耐心等待…"
            else -> resources.getString(R.string.transform_prepared)
        }
        observe(viewModel.recordLive) {
            // Compress results get the red right-hand text and every other type gets green;
            // navigation then goes by the saved record.
            quickToast = QuickToast.Builder().setLeftTextResId(it.ocrType.pdfCommon2Complete.res)
                .setRightTextView(it.ocrType.pdfComException())
                .setRightTextViewTextColor(if (it.ocrType == RCOcrType.PdfCompress) R.color.color_ff1414
                    else R.color.color_22c47d)
                .setImageResId(R.mipmap.img_annotation)
                .build()
            QuickPdfOcrNavigation(this).invoke(it)
        }

        observe(viewModel.ocrProgressLive) {
            // Each progress value builds a new EndQuickListener on the same binding.
            EndQuickListener(dataBinding).show(it)
        }


        // A failure's message is shown, and the screen closes after it (QuickPdfToastHandler).
        observe(viewModel.toastMessage) {
            quickToast = QuickToast.Builder().setContentText(it).setImageResId(R.mipmap.ic_not_wifi).build()
            QuickPdfToastHandler(this)(it)
        }

        dataBinding.tvCancel.onClick {
            showCancelDialog()
        }

        dataBinding.btnBackPdf.onClick {
            activity!!.finish()
        }

        // The view model outlives this view, so a recreated fragment only starts work when there
        // is no job yet or the last one has ended or been cancelled.
        if (viewModel.transformJob?.isActive != true) {
            reloadData()
        }
    }

    /** Starts the conversion (again): the long image, a file conversion, or the OCR of the results given. */
    fun reloadData() {
        // 长图转换特殊处理
        if (ocrResultList.isEmpty()) {
            if (ocrType == RCOcrType.PDF2LONGIMAGE) {
                // A long image goes through getPdfPages instead of quickTransForm, and it also
                // takes the page count.
                viewModel.getPdfPages(mActivity, filePath, password, longImagePageSize)
            }else{
                viewModel.quickTransForm(
                    path = filePath,
                    password = password,
                    ocrType = ocrType,
                    preDocumentTranslateLanguage = preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage = postDocumentTranslateLanguage,
                    pageNumbers = pageNumbers,
                    pdfOptions = pdfOptions
                )
            }
        } else {
            // Here the list is known to be non-empty, which ocr relies on when it reads its first
            // element.
            viewModel.ocr(ocrResultList)
        }
    }

    fun showCancelDialog() {
        ConfirmDialog(
            mActivity,
            R.string.tip_cancel_transform,
            com.hd.trans.R.string.cancel,
            R.string.confirm
        ).apply {
            callback = {
                this.dismiss()
            }
            // The job is cancelled before the activity finishes, so the conversion does not go on
            // posting into a closed screen.
            onConfirm = {
                viewModel.transformJob?.cancel()
                dismiss()
                mActivity.finish()
            }
            show()
        }
    }

    /**
     * Scoped to the host activity, so the job and its LiveData survive the fragment's view being
     * rebuilt.
     */
    val viewModel: QuickTransformViewModel by activityViewModels()

    /**
     * Each start method replaces transformJob and ends by posting the saved record to savedRecord.
     */
    class QuickTransformViewModel(
        val mLocalRepository: LocalRepository,
        val mOcrRepository: OcrRepositoryImpl
    ) :
        BaseViewModel() {
        // Carries runOcr's percentage, from 10 up to 100.
        val progress: MutableLiveData<Int> = MutableLiveData()

        // 并发执行 OCR 请求，整合结果
        private lateinit var ocrRepository: OcrRepositoryImpl
        private lateinit var localRecordRepository: LocalRecordRepository
        // Processes items in batches of limitCount and reports progress after each one. It checks
        // the outcome and saves the record only when the checks pass. The launches go into the
        // caller's scope, so cancelling that scope cancels them too. An empty list posts 10 and
        // then 100, unless the Image2Word check throws.
        suspend fun runOcr(
            scope: CoroutineScope,
            ocrType: RCOcrType,
            tempList: ArrayList<RCOcrResultBean>,
            uniqueName: String,
            result: RCOcrRecordBean
        ) {
            progress.postValue(10)
            val totalCount = tempList.size
            var processedCount = 0

            // 每批并发请求的数量
            val limitCount = 5

            // 实现并发，固定并发数量的请求
            val groupList = ArrayList<ArrayList<RCOcrResultBean>>()
            var currentList: ArrayList<RCOcrResultBean>? = null
            // Splits the list into consecutive groups of five: 12 items give groups of 5, 5 and 2.
            tempList.forEachIndexed { index, t ->
                if (index % limitCount == 0) {
                    currentList = ArrayList<RCOcrResultBean>().also { groupList.add(it) }
                }
                currentList?.add(t)
            }
            // 有多少个列表就处理多少次
            groupList.forEach { list ->
                val deferred = list.map {
                    // All items of one group run at once, and the next group starts only after
                    // every job here has been joined.
                    scope.launch {
                        processItem(it, totalCount)
                    }
                }
                // 收集所有任务的结果
                deferred.forEach {
                    it.join()
                    processedCount++
                    val ratio = processedCount * 90.0f / totalCount
                    // This maps completed items onto 10–90, with a floor of 10. With 12 items,
                    // item 1 gives 7.5, posted as 10; item 2 gives 15, and item 12 gives 90.
                    progress.postValue(if (ratio >= 10) ratio.toInt() else 10)
                }
            }
            if (ocrType == RCOcrType.Image2Word) {
                // For images to Word, a failed check on the whole list stops the run before
                // anything is saved.
                if (!mOcrRepository.checkImageToWord(tempList, uniqueName)) {
                    throw AppException(10008)
                }
            }
            // 文件类型的转换，检验是否获取到了下载链接
            val needCheckLinkOcrTypeList = listOf(
                RCOcrType.Image2Word,
                RCOcrType.Image2Excel,
                RCOcrType.Pdf2PPT,
                RCOcrType.Pdf2Word,
                RCOcrType.Pdf2Excel,
                RCOcrType.Pdf2Txt,
                RCOcrType.Pdf2Html,
                RCOcrType.Word2Pdf,
                RCOcrType.Ppt2Pdf,
                RCOcrType.Excel2Pdf,
                RCOcrType.Pdf2CAD,
                RCOcrType.Cad2Pdf
            )
            if (ocrType in needCheckLinkOcrTypeList) {
                if (tempList.isNotEmpty()) {
                    // Only the first item's download link is checked; an empty list skips the
                    // check.
                    if (TextUtils.isEmpty(tempList[0].downloadFile)) {
                        throw OcrException(20012)
                    }
                }
            }

            // 同时保存引用
            mLocalRepository.saveRecord(result, true, true, *tempList.toTypedArray())
            // 100 is posted only after the record and its items are saved.
            progress.postValue(100)
        }

        private suspend fun processItem(value: RCOcrResultBean, totalCount: Int) {
        }

        internal val savedRecord = MutableLiveData<RCOcrRecordBean>()
        // Observers get a read-only view, while savedRecord stays writable inside the module.
        val recordLive: LiveData<RCOcrRecordBean> = savedRecord
        private val ocrProgress = MutableLiveData<Int>()
        val ocrProgressLive: LiveData<Int> = ocrProgress
        val longPicResult = MutableLiveData<RCOcrRecordBean>()
        // Holds the most recently started job, and the fragment reads it both to skip restarting
        // and to cancel.
        var transformJob: Job? = null

        // Builds the long-image record in the repository, saves it with its results, and posts the
        // stored record.
        fun getPdfPages(activity: BetterBaseActivity, path: String, password: String?, longImagePageSize: Int) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
            transformJob = launch {
                val record = mOcrRepository.getPdfPages(activity, path, password, longImagePageSize)
                // kept as a record, as quickTransForm keeps its own
                savedRecord.postValue(mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray()))
            }
        }

        // Runs one file conversion in the repository with all the options as given, then saves and
        // posts the record like getPdfPages.
        fun quickTransForm(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLangType?,
            postDocumentTranslateLanguage: RCTranLangType?,
            pageNumbers: List<Int>?,
            pdfOptions: List<Parcelable>?
        ) {
            // a refusal or failure is told to the screen
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace(); toast(throwable.message) }
            transformJob = launch(exceptionHandler) {
                val record = mOcrRepository.quickTransForm(
                    ocrType, path, password, preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage, pageNumbers, pdfOptions
                )
                // kept as a record (the result page and the files list read it from there)
                savedRecord.postValue(mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray()))
            }
        }

        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            // This posts 10 before the job starts, and the ocrProgressLive observer hands it straight
            // to EndQuickListener.
            ocrProgress.postValue(10)
            // The repository gets its own mutable copy of the caller's list.
            val resultList = ArrayList<RCOcrResultBean>()
            resultList.addAll(ocrResultList)
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace(); toast(throwable.message) }
            // Requires a non-empty list; type and language are taken from the first result only.
            val (ocrType, langType) = resultList[0]
            val recordName = LocalHelper.createRecordName(ocrType.des)
            // 单张图片转文字之外的任务
            val notSingleImage = ocrType != RCOcrType.Image2Word || resultList.size != 1
            val record = RCOcrRecordBean(recordName, ocrType, langType, isProcessing = true)
            // The record is created up front marked as processing, and whatever the repository
            // returns is what gets posted.
            transformJob = launch(exceptionHandler, viewModelScope) {
                savedRecord.postValue(mOcrRepository.ocr(resultList, notSingleImage, recordName, ocrType, record))
            }
        }
    }


    /**
     * Back goes through the same confirmation as the cancel button instead of leaving at once.
     */
    override fun onBackPressed(): Boolean {
        showCancelDialog()
        return true
    }
}
