/*
 * Lets the user pick a PDF from a searchable local list and sends the chosen file on to the tool
 * named by the ocrType argument. initView connects the view model's LiveData to the list adapter,
 * the loading dialog and record opening, then starts loadLocalFiles in the lifecycle coroutine
 * scope, while typed text goes through SearchTextWatcher. A tapped list item passes its path and
 * password to toTrans. toTrans checks the tool's preconditions, then does one of four things:
 * hands the file to the view model's edit, returns it to the calling activity, sends users without
 * VIP or free uses to the cashier, or uses up a free use and navigates. The loading dialog is
 * built lazily, and its cancel action calls viewModel.cancelOcr.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.pdfConverter.dialog.LongImageSettingDialog
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.pspdfkit.document.PdfDocumentLoader
import com.solnero.androidpdfchanger.ui.adapter.SearchFileAdapter
import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.utils.hideSoftInput
import com.solnero.androidpdfchanger.databinding.SearchPdfBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import java.io.File
import kotlinx.coroutines.launch

/**
 * ARouter creates this fragment by its path. Its arguments carry "paramTwo" and the two
 * translate-language keys read below.
 */
@Route(path = "/app/searchPDF")
class RCSearchPDFFragment : BaseBindingFragment<SearchPdfBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.search_pdf
    }

    companion object {
        const val defaultIndex = 0

        /**
         * When visible is true, the no-file view is shown and the recycler view is hidden, so the
         * flag really means "empty". For example, passing false shows the list.
         */
        fun updateListVisibility(fragment: RCSearchPDFFragment, visible: Boolean) {
            AppHelper.setVisible(fragment.mDataBinding.recyclerView, visible.not())
            AppHelper.setVisible(fragment.mDataBinding.llNoFile, visible)
        }
    }

    /**
     * Falls back to Pdf2Word when there are no arguments or no "paramTwo". The cast to a nullable
     * type turns a missing extra into null instead of throwing.
     */
    val ocrType: RCOcrType by lazy {
        (arguments?.getSerializable("paramTwo") as RCOcrType?)
            ?: RCOcrType.Pdf2Word
    }
    /**
     * Null when the argument is absent. It is forwarded unchanged to navigateToQuickTransform.
     */
    private val preDocumentTranslateLanguage by lazy {
        (arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType?)
    }
    private val postDocumentTranslateLanguage by lazy {
        (arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType?)
    }
    /**
     * Shows the messages of toTrans's decryption and split branches.
     */
    val toast: QuickToast by lazy { QuickToast(mActivity) }

    val viewModel: SearchPDFViewModel by activityViewModels()

    /**
     * Assigned in initView, so it is null before that runs, which is why every use goes through ?.
     */
    var adapter: SearchFileAdapter? = null

    override fun initView(dataBinding: SearchPdfBinding) {
        mDataBinding.setPresenter(this)

        observe(viewModel)
        // A non-null localRecord is handed to RCSearchPDFFragmentOpenRecord, built around this
        // fragment.
        observe(viewModel.localRecord) { if (it != null) RCSearchPDFFragmentOpenRecord(this).invoke(it) }
        // The first true value builds the lazy dialog before showing it.
        observe(viewModel.loadingLive) {
            if (it) PDFloadingDialog.show() else PDFloadingDialog.dismiss()
        }
        observe(viewModel.progressLoading) {
            PDFloadingDialog.setProgress(it)
        }
        adapter = SearchFileAdapter(
            mActivity
        )

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerView.adapter = adapter
        // The password may be null here, and toTrans handles that case for each tool.
        adapter?.itemClickListener = { path, password ->
            toTrans(path, password)
        }

        // A non-empty list replaces the adapter's items completely. An empty list leaves the old
        // items in place and only hides them: after three results and then zero, the adapter still
        // holds three, but the no-file view covers them.
        observe(viewModel.searchResults) {
            if (it.size > 0) {
                adapter?.apply {
                    searchResults.clear()
                    searchResults.addAll(it)
                    notifyDataSetChanged()
                }
                updateListVisibility(this@RCSearchPDFFragment, false)
            } else {
                updateListVisibility(this@RCSearchPDFFragment, true)
            }
        }
        dataBinding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        // The files load in the background; the search results observer then shows them.
        lifecycleScope.launch {
            loadLocalFiles()
        }
    }

    /**
     * Makes onHiddenChanged add its extra searchResults observer at most once, whichever hidden
     * value arrives first.
     */
    private var hiddenResultsObserved = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("onHiddenChanged", "" + hidden)
        if (hiddenResultsObserved) return
        hiddenResultsObserved = true
        observe(viewModel.searchResults) {
            if (it.size > 0) {
                adapter?.apply {
                    searchResults.clear()
                    searchResults.addAll(it)
                    notifyDataSetChanged()
                }
                updateListVisibility(this@RCSearchPDFFragment, false)
            } else {
                updateListVisibility(this@RCSearchPDFFragment, true)
            }
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Only the back button is handled. The keyboard is hidden before the host activity
        // finishes.
        if (view == mDataBinding.btnBack) {
            mDataBinding.etSearch.hideSoftInput()
            mActivity.finish()
        }
    }

    /**
     * The first matching branch wins. Because edit, import and merge are matched before the VIP
     * check, they never reach the cashier or use up a free use.
     */
    fun toTrans(filePath: String, password: String?) {
        when {
            (ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) -> {
                toast.showText(getString(R.string.no_need_decryption))
            }
            (ocrType == RCOcrType.PdfSplit && LocalPicToPDF.getPageCount(
                filePath,
                password
            ) <= 1) -> {
                toast.showText(getString(R.string.not_support_only_one_page))
            }

            // Viewer and editor tools go straight to edit, with "" in place of a null password and
            // no quota check.
            ocrType == RCOcrType.PDFRead || ocrType == RCOcrType.PDFEdit || ocrType == RCOcrType.PdfCallout ||ocrType == RCOcrType.PdfTextTool||ocrType == RCOcrType.PdfDrawingTools -> {
                viewModel.edit(filePath, password ?: "",ocrType)
            }

            // Import and merge both return PdfOptions holding the file name, path, password and
            // byte length under "paramOne", then close the activity. File.length gives 0 for a
            // missing file.
            ocrType == RCOcrType.OtherAppImportPdf -> {
                mActivity.setResult(
                    Activity.RESULT_OK, Intent().also {
                        it.putExtra(
                            "paramOne",
                            PdfOptions(
                                FileUtils.getFileName(filePath),
                                filePath,
                                password,
                                File(filePath).length()
                            )
                        )
                    })
                mActivity.finish()
            }

            ocrType == RCOcrType.PdfMerge -> {
                mActivity.setResult(
                    Activity.RESULT_OK, Intent().also {
                        it.putExtra(
                            "paramOne",
                            PdfOptions(
                                FileUtils.getFileName(filePath),
                                filePath,
                                password,
                                File(filePath).length()
                            )
                        )
                    })
                mActivity.finish()
            }

            // A VIP user skips this branch. Anyone else with no free times left for this ocrType
            // is sent to the year cashier, with a source chosen by ocrType.
            !UserManager.getUserInfo().isVip && !Config.instance.hasFreeTimes(ocrType) -> {
                RouterUtils.navigateToYearCashier(
                    mActivity,
                    AppHelper.getCashierSource(ocrType)
                )
            }

            else -> {
                // The free use is consumed for VIP and non-VIP users alike, before the encrypt
                // check that can return early and before the long-image dialog is confirmed.
                Config.instance.consumeFreeTime(ocrType)
                when (ocrType) {
                    RCOcrType.PdfSplit -> {
                        // "paramTwo" is added only when a password exists, so the split screen
                        // sees it as absent otherwise.
                        ARouter.getInstance().build("/app/splitPdf")
                            .withString("paramOne", filePath).apply {
                                password?.run {
                                    withString("paramTwo", this)
                                }
                            }.navigation(mActivity)
                    }

                    RCOcrType.PdfWatermark, RCOcrType.PdfSign, RCOcrType.PdfCompress, RCOcrType.PdfEncrypt, RCOcrType.PdfDirection, RCOcrType.PdfSize -> {
                        // Only PdfEncrypt does a trial open. The other listed tools go directly to
                        // edit.
                        if (ocrType == RCOcrType.PdfEncrypt) {
                            // a document that cannot be opened without a password is already encrypted
                            var opened = false
                            try {
                                val context: Context = AppHelper.appContext
                                val file = File(filePath)
                                // Above API 23 a FileProvider content Uri with this authority is
                                // used. Otherwise a plain file Uri is used.
                                val uriForFile: Uri = if (Build.VERSION.SDK_INT > 23) {
                                    FileProvider.getUriForFile(
                                        context,
                                        "com.solnero.androidpdfchanger.fileprovider",
                                        file
                                    )
                                } else {
                                    Uri.fromFile(file)
                                }
                                // Opens with no password. Any exception leaves opened false and is
                                // stored in LocalPicToPDF.lastException.
                                PdfDocumentLoader.openDocument(context, uriForFile, null)
                                opened = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LocalPicToPDF.lastException = e
                            }
                            // Returning here exits toTrans without calling edit, after the free
                            // use has already been consumed.
                            if (!opened) {
                                AppHelper.showToastMessage("该文档已加密，无需加密")
                                return
                            }
                        }
                        viewModel.edit(filePath, password ?: "", ocrType)
                    }


                    RCOcrType.PDF2LONGIMAGE -> {
                        // Navigation happens only from rightClick. Its value is cast to Int and
                        // passed as longImagePageSize, the height per page.
                        LongImageSettingDialog(mActivity).also { instance ->
                            instance.rightClick = {
                                val everyPageHeight = it as Int
                                RouterUtils.navigateToQuickTransform(
                                    mActivity,
                                    ocrType,
                                    filePath,
                                    password,
                                    preDocumentTranslateLanguage,
                                    postDocumentTranslateLanguage,
                                    longImagePageSize = everyPageHeight
                                )
                            }
                            instance.show()
                        }
                    }

                    else -> {
                        // All remaining tool types reach quick transform. Both language values may
                        // be null.
                        RouterUtils.navigateToQuickTransform(
                            mActivity,
                            ocrType,
                            filePath,
                            password,
                            preDocumentTranslateLanguage,
                            postDocumentTranslateLanguage,
                        )
                    }
                }
            }
        }
    }

    /**
     * Defers building the dialog until its first use, and its cancel callback stops OCR through
     * the view model. It is public so that other code can check whether it has been initialized.
     */
    val pdfLoadingDialogLazy = lazy { PdfLoadingDialog(mActivity) { viewModel.cancelOcr() } }
    private val PDFloadingDialog get() = pdfLoadingDialogLazy.value

    /**
     * Calling this before the dialog exists creates it just to dismiss it.
     */
    fun dismissProgress() = PDFloadingDialog.dismiss()
}
