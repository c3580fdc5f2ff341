/*
 * Runs one file conversion or OCR job behind a loading dialog, a progress bar and before/after
 * icons, then opens the result page for the saved record. An empty ocrResultList argument selects
 * the file path: quickTransForm gets the path, password, languages, page numbers and options from
 * the Bundle. Otherwise ocr runs on the supplied results. The nested view model is scoped to the
 * activity, so its job, record, progress and toast LiveData outlive a recreated view. ocrType and
 * filePath are lateinit and set in initArgs, so they must be set before initView reads them.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.ocr
import com.solnero.androidpdfchanger.databinding.QuickTransformBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.utils.lazy_init
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 *  title 快速转换
 */
@Route(path = "/app/quickTransforme")
class QuickTransformFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Comes from the "paramTwo" argument, falling back to Pdf2Word, or from the first OCR result
     * when results were passed.
     */
    lateinit var ocrType: RCOcrType
    /**
     * Set to an empty string on the OCR-result path, so the file name and FileUtils checks in
     * initView then see "".
     */
    lateinit var filePath: String
    /**
     * Created on the first toast message and reused afterwards, which is why it is lateinit and
     * checked with isInitialized.
     */
    lateinit var quickToast: QuickToast

    /**
     * Optional arguments read from the Bundle. A missing key or Bundle gives null, and that null
     * is passed on to quickTransForm unchanged.
     */
    private val preDocumentTranslateLanguage by lazy_init { arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType? }
    private val postDocumentTranslateLanguage by lazy_init { arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType? }
    private val pageNumbers by lazy_init { arguments?.getIntegerArrayList("pageNumbers") }
    /**
     * The default only covers a missing key; the value is still null when arguments itself is
     * null.
     */
    private val password by lazy_init { arguments?.getString("password", "") }
    private val pdfOptions by lazy_init { arguments?.getParcelableArrayList<Parcelable>("pdfOptions") }
    /**
     * Never null: a missing list becomes an empty one, and emptiness picks the conversion path in
     * both initArgs and initView.
     */
    val ocrResultList: List<RCOcrResultBean> by lazy_init { arguments?.getParcelableArrayList<RCOcrResultBean>("ocrResultList") ?: arrayListOf() }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Both branches assign ocrType and filePath, so neither lateinit is left unset after this
        // call.
        if (ocrResultList.isEmpty()) {
            ocrType = args.getSerializable("paramTwo") as RCOcrType?
                    ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            // Only the first result's type is used; ocr() likewise reads its type and language
            // from element 0.
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }
    }

    /**
     * Scoped to the activity, so a recreated fragment view gets the same instance and its running
     * job rather than a fresh one.
     */
    val viewModel by activityViewModels<QuickTransformViewModel>()

    override fun getLayoutId(): Int
        = R.layout.quick_transform

    companion object {
        const val initialIndex = 0
    }


    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding as QuickTransformBinding

        DialogHelper.showLoading(title = "转换中-${ocrType.des}")

        dataBinding.tvTitle.text = ocrType.des
        // cases follow the ordinals of RCOcrType
        dataBinding.tvFileName.text = when (ocrType.ordinal) {
            2 -> {
                getString(R.string.converting_image_to_pdf)
            }
            3 -> {
                getString(R.string.converting_image_to_word)
            }
            else -> {
                // Used for every type except the two image cases above. On the OCR-result path it
                // gets the empty filePath.
                FileUtils.getFileName(filePath)
            }
        }

        // Any posted record, from either conversion path, ends the hosting activity with
        // RESULT_OK, on the record's result page (QuickTransformFragmentOpenResult).
        viewModel.ocrRecord.observe {
            requireActivity().setResult(Activity.RESULT_OK)
            QuickTransformFragmentOpenResult(this)(it)
        }
        viewModel.progress.observe {
            // The only progress value posted in this code is 10, when ocr starts.
            dataBinding.progressBar.progress = it
        }
        viewModel.toastMessage.observe {
            if (!::quickToast.isInitialized) {
                quickToast = QuickToast(mActivity)
            }
            // Messages come from the view model's failure handlers via toast(throwable.message).
            quickToast.showText(it)
        }

        dataBinding.tvCancel.onClick {
            showCancelDialog()
        }

        // cases follow the ordinals of RCOcrType
        when (ocrType.ordinal) {
            2 -> {
                dataBinding.ivBefore.setImageResource(2131624200)
                dataBinding.ivAfter.setImageResource(2131624121)
            }
            3 -> {
                dataBinding.ivBefore.setImageResource(2131624200)
                dataBinding.ivAfter.setImageResource(2131624442)
            }
            14 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624299)
            }
            15 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624442)
            }
            16 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624121)
            }
            25 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624200)
            }
            26 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624391)
            }
            27 -> {
                dataBinding.ivBefore.setImageResource(2131624273)
                dataBinding.ivAfter.setImageResource(2131624193)
            }
            28 -> {
                dataBinding.ivBefore.setImageResource(2131624442)
                dataBinding.ivAfter.setImageResource(2131624273)
            }
            29 -> {
                dataBinding.ivBefore.setImageResource(2131624299)
                dataBinding.ivAfter.setImageResource(2131624273)
            }
            30 -> {
                dataBinding.ivBefore.setImageResource(2131624121)
                dataBinding.ivAfter.setImageResource(2131624273)
            }
            38 -> {
                // For these types only a source icon is shown, so the arrow and target icon are
                // hidden.
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624114)
            }
            39 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624357)
            }
            40 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624113)
            }
            41 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624356)
            }
            37 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                // Checks run in this order and the first match sets the icon. A path matching none
                // leaves ivBefore as the layout set it.
                when {
                    FileUtils.isImage(filePath) -> dataBinding.ivBefore.setImageResource(2131624442)
                    FileUtils.isWord(filePath) -> dataBinding.ivBefore.setImageResource(2131624121)
                    FileUtils.isExcel(filePath) -> dataBinding.ivBefore.setImageResource(2131624273)
                    FileUtils.isPpt(filePath) -> dataBinding.ivBefore.setImageResource(2131624299)
                    FileUtils.isPdf(filePath) -> dataBinding.ivBefore.setImageResource(2131624391)
                }
            }
            65 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624365)
            }
            68 -> {
                dataBinding.ivArrow.visible = false
                dataBinding.ivAfter.visible = false
                dataBinding.ivBefore.setImageResource(2131624274)
            }
            else -> {
            }
        }

        // A null job (first run) or a finished one starts a new run. An active one means a
        // recreated view is reattaching, and starting again would run the conversion twice.
        if (viewModel.launchJob?.isActive == true) return
        if (ocrResultList.isEmpty()) {
            // File path: all optional arguments go to the repository as read, nulls included.
            viewModel.quickTransForm(
                filePath,
                password,
                ocrType,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions
            )
        } else {
            // OCR path: the results themselves carry type and language, so filePath and the other
            // arguments are not used.
            viewModel.ocr(ocrResultList = ocrResultList)
        }

    }

    override fun onBackPressed(): Boolean {
        // Back goes to the same confirmation as the cancel button, and true is reported for every
        // press.
        showCancelDialog()
        return true
    }


    fun showCancelDialog() {
        val dialog = ConfirmDialog(mActivity, 2131822345, com.hd.trans.R.string.cancel, 2131820962)
        dialog.onCancel = {
            dialog.dismiss()
        }
        // Confirming dismisses the dialog and finishes the hosting activity without setting a
        // result. Only the success observer sets RESULT_OK.
        dialog.onConfirm = {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.show()
    }


    /**
     * Holds the running job and its outputs. The fragment only observes ocrRecord, progress and
     * the inherited toast messages, and writes nothing back except through the two start methods.
     */
    class QuickTransformViewModel constructor(
        val mLocalRepository: LocalRepository,
        val mOcrRepository: OcrRepositoryImpl
    ) : BaseViewModel() {

        /**
         * Posting here is what ends the screen, through the observer in initView. Each successful
         * run posts exactly one record.
         */
        internal val mutableOcrRecord = MutableLiveData<RCOcrRecordBean>()
        val mutableProgress = MutableLiveData<Int>()

        val ocrRecord: LiveData<RCOcrRecordBean> = mutableOcrRecord
        val progress: LiveData<Int> = mutableProgress
        /**
         * Holds the last job started and is replaced on each call to quickTransForm or ocr, so
         * initView only checks the newest one.
         */
        var launchJob: Job? = null

        fun quickTransForm(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLangType?,
            postDocumentTranslateLanguage: RCTranLangType?,
            pageNumbers: List<Int>?,
            pdfOptions: List<Parcelable>?
        ) {
            // A failure (the server's refusal) is shown. No record is posted, so the screen is not
            // closed by the ocrRecord observer.
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                // throwable.message can be null, and it is passed to toast as is.
                toast(throwable.message)
            }
            // Keeping the Job lets initView tell whether a run is still active.
            launchJob = launch(handler) {
                // The repository builds the record. Its ocrResult list is then spread as varargs
                // into saveRecord together with the two true flags.
                val record = mOcrRepository.quickTransForm(
                    ocrType,
                    path,
                    password,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers,
                    pdfOptions
                )
                // postValue can be called from any thread. If several values are posted before the
                // main thread runs, only the last one is delivered. Kept as a record first (the result
                // page and the files list read it from there).
                mutableOcrRecord.postValue(mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray()))
            }
        }

        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            // Posted before the coroutine starts, so the bar moves as soon as the OCR path begins.
            // No later value is posted here.
            mutableProgress.postValue(10)
            // Copies the incoming list, so the repository gets its own ArrayList rather than the
            // fragment's argument list.
            val resultList = ArrayList<RCOcrResultBean>()
            resultList.addAll(ocrResultList)
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                toast(throwable.message)
            }
            // Destructures the first result's first two components. An empty list would throw
            // here, and the fragment only calls this with a non-empty list.
            val (ocrType, langType) = resultList[0]
            // The name is shared by the record bean and the repository call, so both refer to the
            // same record name.
            val name = LocalHelper.createRecordName(ocrType.des)
            // a single image converted to Word is not handled as a batch
            val isBatch = ocrType != RCOcrType.Image2Word || resultList.size != 1
            // The record starts flagged as processing and is handed to the repository to fill in.
            val recordBean = RCOcrRecordBean(name, ocrType, langType, isProcessing = true)
            launchJob = launch(handler, viewModelScope) {
                // With isBatch as set above, one Image2Word result gives false. Three Image2Word
                // results, or one result of any other type, give true.
                val record = mOcrRepository.ocr(resultList, isBatch, name, ocrType, recordBean)
                // Saved the same way as in quickTransForm. The saved record, not the raw one, is
                // what the observer receives.
                mutableOcrRecord.postValue(mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray()))
            }
        }
    }


}
