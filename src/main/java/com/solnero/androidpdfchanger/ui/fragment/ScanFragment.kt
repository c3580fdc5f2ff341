/*
 * Lists local PDF files for a chosen conversion type in three tabs: all files, 微信 files and QQ
 * files. Each tab is a TabFragment page in a view pager, and each tab's header shows a file count.
 * initView builds the tabs and pages, then observes the shared view model. Each file list updates
 * its tab header and is handed to its page, and the file load starts after a short delay.
 * TabFragment calls back through the Callback overrides to read the type and languages and to
 * start an edit. A record emitted by the view model is then routed to a sign, viewer or preview
 * screen.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.ui.adapter.PageFragmentAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentScanBinding
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.router.RouterHelper

/**
 * Registers this fragment with ARouter under this path, so it can be opened by route.
 */
@Route(path = "/app/scanFile")
class ScanFragment : BaseBindingFragment<FragmentScanBinding>(), TabFragment.Callback {
    /**
     * These title views are set while the tabs are built, and stay null until initView has run.
     */
    private var qqCountText: TextView? = null
    private var wxCountText: TextView? = null
    private var allCountText: TextView? = null
    private lateinit var allTab: TabFragment
    private lateinit var wxTab: TabFragment
    private lateinit var qqTab: TabFragment

   /**
    * Created on first use, so it binds to the looper of the thread that first touches it, which is
    * the main thread in the observers below.
    */
   private val mHandler:Handler by  lazy { Handler() }

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance.
     */
    val mViewModel: ScanViewModel by activityViewModels()

    /**
     * Falls back to Pdf2Word when the argument is absent.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
    }
    /**
     * Null when the caller passed no language; the search screen only receives the languages that
     * are not null.
     */
    private val preDocumentTranslateLanguage: RCTranLangType? by lazy {
        arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType?
    }

    private val postDocumentTranslateLanguage: RCTranLangType? by lazy {
        arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType?
    }
    /**
     * These overrides let each TabFragment read this screen's arguments through its owner.
     */
    override fun domainPostDocumentTranslateLanguage(): RCTranLangType? = postDocumentTranslateLanguage

    override fun domainOcrType(): RCOcrType = ocrType

    override fun domainPreDocumentTranslateLanguage(): RCTranLangType? = preDocumentTranslateLanguage

