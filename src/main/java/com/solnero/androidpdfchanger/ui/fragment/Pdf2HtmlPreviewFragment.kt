package com.solnero.androidpdfchanger.ui.fragment

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentPdf2HtmlPreviewBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import java.io.File

/**
 * title PDF转HTML结果预览
 *
 * Shows the HTML page of a PDF → HTML record ("paramOne", loaded again from the records) and shares it.
 */
@Route(path = "/app/pdf2HtmlPreview")
class Pdf2HtmlPreviewFragment : BaseBindingFragment<FragmentPdf2HtmlPreviewBinding>() {

    private var ocrRecord: RCOcrRecordBean? = null
    private val viewModel: RecordViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_pdf2_html_preview

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrRecord = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: FragmentPdf2HtmlPreviewBinding) {
        observe(viewModel)
        observe(viewModel.localRecord) { record ->
            ocrRecord = record ?: return@observe
            dataBinding.tvTitle.text = record.recordName
            record.firstResult?.downloadFile?.let { dataBinding.webView.loadUrl(Uri.fromFile(File(it)).toString()) }
        }
        dataBinding.ivBack.setOnClickListener { mActivity.finish() }
        dataBinding.tvShare.setOnClickListener {
            ocrRecord?.let { record -> viewModel.shareFile(record) { path -> AppHelper.shareFile(mActivity, path) } }
        }
        ocrRecord?.let { viewModel.getRecordById(it.id) }
    }
}
