/*
 * Lets the user pick a PDF from three tabbed lists (all files, WeChat and QQ) and passes the
 * choice to the function named by the `ocrType` argument: merge, import, edit/read, encrypt,
 * split, long image or a generic conversion. `getDatas` asks the activity-scoped
 * `PdfScanViewModel` to load files. Observers copy each result once into `mAllList`, `mWeiXinList`
 * or `mQQList` and push it into the matching `QuickPdfFileGroupFragment` page. Those pages call
 * back through `DomainProvider` (`selectFile`, `meragePdf`, `pdfEdit`). Single-file modes keep the
 * pick in the view model's `fileOrig`; merge mode builds up `pdfOptionList` under a total size
 * cap. The bottom button then runs `toImport`, `toMerge` or `toConvert`, and results come back
 * through the view model observers or `onActivityResult`.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCFuncOtherType
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.pdfConverter.dialog.ImportFileTIpsDialog
import com.solnero.androidpdfchanger.pdfConverter.dialog.ImportPdfProgressPop
import com.solnero.androidpdfchanger.pdfConverter.dialog.LongImageSettingDialog
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfSelectFileSizePopWindow
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout.OnTabSelectedListener
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout.Tab
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pspdfkit.document.PdfDocumentLoader
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.QuickPdfScanBinding
import com.solnero.androidpdfchanger.utils.appContext
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.model.bean.toRCFuncOtherType
import com.solnero.androidpdfchanger.pdfConverter.frag.OcrTypeHelper
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfSelectTracker
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog
import com.solnero.androidpdfchanger.router.ARouterHelper

/**
 * 快速转换选择文件
 */
