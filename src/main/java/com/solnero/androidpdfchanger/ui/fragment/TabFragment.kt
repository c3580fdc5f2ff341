package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.QuickPdfFileGroupBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.pdfConverter.adapter.PdfQuickFileItemAdapter
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import java.io.File

/** One page of the scan-file screen: the files of one source; a tapped file goes to [owner] or, to transcribe or translate, to the conversion. */
class TabFragment : BaseBindingFragment<QuickPdfFileGroupBinding>() {
    /** The screen holding the page: the operation type and languages, and the file to process. */
    interface Callback {
        fun domainOcrType(): RCOcrType
        fun domainPreDocumentTranslateLanguage(): RCTranLangType?
        fun domainPostDocumentTranslateLanguage(): RCTranLangType?
        fun pdfEdit(path: String, pwd: String, ocrType: RCOcrType)
    }

    var owner: Callback? = null
    private val items = ArrayList<LocalFileItem>()
    private var adapter: PdfQuickFileItemAdapter? = null

    override fun getLayoutId() = R.layout.quick_fragment_scan_pdf

    override fun initView(dataBinding: QuickPdfFileGroupBinding) {
        val fileAdapter = PdfQuickFileItemAdapter(mActivity)
        fileAdapter.setOcrType(owner?.domainOcrType())
        fileAdapter.setOnItemClickListener(object : PdfQuickFileItemAdapter.OnItemClickListener {
            override fun OnItemClick(item: LocalFileItem, position: Int, isCancel: Boolean) {
                if (item.path.isNullOrEmpty() || !File(item.path).exists()) {
                    toast(getString(R.string.file_not_exist))
                    return
                }
                val callback = owner ?: return
                val type = callback.domainOcrType()
                // A recording or document to transcribe or translate goes to the conversion with the chosen languages,
                // as the file search sends it (members, or a free use left; others to the cashier).
                if (type == RCOcrType.DocumentsTranslate || type == RCOcrType.ImportAudio2Text || type == RCOcrType.ImportAudio2Translate) {
                    if (!UserManager.getUserInfo().isVip && !Config.instance.hasFreeTimes(type)) {
                        RouterUtils.navigateToYearCashier(mActivity, AppHelper.getCashierSource(type))
                    } else {
                        Config.instance.consumeFreeTime(type)
                        RouterUtils.navigateToQuickTransform(mActivity, type, item.path, "",
                            callback.domainPreDocumentTranslateLanguage(), callback.domainPostDocumentTranslateLanguage())
                    }
                    return
                }
                callback.pdfEdit(item.path, "", type)
            }
        })
        dataBinding.rclItemScanPdf.layoutManager = LinearLayoutManager(mActivity)
        dataBinding.rclItemScanPdf.adapter = fileAdapter
        adapter = fileAdapter
        showList()
    }

    /** The page's files (null: none yet); shown now or when the page's views are made. */
    fun setData(list: List<LocalFileItem>?) {
        items.clear()
        items.addAll(list.orEmpty())
        if (adapter != null) showList()
    }

    private fun showList() {
        adapter?.refresh(items)
        mDataBinding.llLoadingItemScanPdf.visibility = View.GONE
        mDataBinding.llNothingItemScanPdf.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
