/*
 * Turns image paths passed in the arguments into OCR result beans and has the activity-scoped
 * CropMoreViewModel convert them to a PDF in one batch. Progress comes back through ocrStepLive
 * and drives the progress bar and percent label. When the batch save hands back a record, the
 * fragment routes to the PDF image preview. initView reads dataList, which initArgs fills; since
 * it is lateinit, reading it first would throw.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.CropMoreViewModel
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentQuickImg2PdfBinding
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.manager.UserManager

@Route(path = "/app/quickPdfTransforme_IMG_2_PDF")
class QuickImg2PdfFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Scoped to the activity, so the conversion and its progress are shared with other fragments
     * of the same activity.
     */
    val viewModel : CropMoreViewModel by activityViewModels()
    lateinit var langType: RCLangType
    lateinit var dataList: ArrayList<RCOcrResultBean>
    lateinit var ocrType: RCOcrType
    val toast: QuickToast by lazy { QuickToast(mActivity) }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        val imgList = args.getStringArrayList("paramOne") ?: arrayListOf()
        // A missing "paramTwo" falls back to CameraWords; any other stored type makes the cast
        // throw.
        ocrType = (args.getSerializable("paramTwo") ?: RCOcrType.CameraWords) as RCOcrType
        // Handwriting OCR is fixed to CHN_ENG, while every other type uses the user's default
        // language.
        langType = if (ocrType == RCOcrType.HandWriteOcr) RCLangType.CHN_ENG else UserManager.userHolder.defaultLangType()
        dataList = arrayListOf()
        // sortIndex keeps the argument order, so three paths get indices 0, 1 and 2; cropFile
        // stays empty and the path goes to originalFile.
        imgList.forEachIndexed { index, path ->
            dataList.add(
                RCOcrResultBean(
                    ocrType = ocrType,
                    langType = langType,
                    cropFile = "",
                    originalFile = path,
                    sortIndex = index
                )
            )
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_quick_img2_pdf

    override fun initView(binding: ViewDataBinding) {
        binding as FragmentQuickImg2PdfBinding

        observe(viewModel)
        observe(viewModel.ocrStepLive) { step ->
            // -1 signals a failed conversion, any other value is the progress in percent
            if(step == -1){
                toast.showText("转换失败")
                return@observe
            }
            binding.progressBar.setProgress(step, 0L)
            binding.tvPercent.text = "${step}%"
        }

        binding.tvTitle.text = "图片转PDF"
        // The preview receives an empty idList along with the record, and is told to offer the
        // dialog and return home.
        viewModel.batchSaveImage2Pdf(dataList){recordBean ->
            val idList = arrayListOf<String>()
            ARouter.getInstance().build("/app/pdfImagePreView")
                .withParcelable("record", recordBean)
                .withBoolean("backToHome", true)
                .withBoolean("isShowDialog", true)
                .withStringArrayList("idList", idList)
                .navigation(mActivity)
        }
        binding.leftButton.setOnClickListener {

        }
        binding.rightButton.setOnClickListener {

        }
    }

    companion object{
        const val defaultIndex = 0
    }
}