@Route(path = "/app/QuickPdfScanFile")
class QuickPdfScanFragment : Hilt_QuickPdfScanFragment<QuickPdfScanBinding>(),
    QuickPdfFileGroupFragment.DomainProvider {

    /**
     * Created on first use inside the list observers; the list refreshes are posted to it so they
     * run as a later message on its looper instead of inside the observer call.
     */
    val mHandler by lazy { Handler() }
    /**
     * Scoped to the host activity, so the selected file, its password and the loaded file lists
     * are shared with anything else in that activity that uses this view model.
     */
    val mScanPDFViewModel: PdfScanViewModel by activityViewModels()
    /**
     * Filled by initVp in the fixed order all files, WeChat, QQ; that order is what tab and page
     * positions 0, 1 and 2 mean throughout this class.
     */
    var mFragments = ArrayList<QuickPdfFileGroupFragment>(4)
    var mOtherFragment2: QuickPdfFileGroupFragment? = null
    var mWeChatFragment2: QuickPdfFileGroupFragment? = null
    var mQQFragment2: QuickPdfFileGroupFragment? = null
    var mTabTvOther: TextView? = null
    var mTabTvWeChat: TextView? = null
    var mTabTvQQ: TextView? = null
    /**
     * mTagPosition is the tab now shown and mOldTagPosition the tab shown before the last switch;
     * selectFile compares them to decide whether the previous tab's selection marks must be
     * cleared.
     */
    var mOldTagPosition = 0
    var mTagPosition = 0

    /**
     * Backing data for the three pages; selection marks are written straight onto these items and
     * the whole list is pushed again with updateList after each change.
     */
    var mAllList: ArrayList<LocalFileLoader.LocalFileItem> = ArrayList()
    var mWeiXinList: ArrayList<LocalFileLoader.LocalFileItem> = ArrayList()
    var mQQList: ArrayList<LocalFileLoader.LocalFileItem> = ArrayList()

    val PDFloadingDialog by lazy { PdfLoadingDialog(mActivity) }

    /**
     * Falls back to Pdf2Word when the argument is missing; every branch in this class (button
     * text, size tip, what the button does, where results go) is chosen from this value.
     */
    val ocrType: RCOcrType by lazy {
        (this.arguments?.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.Pdf2Word
    }

    val mImportPdfProgressPop by lazy {
        ImportPdfProgressPop(mActivity)
    }

    // 文档预翻译语系范围
    private val preDocumentTranslateLanguage by lazy {
        this.arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType?
    }

    // 文档后翻译语系范围
    private val postDocumentTranslateLanguage by lazy {
        this.arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType?
    }

    /**
     * In merge mode this holds the files picked so far, seeded from the "pdfOptionList" argument;
     * oldPdfOptionList keeps that starting list so back and the back icon can return it unchanged.
     */
    var pdfOptionList: ArrayList<PdfOptions> = ArrayList()
    var oldPdfOptionList: ArrayList<PdfOptions> = ArrayList()

    /**
     * 是否可以添加此文件
     */
    private fun canAdd(pdfOptions: PdfOptions, isCheck: Boolean): Boolean {
        // Returns false at once for an uncheck, so meragePdf treats an uncheck as removal. A check
        // is refused when a picked entry already has the same path (with a toast) or when the new
        // file would take the summed lengths over maxCountSize.
        if (!isCheck) {
            return false
        }
        var exits = false
        var allSize = 0L
        pdfOptionList.forEach {
            allSize += it.length
            if (pdfOptions.path == it.path) {
                exits = true
            }
        }
        if (exits) {
            if (isCheck) {
                showToast("该文件已经被选择，请选择其他文件")
            }
            return false
        }
        // maxCountSize is 350 MiB, which is 367,001,600 bytes; with 200 MiB already picked, a 160
        // MiB file gives 360 MiB and is refused, while a 150 MiB file gives exactly 350 MiB and is
        // accepted because the test is strictly greater.
        if (pdfOptions.length + allSize > maxCountSize) {
            showToast("文件大小已超出限制")
            return false
        }
        return true
    }

    // 限制大小

    private val maxCountSize = 350 * 1024 * 1024L

    /**
     * 修改合并按钮的text
     */
    private fun changeMergeTxt() {
        // Writes the number of picked files into the merge label and switches to the active
        // background only from two files up, matching toMerge, which refuses fewer than two.
        mDataBinding.tvQuickFile.text =
            String.format(
                mActivity.getString(R.string.str_start_merge),
                pdfOptionList.size
            )
        if (pdfOptionList.size > 1) {
            mDataBinding.tvQuickFile.background =
                resources.getDrawable(R.drawable.mian_button_bg, null)
        } else {
            mDataBinding.tvQuickFile.background =
                resources.getDrawable(R.drawable.main_button_none_bg, null)
        }

    }

    /**
     * Caps the count shown on a tab label: 5 gives "5", 99 gives "99", 120 gives "99+".
     */
    fun getTextNum(size: Int) = if (size > 99) "99+" else "$size"

    @SuppressLint("CutPasteId")
    private fun initTab() {
        // Hides the tab indicator, so a selected tab is shown only through its custom view; relies
        // on initVp having already filled mFragments and the three fragment fields.
        mDataBinding.tabScanPdf.setTabIndicatorWidth(0)
        mDataBinding.tabScanPdf.setSelectedIndicatorHeight(0)
        mDataBinding.tabScanPdf.setUnboundedRipple(true)

        // One custom tab per page; each tab's count TextView is kept in a field so the list
        // observers can later replace the initial zero count with the real size.
        val size = mFragments.size
        for (i in 0 until size) {
            val customView = View.inflate(mActivity, R.layout.item_tab_scan_pdf, null)
            val tab = mDataBinding.tabScanPdf
                .newTab()
                .setCustomView(customView)
            when (i) {
                0 -> {
                    mTabTvOther = customView.findViewById<TextView>(R.id.tv_tab_num)
                    mTabTvOther?.let {
                        val string = mActivity.getString(R.string.str_all_file)
                        it.text = String.format(string, getTextNum(0))
                    }
                    mOtherFragment2?.setTagPosition(0)
                }
                1 -> {
                    mTabTvWeChat = customView.findViewById<TextView>(R.id.tv_tab_num)
                    mTabTvWeChat?.let {
                        val string = mActivity.getString(
                            R.string.str_wx_file
                        )
                        it.text = String.format(
                            string,
                            getTextNum(0)
                        )
                    }
                    mWeChatFragment2?.setTagPosition(1)
                }
                2 -> {
                    mTabTvQQ = customView.findViewById<TextView>(R.id.tv_tab_num)
                    mTabTvQQ?.let {
                        val string = mActivity.getString(R.string.str_qq_file)
                        it.text = String.format(string, getTextNum(0))
                    }
                    mQQFragment2?.setTagPosition(2)
                }
            }
            mDataBinding.tabScanPdf.addTabWithEmpty(tab, mDataBinding.tabScanPdf.tabs.isEmpty())
        }
        mDataBinding.tabScanPdf.addOnTabSelectedListener(object : OnTabSelectedListener<Tab> {
            override fun onTabReselected(tab: Tab) {
            }

            // Keeps the pager in step with the tab, then records the old and new positions in that
            // order so mOldTagPosition really holds the tab that was left.
            override fun onTabSelected(tab: Tab) {
                mDataBinding.vpScanPdf.currentItem = tab.position
                mOldTagPosition = mTagPosition
                mTagPosition = tab.position
                when (tab.position) {
                    0 -> {
                        PdfSelectTracker.track(
                            hintTitleStr = "选择系统文件页",
                            trackNavName = "全部文件tab"
                        )
                        // The action button is shown only while the visible tab's list has files;
                        // the list observers apply the same rule when data arrives for the tab
                        // being shown.
                        mDataBinding.tvQuickFile.setVisible(mAllList.isEmpty().not())
                    }
                    1 -> {
                        PdfSelectTracker.track(
                            hintTitleStr = "选择系统文件页",
                            trackNavName = "微信tab"
                        )
                        mDataBinding.tvQuickFile.setVisible(mWeiXinList.isEmpty().not())
                    }
                    2 -> {
                        PdfSelectTracker.track(
                            hintTitleStr = "选择系统文件页",
                            trackNavName = "Qqtab"
                        )
                        mDataBinding.tvQuickFile.setVisible(mQQList.isEmpty().not())
                    }
                }
            }

            override fun onTabUnselected(tab: Tab) {
            }
        })
    }

    private fun initVp() {
        // Each page gets this fragment as its domainProvider, which is how selections on a page
        // reach selectFile, meragePdf and pdfEdit here.
        mOtherFragment2 = QuickPdfFileGroupFragment().also {
            it.domainProvider = this
        }
        mFragments.add(mOtherFragment2!!)
        mWeChatFragment2 = QuickPdfFileGroupFragment().also {
            it.domainProvider = this
        }
        mFragments.add(mWeChatFragment2!!)
        mQQFragment2 = QuickPdfFileGroupFragment().also {
            it.domainProvider = this
        }
        mFragments.add(mQQFragment2!!)
        val supportFragmentManager = mActivity.supportFragmentManager
        val cropPageAdapter = MyFragPageAdapter(supportFragmentManager, mFragments)
        // With the limit equal to the page count, the pager keeps all three pages alive, so
        // updateList on a tab that is not showing still reaches a live page.
        mDataBinding.vpScanPdf.offscreenPageLimit = mFragments.size
        mDataBinding.vpScanPdf.adapter = cropPageAdapter
        // Pager swipes are passed to the tab layout so the selected tab follows the page; the tab
        // listener above drives the other direction.
        mDataBinding.vpScanPdf.addOnPageChangeListener(
            WidthTabLayout.PageChangeListener(
                mDataBinding.tabScanPdf
            )
        )
    }

    private fun toConvert() {
        // Needs a file chosen through selectFile; an empty or missing path only shows a toast.
        val orig = mScanPDFViewModel.fileOrig.value
        if (TextUtils.isEmpty(orig?.path)) {
            showToast("请选择需要转换的文件")
            return
        }
        // Reading and editing types skip the membership and free-use check below and open the file
        // through the view model at once; localRecord then launches the viewer.
        if (ocrType == RCOcrType.PDFRead ||
            ocrType == RCOcrType.PDFEdit ||
            ocrType == RCOcrType.PdfCallout ||
            ocrType == RCOcrType.PdfTextTool ||
            ocrType == RCOcrType.PdfDrawingTools
        ) {
            pdfEdit(
                orig!!.path, mScanPDFViewModel.filePassword.value.toString(),
                this.ocrType
            )
            return
        }
        // Blocks only when the user is not VIP and Config has no free use left for this type; for
        // Pdf2Html the user's free count must also be zero or below. Blocked users are routed
        // through navigateToCropOne with the matching function type.
        if (!UserManager.getUserInfo().isVip && !Config.hasFreeTimes(ocrType) && (if (ocrType == RCOcrType.Pdf2Html) UserManager.getFreeCount() <= 0 else true)) {
            RouterUtils.navigateToCropOne(
                mActivity,
                ocrType.toRCFuncOtherType(),
            )
        } else {
            // 有免费次数的话，就要去消耗免费次数
            Config.consumeFreeTime(ocrType)

            // 水印之类
            if (ocrType == RCOcrType.PdfWatermark ||
                ocrType == RCOcrType.PdfSign ||
                ocrType == RCOcrType.PdfCompress ||
                ocrType == RCOcrType.PdfEncrypt ||
                ocrType == RCOcrType.PdfDirection ||
                ocrType == RCOcrType.PdfSize
            ) {
                // Encryption is offered only for files that open without a password: a successful
                // open with a null password sets isDecipher, and any exception keeps it false,
                // stores the error in LocalPicToPDF.lastError and ends with a toast.
                if (ocrType == RCOcrType.PdfEncrypt) {
                    val path = orig!!.path
                    // 无密码能打开说明文档未加密
                    var isDecipher = false
                    try {
                        val context = appContext
                        val file = File(path)
                        // Above API 23 the file is wrapped as a content URI through FileProvider,
                        // whose authority string has to match a provider declared for the app;
                        // older versions use a plain file URI.
                        val uriForFile = if (Build.VERSION.SDK_INT > 23) {
                            FileProvider.getUriForFile(
                                context,
                                "com.solnero.androidpdfchanger.fileprovider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        PdfDocumentLoader.openDocument(context, uriForFile, null as String?)
                        isDecipher = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LocalPicToPDF.lastError = e
                    }
                    if (!isDecipher) {
                        showToast("该文档已加密，无需加密")
                        return
                    }
                }
                //从选择文档到文档编辑
                pdfEdit(
                    orig!!.path, mScanPDFViewModel.filePassword.value.toString(),
                    this.ocrType
                )
            } else if (ocrType == RCOcrType.PdfSplit) {
                // Split opens its own screen with the path as "paramOne"; "paramTwo" is added only
                // when a password was stored for the file.
                val path = orig!!.path
                val password = mScanPDFViewModel.filePassword.value
                ARouterHelper.build("/app/splitPdf").apply {
                    //文档路径
                    withString("paramOne", path)
                    password?.let {
                        withString("paramTwo", it)
                    }
                }.navigation(mActivity)
            } else if (this.ocrType == RCOcrType.PDF2LONGIMAGE) {
                // Long image first asks for a page setting; the value from the dialog's right
                // button goes on as longImagePageSize, and navigation and finish wait for that
                // click.
                val longImageSettingDialog = LongImageSettingDialog(mActivity)
                longImageSettingDialog.rightClick = {
                    RouterUtils.navigateToQuickTransform(
                        mActivity,
                        ocrType,
                        orig!!.path,
                        mScanPDFViewModel.filePassword.value,
                        this.preDocumentTranslateLanguage,
                        this.postDocumentTranslateLanguage,
                        longImagePageSize = it,
                    )
                    mActivity.finish()
                }
                longImageSettingDialog.show()
            } else {
                // Every other type goes to the transform screen with the file, its password and
                // both translation language ranges, then closes this activity.
                RouterUtils.navigateToQuickTransform(
                    mActivity,
                    ocrType,
                    orig!!.path,
                    mScanPDFViewModel.filePassword.value,
                    this.preDocumentTranslateLanguage,
                    this.postDocumentTranslateLanguage,
                )
                mActivity.finish()
            }
        }
    }

    private fun toImport() {
        // Import mode: a missing file shows a toast and reloads the lists so the stale entry can
        // go away; an existing one is saved through the view model, which reports progress through
        // importProgress.
        val orig = mScanPDFViewModel.fileOrig.value
        if (TextUtils.isEmpty(orig?.path)) {
            showToast("请先选择文档")
        } else {
            if (!FileUtils.exists(orig!!.path)) {
                showToast("文件不存在")
                getDatas()
            } else {
                mScanPDFViewModel.saveImportFile(orig.path, orig.name, ocrType)
            }
        }
    }

    private fun toMerge() {
        // Merging needs at least two picked files; the list is handed back to the calling activity
        // as the result.
        if (pdfOptionList.size < 2) {
            showToast(getString(R.string.select_pdf_file_count_tips))
        } else {
            goBackMerge(pdfOptionList)
        }
    }

    /**
     * DomainProvider answers, letting each page read the translation ranges and function type that
     * this fragment received as arguments.
     */
    override fun domainPreDocumentTranslateLanguage(): RCTranLangType? {
        return preDocumentTranslateLanguage
    }

    override fun domainPostDocumentTranslateLanguage(): RCTranLangType? {
        return postDocumentTranslateLanguage
    }

    override fun domainOcrType(): RCOcrType {
        return this.ocrType
    }

    override fun getLayoutId(): Int = R.layout.quick_pdf_scan

    fun dismissProgress() = hideLoading()

    @SuppressLint("SetTextI18n")
    override fun initView(dataBinding: QuickPdfScanBinding) {
        // Order matters here: the argument lists are copied before any merge label is drawn, pages
        // exist before tabs, observers are set before getDatas starts loading, and the click
        // handler is set last.
        PdfSelectTracker.trackImport(
            hintTitleStr = if (ocrType == RCOcrType.OtherAppImportPdf) "选择文档-导入外部文件" else "选择文档-${ocrType.des}"
        )
        pdfOptionList.clear()
        oldPdfOptionList.clear()
        // The "pdfOptionList" argument is cast straight to a list, so callers are expected to
        // always pass it; both pdfOptionList and the snapshot oldPdfOptionList start from it.
        val list: ArrayList<PdfOptions> =
            arguments?.getParcelableArrayList<PdfOptions>("pdfOptionList") as ArrayList<PdfOptions>
        pdfOptionList.addAll(list)
        oldPdfOptionList.addAll(list)
        dataBinding.click = this

        initVp()
        initTab()
        // WeChat list observer. Each item's password is reset to an empty string before the items
        // are copied into mWeiXinList and shown, and the tab count and button visibility are
        // refreshed.
        observe(mScanPDFViewModel.mWeChatScanFiles) {
            // A non-null update is taken only while mWeiXinList is still empty and the incoming
            // list has entries, so the first non-empty load fills the tab and later non-null
            // emissions are ignored.
            if (it == null || (it.size > mWeiXinList.size && mWeiXinList.isEmpty() && mWeiXinList.size != it.size)) {
                mWeiXinList.clear()
                it?.forEach { localFileInfo ->
                    localFileInfo.password = ""
                }
                mWeiXinList.addAll(it!!)
                // The page refresh, tab label and button visibility run later on mHandler;
                // visibility is changed only if the WeChat tab (position 1) is the one shown.
                mHandler.post(Runnable {
                    mWeChatFragment2?.updateList(it)
                    mTabTvWeChat?.let { textView ->
                        textView.text = String.format(
                            mActivity.getString(R.string.str_wx_file),
                            getTextNum(it.size)
                        )
                    }
                    if (mTagPosition == 1) {
                        mDataBinding.tvQuickFile.setVisible(it.isNotEmpty())
                    }
                })

            }
        }
        // Same rule as the WeChat observer, applied to mQQList, the QQ page and tab position 2.
        observe(mScanPDFViewModel.mQQScanFiles) {
            if (it == null || (it.size > mQQList.size && mQQList.isEmpty() && mQQList.size != it.size)) {
                mQQList.clear()
                it?.forEach { localFileInfo ->
                    localFileInfo.password = ""
                }
                mQQList.addAll(it!!)
                mHandler.post(Runnable {
                    mQQFragment2?.updateList(it)
                    mTabTvQQ?.let { textView ->
                        textView.text = String.format(
                            mActivity.getString(R.string.str_qq_file),
                            getTextNum(it.size)
                        )
                    }
                    if (mTagPosition == 2) {
                        mDataBinding.tvQuickFile.setVisible(it.isNotEmpty())
                    }
                })

            }
        }

        // Same rule again for the all-files list, its page and tab position 0.
        observe(mScanPDFViewModel.mScanFiles) {
            if (it == null || (it.size > mAllList.size && mAllList.isEmpty() && mAllList.size != it.size)) {
                mAllList.clear()
                it?.forEach { localFileInfo ->
                    localFileInfo.password = ""
                }
                mAllList.addAll(it!!)
                mHandler.post(Runnable {
                    mOtherFragment2?.updateList(it)
                    mTabTvOther?.let { textView ->
                        textView.text = String.format(
                            mActivity.getString(R.string.str_all_file),
                            getTextNum(it.size)
                        )
                    }
                    if (mTagPosition == 0) {
                        mDataBinding.tvQuickFile.setVisible(it.isNotEmpty())
                    }
                })
            }
        }

        observe(mScanPDFViewModel)
        // Fires once the view model has prepared a record after pdfEdit; it dismisses the loading
        // dialog, routes by the record's own ocrType, and always finishes this activity
        // afterwards.
        observe(mScanPDFViewModel.localRecord) {
            if (it == null) return@observe
            PDFloadingDialog.dismiss()
            when (it.ocrType) {
                RCOcrType.PdfSign -> {
                    ARouterHelper.build("/app/setSign")
                        .withParcelable("record", it)
                        .withStringArrayList("idList", ArrayList())
                        .withString("from", "ScanFragment")
                        .navigation(mActivity, 200)
                }
                RCOcrType.PdfWatermark -> {
                    ARouterHelper.build("/app/pdfAddWater")
                        .withParcelable("record", it)
                        .withBoolean("backToHome", false)
                        .withStringArrayList("idList", ArrayList())
                        .navigation(mActivity)
                }
                // Viewing and editing types open the PDF viewer from PSPDFKitMgr, passing a null
                // password when the stored one is empty and the stored string otherwise.
                RCOcrType.PDFRead, RCOcrType.PDFEdit, RCOcrType.PdfCallout, RCOcrType.PdfTextTool, RCOcrType.PdfDrawingTools -> {
                    //编辑 预览页使用 PSPDFKit
                    val password = mScanPDFViewModel.filePassword.value.toString()
                    if (TextUtils.isEmpty(password)) {
                        PSPDFKitMgr.launchPdfActivity(
                            requireContext(),
                            File(it.pdfConfig.pdfPath), null, false, it
                        )
                    } else {
                        PSPDFKitMgr.launchPdfActivity(
                            requireContext(),
                            File(it.pdfConfig.pdfPath),
                            password,
                            false,
                            it
                        )
                    }
                }
                else -> {
                    // Other types open the image preview, except in import mode, where nothing is
                    // opened and the activity simply finishes below.
                    if (ocrType != RCOcrType.OtherAppImportPdf)
                        ARouterHelper.build("/app/pdfImagePreView")
                            .withParcelable("record", it)
                            .withBoolean("backToHome", false)
                            .withBoolean("isShowDialog", true)
                            .withStringArrayList("idList", ArrayList())
                            .navigation(mActivity)
                }
            }

            mActivity.finish()
        }
        observe(mScanPDFViewModel.dialogLoading) {
            dismissProgress()
        }
        // The Triple holds the record, the total page count and the current page. With 5 pages,
        // updates 1 to 4 show the popup and set its progress, and update 5 dismisses it, shows a
        // toast and moves on.
        observe(mScanPDFViewModel.importProgress) {
            val recordBean = it.first
            val totalPages = it.second
            val currentPage = it.third
            if (recordBean != null) {
                mImportPdfProgressPop.setProgress(currentPage, totalPages)
                if (currentPage == totalPages) {
                    mImportPdfProgressPop.dismiss()
                    showToast("导入成功")
                    val ocr2Other = ocrType.toRCFuncOtherType()
                    // Long-image mode stops after the toast; every other type goes on to the next
                    // screen with back-to-home-list set.
                    if (ocr2Other != RCFuncOtherType.PDF2LongImage)
                        RouterUtils.intoNext(
                            record = recordBean,
                            from = "fileImportFragment",
                            isBackHomeList = true
                        )
                } else if (!mImportPdfProgressPop.isShowing) {
                    mImportPdfProgressPop.showPopupWindow()
                }
            }
        }

        observe(mScanPDFViewModel.progressLoading) {
            PDFloadingDialog.setProgress(it)
        }

        // The import guide bar starts hidden and is shown further down only in import mode, once
        // its tips dialog has been seen or closed.
        mDataBinding.llImport.setVisible(false)
        // Picks the bottom button text: merge shows the picked count starting at 0, the processing
        // and viewing types share one "select" text, import mode uses the import text, and
        // anything else uses the format-select text.
        if (ocrType == RCOcrType.PdfMerge) {
            mDataBinding.tvQuickFile.text = String.format(
                mActivity.getString(R.string.str_start_merge),
                0
            )
        } else {
            if (ocrType == RCOcrType.PdfWatermark ||
                ocrType == RCOcrType.PdfSign ||
                ocrType == RCOcrType.PdfCompress ||
                ocrType == RCOcrType.PdfEncrypt ||
                ocrType == RCOcrType.PdfDirection ||
                ocrType == RCOcrType.PdfSize ||
                ocrType == RCOcrType.PdfSplit ||
                ocrType == RCOcrType.PdfDecryption ||
                ocrType == RCOcrType.PdfExtractImage
            ) {
                mDataBinding.tvQuickFile.text =
                    mActivity.getString(R.string.select_pdf_file_title)
            } else if (ocrType == RCOcrType.PDFRead || ocrType == RCOcrType.PDFEdit || ocrType == RCOcrType.PdfCallout || ocrType == RCOcrType.PdfTextTool || ocrType == RCOcrType.PdfDrawingTools) {
                mDataBinding.tvQuickFile.text =
                    mActivity.getString(R.string.select_pdf_file_title)
            } else if (ocrType == RCOcrType.OtherAppImportPdf) {
                // The tips dialog is shown once: closing it sets isImportTipsShown and reveals the
                // guide bar, and its import action logs a tracking event and opens the import
                // guide.
                if (!UserManager.isImportTipsShown) {
                    ImportFileTIpsDialog(mActivity).apply {
                        callBackToImport = {
                            PdfSelectTracker.track(
                                hintTitleStr = "选择文件页",
                                trackNavName = "导入教程"
                            )
                            ARouterHelper.build("/app/FileImportGuideAty").navigation(mActivity)
                        }
                        dismissCallback = {
                            UserManager.isImportTipsShown = true
                            this@QuickPdfScanFragment.mDataBinding.llImport.setVisible(true)
                        }
                    }.show()

                } else {
                    mDataBinding.llImport.setVisible(true)
                }
                mDataBinding.tvQuickFile.text = mActivity.getString(R.string.import_file)
            } else
                mDataBinding.tvQuickFile.text =
                    mActivity.getString(R.string.select_pdf_format_title)
        }

        // Loading starts only after the observers above are set, so they receive the loaded lists.
        getDatas()
        // A matching event from the search flow closes this activity, tied to this fragment's
        // lifecycle through observeEvent.
        LiveEventBus.get("KEY_SEARCH_PAPER_CHECK_FINISH", LocalFileLoader.LocalFileItem::class.java)
            .observeEvent(this) {
                mActivity.finish()
            }
        // Every tap is tracked first, then dispatched: import mode to toImport, merge mode to
        // toMerge, every other type to toConvert.
        setOnClick(mDataBinding.tvQuickFile) {
            TrackerClick()
            when (ocrType) {
                RCOcrType.OtherAppImportPdf -> {
                    toImport()
                }
                RCOcrType.PdfMerge -> {
                    toMerge()
                }
                else -> {
                    toConvert()
                }
            }
        }
        // Redraws the merge label and background for the files passed in through the arguments,
        // replacing the 0 count set above.
        if (ocrType == RCOcrType.PdfMerge) {
            changeMergeTxt()
        }

        // 首页跳转
        val isBackHomeShowVip = this.arguments?.getBoolean("isBackHomeShowVip")
        // getBoolean gives false for a missing key, but the !! means arguments themselves must be
        // present.
        UserManager.setBackHome(isBackHomeShowVip!!)
        // 按功能类型确定可选文档的大小上限，为空时不显示提示
        val filterSize = when (ocrType) {
            RCOcrType.PdfSize,
            RCOcrType.PdfSign,
            RCOcrType.PdfDirection,
            RCOcrType.PdfCompress,
            RCOcrType.PdfWatermark,
            RCOcrType.Pdf2PPT,
            RCOcrType.Pdf2Word,
            RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html,
            RCOcrType.Pdf2CAD -> {
                if (UserManager.getUserInfo().isVip) {
                    "100M"
                } else {
                    "20M"
                }
            }
            RCOcrType.PDFRead, RCOcrType.PDFEdit, RCOcrType.PdfCallout, RCOcrType.PdfTextTool, RCOcrType.PdfDrawingTools -> {
                if (UserManager.getUserInfo().isVip) {
                    "100M"
                } else {
                    "20M"
                }
            }
            RCOcrType.PdfSplit, RCOcrType.PdfMerge, RCOcrType.PdfExtractImage, RCOcrType.PdfDecryption, RCOcrType.PdfEncrypt, RCOcrType.Pdf2Image,
            RCOcrType.PDF2LONGIMAGE -> {
                "100M"
            }
            else -> ""
        }
        // filterSize is text only: VIP users see 100M for conversions and editing, non-VIP users
        // see 20M, split, merge and similar tools always show 100M, and any other type gets an
        // empty string, which hides the question icon.
        if (filterSize.isEmpty()) {
            dataBinding.ivPdfSizeTips.visibility = View.GONE
        } else {
            dataBinding.ivPdfSizeTips.visibility = View.VISIBLE
        }
        // Built once, so the popup shows the limit worked out when the view was created even if
        // VIP status changes later.
        val textFileSize = "仅支持${filterSize}以内的文件"
        // 提问显示提示
        dataBinding.ivPdfSizeTips.setOnClickListener {
            PdfSelectFileSizePopWindow(requireContext(), textFileSize).apply {
                showAsDropDown(dataBinding.tvSelectFileTitle)
            }
        }
    }

    /**
     * Builds the tracking labels for the bottom button click; the helper checks run in order and
     * the first match wins, so a type matching more than one group is tracked by the earliest.
     */
    fun TrackerClick() {
        var trackName = ""
        var trackItem = ""
        when {
            OcrTypeHelper.isMerge(ocrType) -> {
                trackItem = "PDF阅读-${ocrType.des}"
                trackName = "确认选择"
            }
            OcrTypeHelper.isOther(ocrType) -> {
                trackItem = "其他转PDF-${ocrType.des}"
                trackName = "开始转换"
            }
            OcrTypeHelper.isSelect(ocrType) -> {
                trackItem = "PDF转其他-${ocrType.des}"
                trackName = "开始转换"
            }
            else -> {
                trackItem = "文档处理-${ocrType.des}"
                trackName = "确认选择"
            }
        }
        PdfSelectTracker.track(
            hintTitleStr = trackItem,
            trackNavName = trackName,
            trackPageName = "选择文档"
        )
    }

    /**
     * Request code 200 comes from the search screen and the sign screen. In merge mode the
     * returned file is added if canAdd allows it; in import mode it is saved; in every other mode
     * the result is passed straight to the calling activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            if (ocrType == RCOcrType.PdfMerge) {
                // 获取选取
                val pdfOptions: PdfOptions =
                    data.getParcelableExtra<PdfOptions>("paramOne") as PdfOptions
                if (!canAdd(pdfOptions, true)) {
                    return
                }
                pdfOptionList.add(pdfOptions)
                // Only rows in the tab now shown are marked selected, matched by path; the other
                // two lists keep their marks as they were.
                when (mTagPosition) {
                    0 -> {
                        mAllList.forEachIndexed { index, _ ->
                            if (mAllList[index].path == pdfOptions.path) {
                                mAllList[index].isSelected = true
                            }
                        }
                        mOtherFragment2!!.updateList(mAllList)
                    }
                    1 -> {
                        mWeiXinList.forEachIndexed { index, _ ->
                            if (mWeiXinList[index].path == pdfOptions.path) {
                                mWeiXinList[index].isSelected = true
                            }
                        }
                        mWeChatFragment2!!.updateList(mWeiXinList)
                    }
                    2 -> {
                        mQQList.forEachIndexed { index, _ ->
                            if (mQQList[index].path == pdfOptions.path) {
                                mQQList[index].isSelected = true
                            }
                        }
                        mQQFragment2!!.updateList(mQQList)
                    }
                }
                changeMergeTxt()
            } else if (ocrType == RCOcrType.OtherAppImportPdf) {
                val pdfOptions: PdfOptions =
                    data.getParcelableExtra<PdfOptions>("paramOne") as PdfOptions
                mScanPDFViewModel.saveImportFile(
                    pdfOptions.path,
                    pdfOptions.name,
                    ocrType
                )
            } else {
                // The caller receives the same data intent that came back, then this screen
                // closes.
                mActivity.setResult(Activity.RESULT_OK, data)
                mActivity.finish()
            }
        }
    }

    /**
     * Hands the list back under "paramOne" with RESULT_OK and closes; back and the back icon pass
     * oldPdfOptionList so the caller gets the selection it started with.
     */
    fun goBackMerge(pdfOptions: ArrayList<PdfOptions>) {
        mActivity.setResult(
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(
                "paramOne",
                pdfOptions
            )
        )
        mActivity.finish()
    }

    /**
     * In merge mode the starting selection is set as the result before the base class handles
     * back.
     */
    override fun onBackPressed(): Boolean {
        if (ocrType == RCOcrType.PdfMerge) {
            goBackMerge(oldPdfOptionList)
        }
        return super.onBackPressed()
    }

    var isScanFile = false
    /**
     * The flag is set on every pause and reset on the next resume; nothing else in this class
     * reads it.
     */
    override fun onPause() {
        super.onPause()
        isScanFile = true
    }

    override fun onResume() {
        super.onResume()
        if (isScanFile == false) {
            return
        }
        isScanFile = false
    }

    /**
     * The back icon follows the same rule as system back: merge mode returns the starting list,
     * every other mode just finishes.
     */
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.tvImport -> {
                // 埋点
                PdfSelectTracker.track(
                    hintTitleStr = "选择文件页",
                    trackNavName = "导入教程悬浮窗"
                )
                ARouterHelper.build("/app/FileImportGuideAty").navigation(mActivity)
            }
            mDataBinding.llImportTip -> {
                mDataBinding.llImport.setVisible(false)
            }
            mDataBinding.ivBack -> {
                if (ocrType == RCOcrType.PdfMerge) {
                    goBackMerge(oldPdfOptionList)
                } else {
                    mActivity.finish()
                }
            }
            mDataBinding.tvSearchPdf -> {
                // Search gets the function type and any translation ranges, and is opened with
                // request code 200 so its pick returns through onActivityResult.
                val postcard = ARouterHelper.build("/app/searchPDF")
                    .withSerializable("paramTwo", ocrType)
                preDocumentTranslateLanguage?.let {
                    postcard.withSerializable("preDocumentTranslateLanguage", it)
                }
                postDocumentTranslateLanguage?.let {
                    postcard.withSerializable("postDocumentTranslateLanguage", it)
                }
                postcard.navigation(mActivity, 200)
            }
        }
    }

    /**
     * Starts record preparation in the view model; the result arrives through the localRecord
     * observer in initView.
     */
    override fun pdfEdit(path: String, pwd: String, ocrType: RCOcrType) {
        mScanPDFViewModel.edit(path, pwd, ocrType)
    }

    /**
     * Single-file selection from a page. Merge mode does nothing here because its picks come
     * through meragePdf; every other mode keeps one file in the view model.
     */
    override fun selectFile(
        info: LocalFileLoader.LocalFileItem,
        selectPosition: Int,
        pwd: String,
        tagPosition: Int,
        isCancel: Boolean
    ) {
        when (ocrType) {
                RCOcrType.PdfMerge -> {
                }
                else -> {
                    // Cancel stores an empty item as fileOrig, so toConvert and toImport see an
                    // empty path, greys the button and clears the marks on that same tab.
                    if (isCancel) {
                        mScanPDFViewModel.setFileOrig(LocalFileLoader.LocalFileItem())
                        mDataBinding.tvQuickFile.background = resources.getDrawable(
                            R.drawable.main_button_none_bg,
                            null
                        )
                        clearList(tagPosition, tagPosition, selectPosition, isCancel)
                    } else {
                        mScanPDFViewModel.setFileOrig(info)
                        mScanPDFViewModel.setFilePassword(pwd)
                        mDataBinding.tvQuickFile.background = resources.getDrawable(
                            R.drawable.mian_button_bg,
                            null
                        )
                        // 清空List
                        if (mOldTagPosition != tagPosition) {
                            // A pick on a different tab from the one last left clears that older
                            // tab and marks only selectPosition on the current tab, keeping a
                            // single file marked across all three tabs.
                            clearList(mOldTagPosition, tagPosition, selectPosition, isCancel)
                        }
                    }
                }
            }
    }

    /**
     * The first parameter shadows the field of the same name. Example: old tab 0, tab 1 and
     * selectPosition 3 unmark every item in mAllList, then mark only index 3 in mWeiXinList and
     * refresh both pages.
     */
    fun clearList(
        mOldTagPosition: Int,
        tagPosition: Int,
        selectPosition: Int,
        isCancel: Boolean
    ) {
        when (mOldTagPosition) {
            0 -> {
                mAllList.forEachIndexed { index, _ ->
                    mAllList[index].isSelected = false
                }
                mOtherFragment2!!.updateList(mAllList)
                // On cancel only the first tab's marks are cleared; otherwise the target tab is
                // marked, and any tagPosition not named in the inner when is handled by its else
                // branch.
                if (!isCancel) {
                    when (tagPosition) {
                        1 -> {
                            mWeiXinList.forEachIndexed { index, _ ->
                                mWeiXinList[index].isSelected = index == selectPosition
                            }
                            mWeChatFragment2!!.updateList(mWeiXinList)
                        }
                        else -> {
                            mQQList.forEachIndexed { index, _ ->
                                mQQList[index].isSelected = index == selectPosition
                            }
                            mQQFragment2!!.updateList(mQQList)
                        }
                    }
                }
            }
            1 -> {
                mWeiXinList.forEachIndexed { index, _ ->
                    mWeiXinList[index].isSelected = false
                }
                mWeChatFragment2!!.updateList(mWeiXinList)
                if (!isCancel) {
                    when (tagPosition) {
                        0 -> {
                            mAllList.forEachIndexed { index, _ ->
                                mAllList[index].isSelected = index == selectPosition
                            }
                            mOtherFragment2!!.updateList(mAllList)
                        }
                        else -> {
                            mQQList.forEachIndexed { index, _ ->
                                mQQList[index].isSelected = index == selectPosition
                            }
                            mQQFragment2!!.updateList(mQQList)
                        }
                    }
                }
            }
            2 -> {
                mQQList.forEachIndexed { index, _ ->
                    mQQList[index].isSelected = false
                }
                mQQFragment2!!.updateList(mQQList)
                if (!isCancel) {
                    when (tagPosition) {
                        0 -> {
                            mAllList.forEachIndexed { index, _ ->
                                mAllList[index].isSelected = index == selectPosition
                            }
                            mOtherFragment2!!.updateList(mAllList)
                        }
                        else -> {
                            mWeiXinList.forEachIndexed { index, _ ->
                                mWeiXinList[index].isSelected = index == selectPosition
                            }
                            mWeChatFragment2!!.updateList(mWeiXinList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Merge selection from a page: canAdd decides the mark, which is copied to every row with the
     * same path in the other lists so a file looks the same on each tab.
     */
    override fun meragePdf(
        selectPosition: Int,
        pdfOptions: PdfOptions,
        tagPosition: Int,
        isCheck: Boolean
    ) {
        val canAdd = canAdd(pdfOptions, isCheck)
        // A pick on the all-files tab updates both WeChat and QQ; a pick on either of those
        // updates only the all-files list, not the other app's list.
        when (tagPosition) {
            0 -> {
                mAllList[selectPosition].isSelected = canAdd
                mAllList[selectPosition].password = pdfOptions.pwd.toString()
                // 微信
                mWeiXinList.forEachIndexed { index, _ ->
                    if (mWeiXinList[index].path == pdfOptions.path) {
                        mWeiXinList[index].isSelected =
                            canAdd
                    }
                }
                // qq
                mQQList.forEachIndexed { index, _ ->
                    if (mQQList[index].path == pdfOptions.path) {
                        mQQList[index].isSelected =
                            canAdd
                    }
                }

            }
            1 -> {
                mWeiXinList[selectPosition].isSelected = canAdd
                mWeiXinList[selectPosition].password = pdfOptions.pwd.toString()
                // 所有文件
                mAllList.forEachIndexed { index, _ ->
                    if (mAllList[index].path == pdfOptions.path) {
                        mAllList[index].isSelected =
                            canAdd
                    }
                }
            }
            else -> {
                mQQList[selectPosition].isSelected = canAdd
                mQQList[selectPosition].password = pdfOptions.pwd.toString()
                // 所有文件
                mAllList.forEachIndexed { index, _ ->
                    if (mAllList[index].path == pdfOptions.path) {
                        mAllList[index].isSelected =
                            canAdd
                    }
                }
            }
        }
        // All three pages are refreshed, since a pick on one tab may have changed marks on the
        // others.
        mOtherFragment2!!.updateList(mAllList)
        mWeChatFragment2!!.updateList(mWeiXinList)
        mQQFragment2!!.updateList(mQQList)
        // 选择了
        if (canAdd) {
            // Added only when canAdd accepted the check; a refused check leaves pdfOptionList as
            // it was, and an uncheck removes the matching entry.
            pdfOptionList.add(pdfOptions)
        } else if (!isCheck) {
            pdfOptionList.remove(pdfOptions)
        }
        // 去除重复项
        val defectFormSet: Set<PdfOptions> = HashSet(pdfOptionList)
        // Copying through a HashSet drops entries that compare equal but does not keep their
        // order, so the merge list order can change after any pick.
        pdfOptionList.clear()
        pdfOptionList.addAll(defectFormSet)
        changeMergeTxt()
    }


    // 获取本地的文件

    fun getDatas() {
        // Runs in the fragment's lifecycle scope, so loading is cancelled with the fragment;
        // results come back through the mScanFiles, mWeChatScanFiles and mQQScanFiles observers.
        lifecycleScope.launch {
            // Import mode asks the view model for files from other apps, every other mode for
            // local files, both after a 60 ms wait.
            delay(60)
            if (ocrType == RCOcrType.OtherAppImportPdf) {
                mScanPDFViewModel.getOtherAppLocalFiles(ocrType)
            } else {
                mScanPDFViewModel.getLocalFiles(ocrType)
            }
        }
    }
}
