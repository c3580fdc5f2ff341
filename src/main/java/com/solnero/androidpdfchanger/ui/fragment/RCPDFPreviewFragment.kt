/*
 * Shows a PDF file in a page-scrolling viewer and lets the user convert it, share it or remove its
 * watermark, with several of these actions available only to VIP users. Route arguments give the
 * file path, an OCR record and a list of ids, and the shared activity view model then supplies
 * updated records. Clicks either call the view model or, for non-VIP users, record a source label
 * and open the yearly cashier screen. When the user returns from that screen, onResume checks
 * whether they have become VIP, and if so runs the pending picture-to-PDF conversion and reloads
 * the viewer with the new file.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentRcPdfPreviewBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.router.RouteArgs
import com.obrodex.frame.base.TitleConfig
import com.obrodex.frame.base.TitleBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCToPDFFileType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.pdfkits.pdfviewer.listener.OnPageChangeListener
import java.io.File
import java.util.ArrayList
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/pdfPreview")
class RCPDFPreviewFragment : BaseBindingFragment<ViewDataBinding>(), OnPageChangeListener {
    /**
     * Path of the PDF on display; it is replaced by the output of picToPDF, and the title, sharing
     * and conversions all read it.
     */
    lateinit var path: String
    /**
     * Record whose ocrResult images feed the conversions and picToPDF; a non-null localRecord
     * value from the view model replaces it.
     */
    lateinit var bean: RCOcrRecordBean
    /**
     * Scoped to the host activity, so the fragment shares this instance with other fragments of
     * that activity.
     */
    private val viewModel by activityViewModels<PDFPreviewViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_rc_pdf_preview

    override fun getTitleConfig(): TitleConfig? = TitleBuilder(2131623965, null)
        .setTitle(File(path).name)
        .build()

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing path becomes an empty string rather than failing here.
        path = args.getString("paramOne") ?: ""
        // The record argument is required: a missing value throws at the !!, and a value of
        // another type fails the cast.
        bean = args.getParcelable<Parcelable>("paramTwo")!! as RCOcrRecordBean
        // With no id list in the arguments, getRecordById receives an empty list.
        listIds = args.getStringArrayList("listIds") ?:arrayListOf()
    }

    override fun getStatusBarColor(): Int = getColor(R.color.colorBackground)
    /**
     * Set when the user leaves for the cashier to remove the watermark, and read in onResume so
     * the conversion runs only after they come back as a VIP.
     */
    var pendingConvert = false
    /**
     * Set in initArgs before initView passes it to getRecordById.
     */
    lateinit var listIds: ArrayList<String>
    override fun initView(dataBinding: ViewDataBinding) {
        val fragmentRcPdfPreviewBinding = dataBinding as FragmentRcPdfPreviewBinding
        fragmentRcPdfPreviewBinding.clickListener = this
        // The observers are registered before the loads below, so they can receive the results
        // that those loads produce.
        observe(getPreviewViewModel())

        // Each record emitted opens the office preview route, with the record attached under the
        // paramOne and paramTwo keys.
        observe(getPreviewViewModel().recordLive){
            RouteArgs.attach(it, RouteBuilder.build("/app/officePreview"), "paramOne", "paramTwo", false)
                .navigation(mActivity)
        }

        observe(getPreviewViewModel().localRecord){
            if (it != null) bean = it
        }


        // The viewer loads the file at the current path first, then the record is fetched by
        // bean.id.
        loadPdf()
        getPreviewViewModel().getRecordById(bean.id, listIds = listIds)
    }

    /**
     * pdf预览，当前页码改变时的回调
     * @param page Int 当前页码
     * @param pageCount Int 总页数
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        val fragmentRcPdfPreviewBinding = mDataBinding as FragmentRcPdfPreviewBinding

        fragmentRcPdfPreviewBinding.txtPagePdfPreview.text = "${page}/${pageCount}"
    }

    override fun onResume() {
        super.onResume()
        // pendingConvert is cleared before the conversion starts, so a later resume does not start
        // it a second time.
        if (pendingConvert && UserManager.getUser().isVip){
            pendingConvert = false
            getPreviewViewModel().picToPDF(bean){
                // The callback receives the generated file's path, and the viewer reloads from it.
                path = it
                loadPdf()
            }
        }
        val fragmentRcPdfPreviewBinding = mDataBinding as FragmentRcPdfPreviewBinding
        val userManager = UserManager

        // These watermark and VIP badges are recomputed on every resume, so a purchase made on the
        // cashier screen hides them once the user returns.
        AppHelper.setVisible( fragmentRcPdfPreviewBinding.clMarkPdfPreview,!userManager.getUser().isVip)
        AppHelper.setVisible( fragmentRcPdfPreviewBinding.imgMarkVipPdfPreview, !userManager.getUser().isVip)
        AppHelper.setVisible( fragmentRcPdfPreviewBinding.imgVipExcelPdfPreview, !userManager.getUser().isVip)
        AppHelper.setVisible( fragmentRcPdfPreviewBinding.imgVipPptPdfPreview, !userManager.getUser().isVip)
        AppHelper.setVisible( fragmentRcPdfPreviewBinding.imgVipWordPdfPreview, !userManager.getUser().isVip)
    }

    override fun onViewClick(view: View) {
        when(view.id){
            R.id.txt_remove_watermark_pdf_preview->{
                DialogHelper.showStep(stepName = "PDF预览",complete = "去水印")
                VipEntrance.removeWatermarkText = DialogHelper.buildSource(VipEntrance.previewEntrance, "去水印")
                DialogHelper.setStep(source = VipEntrance.removeWatermarkText)
                // The cashier opens for every user, and the flag makes the next onResume convert
                // only if the user is VIP by then.
                pendingConvert = true
                RouterUtils.navigateToYearCashier(mActivity, VipEntrance.removeWatermarkText)
            }

            R.id.txt_share_pdf_preview->{
                  DialogHelper.showStep(stepName = "PDF预览",complete = "分享")
                  // VIP users share the file straight away, while other users get the bottom share
                  // dialog.
                  if (UserManager.getUser().isVip){
                      AppHelper.shareFile(mActivity,path)
                      return
                  }
                  ShareDialog(mActivity, path).showFromBottom()
            }

            R.id.txt_tb_excel_pdf_preview->{
                DialogHelper.showStep(stepName = "PDF预览",complete = "转excel")
                if (guardVipFeature("转excel")){
                    // The viewer's path, the target type and the record's display images go to the
                    // view model, which does the conversion.
                    getPreviewViewModel().convertToPDFFile(path,RCToPDFFileType.EXCEL,getDisplayImages())
                }
            }

            R.id.txt_tb_ppt_pdf_preview->{
                DialogHelper.showStep(stepName = "PDF预览",complete = "转ppt")
                if (guardVipFeature("转ppt")){
                    getPreviewViewModel().convertToPDFFile(path,RCToPDFFileType.PPT,getDisplayImages())
                }
            }
            R.id.txt_tb_word_pdf_preview->{
                DialogHelper.showStep(stepName = "PDF预览",complete = "转word")
                if (guardVipFeature("转word")){
                    getPreviewViewModel().convertToPDFFile(path,RCToPDFFileType.WORD,getDisplayImages())
                }
            }
        }
    }

    // Returns true for VIP users; otherwise records the source and navigates away.
    fun guardVipFeature(feature: String): Boolean {
        // Before it returns false, the method builds the cashier source from the feature label,
        // stores it in VipEntrance.removeWatermarkText for every feature, and passes it to
        // setStep.
        if (UserManager.getUser().isVip) {
            return true
        }
        val source = DialogHelper.buildSource(VipEntrance.previewEntrance, feature)
        VipEntrance.removeWatermarkText = source
        DialogHelper.setStep(source = source)

        RouterUtils.navigateToYearCashier(mActivity, source)
        return false
    }

    fun getDisplayImages(): ArrayList<String> {
        // The list keeps ocrResult order, one displayImage per result, and it is empty when the
        // record has none.
        val list = arrayListOf<String>()
        bean.ocrResult.forEach {
            list.add(it.displayImage)
        }
        return list
    }



    fun getPreviewViewModel() = viewModel

    fun loadPdf() {
        (mDataBinding as FragmentRcPdfPreviewBinding)
            .pdfView
            .fromFile(File(path))
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(false)
            .onPageChange(this)
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
    }

    companion object{
        const val DEFAULT_POSITION = 0
    }

}
