package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentPdf2ImagePreviewBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

/**
 * title PDF转图片结果预览
 *
 * Shows the pictures of a PDF → image or long-image record ("paramOne", loaded again from the records) one after
 * another, and shares the result file.
 */
@Route(path = "/app/pdf2ImagePreview")
class Pdf2ImagePreviewFragment : BaseBindingFragment<FragmentPdf2ImagePreviewBinding>() {

    private var ocrRecord: RCOcrRecordBean? = null
    private val viewModel: Pdf2ImagePreviewViewModel by activityViewModels()
    private val imageVm by lazy { ShortImageAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_pdf2_image_preview

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrRecord = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: FragmentPdf2ImagePreviewBinding) {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        dataBinding.recyclerView.adapter = ImageConvertAdapter(imageVm)
        observe(viewModel)
        observe(viewModel.localRecord) { record ->
            ocrRecord = record ?: return@observe
            dataBinding.tvTitle.text = record.recordName
            if (record.ocrType == RCOcrType.PDF2LONGIMAGE) {
                viewModel.getLongImageList(record.firstResult?.downloadFile ?: "")
            } else {
                viewModel.getImagesList(record)
            }
        }
        observe(viewModel.imagePaths) { paths -> imageVm.setList(paths ?: emptyList()) }
        dataBinding.ivBack.setOnClickListener { mActivity.finish() }
        dataBinding.tvShare.setOnClickListener {
            ocrRecord?.let { record -> viewModel.shareFile(record) { path -> AppHelper.shareFile(mActivity, path) } }
        }
        ocrRecord?.let { viewModel.getRecordById(it.id) }
    }
}