    override fun initView(dataBinding: FragmentScanBinding) {
        EventTracker.onEvent(label = "选择文件-" + ocrType.des)
        dataBinding.setClick(this)
        mDataBinding.tabScanPdf.setTabIndicatorWidth(70)
        mDataBinding.tabScanPdf.setSelectedIndicatorHeight(6)
        val iconResIdArr = arrayOf(
            R.drawable.selector_tab_icon_all,
            R.drawable.selector_tab_icon_wx,
            R.drawable.selector_tab_icon_qq
        )
        // The array order fixes the tab indices, and it matches the order in which pages are added
        // below: all, then 微信, then QQ.
        for (i in 0 until iconResIdArr.size) {
            val customView = View.inflate(mActivity, R.layout.item_tab_custom_view, null)
            val tab = mDataBinding.tabScanPdf.newTab()
            tab.customView = customView
            tab.updateView()
            when (i) {
                0 -> {
                    allCountText = customView.findViewById(R.id.text_title)
                    allCountText?.text = "全部"
                }
                1 -> {
                    wxCountText = customView.findViewById(R.id.text_title)
                    wxCountText?.text = "微信"
                }
                2 -> {
                    qqCountText = customView.findViewById(R.id.text_title)
                    qqCountText?.text = "QQ"
                }
            }
            customView.findViewById<ImageView>(R.id.img_icon).setImageResource(iconResIdArr[i])
            val tabLayout = mDataBinding.tabScanPdf
            // Only the first tab added is selected, because the tab list is empty only then.
            tabLayout.addTab(tab, tabLayout.tabs.isEmpty())
        }
        val tabLayout = mDataBinding.tabScanPdf
        val tabSelectedListener = ScanTabSelectedListener(this)
        // A new listener is built on each call, so this check only prevents a duplicate if the
        // listener's equality treats such instances as equal.
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener)
        }
        val fragments = ArrayList<TabFragment>(4)

        allTab = TabFragment().apply {
            owner = this@ScanFragment
        }
        fragments.add(allTab)
        wxTab = TabFragment().apply {
            owner = this@ScanFragment
        }
        fragments.add(wxTab)
        qqTab = TabFragment().apply {
            owner = this@ScanFragment
        }
        fragments.add(qqTab)
        val adapter = PageFragmentAdapter(mActivity.supportFragmentManager, fragments)

        // Set to 3, so all pages stay alive and each setData reaches a live page.
        mDataBinding.vpScanPdf.offscreenPageLimit = fragments.size
        mDataBinding.vpScanPdf.adapter = adapter
        // Keeps the tab strip in step when the pager is swiped.
        mDataBinding.vpScanPdf.addOnPageChangeListener(
            WidthTabLayout.TabPageListener(
                mDataBinding.tabScanPdf
            )
        )
        observe(mViewModel.wxFiles) {
            // For example, 150 files shows "(99+)" and 7 files shows "(7)".
            wxCountText?.text = "微信(" + countText(it?.size ?: 0) + ")"
            // Posted to the handler, so the page receives the list in a later message instead of
            // inside this observer callback.
            mHandler.post { wxTab.setData(it) }
        }
        observe(mViewModel.qqFiles) {
            qqCountText?.text = "QQ(" + countText(it?.size ?: 0) + ")"
            mHandler.post { qqTab.setData(it) }
        }
        observe(mViewModel.allFiles) {
            allCountText?.text = "全部(" + countText(it?.size ?: 0) + ")"
            mHandler.post { allTab.setData(it) }
        }
        observe(mViewModel)
        observe(mViewModel.localRecord) { record ->
            val data = record ?: return@observe
            if (data.ocrType == RCOcrType.PdfSign) {
                // Uses request code 200, so this screen's result comes back through
                // onActivityResult.
                RouterHelper.build("/app/setSign")
                    .withParcelable("record", data)
                    .withStringArrayList("idList", arrayListOf())
                    .withString("from", "ScanFragment")
                    .navigation(mActivity, 200)
                return@observe
            }
            if (data.ocrType == RCOcrType.PDFRead ||
                data.ocrType == RCOcrType.PDFEdit ||
                data.ocrType == RCOcrType.PdfCallout ||
                data.ocrType == RCOcrType.PdfTextTool ||
                data.ocrType == RCOcrType.PdfDrawingTools
            ) {
                // Viewer types open directly in PSPDFKit, and this activity closes so back does
                // not return to the list.
                PSPDFKitMgr.launchPdfActivity(requireContext(), File(data.pdfConfig.pdfPath), null, false, data)
                mActivity.finish()
                return@observe
            }
            // Any other type goes to the image preview, and the list stays open.
            RouterHelper.build("/app/pdfImagePreView")
                .withParcelable("record", data)
                .withBoolean("backToHome", false)
                .withBoolean("isShowDialog", true)
                .withStringArrayList("idList", arrayListOf())
                .navigation(mActivity)
        }
        lifecycleScope.launch {
            // Because the wait runs in lifecycleScope, the load never starts if the view's
            // lifecycle ends within these 60 ms.
            delay(60L)
            mViewModel.getLocalFiles(ocrType)
        }

        val observable = LiveEventBus.get("KEY_SEARCH_PAPER_CHECK_FINISH", LocalFileLoader.LocalFileInfo::class.java)
        // When anything posts to this key, the host activity closes.
        observeEvent(observable, this) {
            mActivity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with data for code 200 is forwarded, and it is passed to the
        // activity's own caller. Code 200 comes from the sign screen or the search screen.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            mActivity.setResult(Activity.RESULT_OK, data)
            mActivity.finish()
        }
    }

    private var paused: Boolean = false

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (!paused) {
            return
        }
        paused = false
    }
    /**
     * Caps the label at two digits: 100 returns "99+", while 99 returns "99".
     */
    private fun countText(i: Int): String {
        if(i>99) {
            return "99+"
        }
        return "$i"
    }
    override fun onViewClick(view: View) {
        if (view == mDataBinding.backView) {
            mActivity.finish()
        } else if (view == mDataBinding.searchView) {
            val preLanguage = preDocumentTranslateLanguage
            val postLanguage = postDocumentTranslateLanguage
            // The search screen uses code 200, so a result from it closes this screen the same way
            // a sign result does.
            val postcard = RouterHelper.build("/app/searchPDF").withSerializable("paramTwo", ocrType)
            if (preLanguage != null) {
                postcard.withSerializable("preDocumentTranslateLanguage", preLanguage)
            }
            if (postLanguage != null) {
                postcard.withSerializable("postDocumentTranslateLanguage", postLanguage)
            }
            postcard.navigation(mActivity, 200)
        }
    }

    /**
     * Called by a TabFragment; it only forwards the path, password and type to the shared view
     * model.
     */
    override fun pdfEdit(path: String, pwd: String, ocrType: RCOcrType) {

        mViewModel.edit(path, pwd, ocrType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan
    }

}
