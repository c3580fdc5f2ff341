/*
 * Callback that opens a chosen OCR record, first dismissing the loading dialog and then routing by
 * ocrType. Sign records go to the sign screen. Read, edit, callout, text-tool and drawing-tool
 * records open the PDF viewer on pdfConfig.pdfPath and finish the host activity. Every other type
 * goes to the image preview with an id list built from the record.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.Router
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.router.RouteBuilder

class RCSearchPDFFragmentOpenRecord(
    private val fragment: RCSearchPDFFragment
) : kotlin.jvm.functions.Function1<com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean, kotlin.Unit> {

    override fun invoke(bean: RCOcrRecordBean) {
        // Reading value creates the lazy dialog if it does not exist yet, so the dialog is built
        // even if it was never shown.
        fragment.pdfLoadingDialogLazy.value.dismiss()
        
        if (bean.ocrType == RCOcrType.PdfSign) {
            // The list stays empty, so the sign screen gets no ids under the idList key from this
            // path.
            val idList = ArrayList<String>()
            Router.putRecordExtras(
                bean,
                RouteBuilder.buildRoute("/app/setSign"),
                "record",
                "idList",
                idList
            ).withString("from", "ScanFragment")
                .navigation(fragment.mActivity, 200)
        } else if (bean.ocrType == RCOcrType.PDFRead ||
            bean.ocrType == RCOcrType.PDFEdit ||
            bean.ocrType == RCOcrType.PdfCallout ||
            bean.ocrType == RCOcrType.PdfTextTool ||
            bean.ocrType == RCOcrType.PdfDrawingTools
        ) {
            // 直接进入PDF阅读、编辑、标注
            PSPDFKitMgr.launchPdfActivity(
                fragment.requireContext(),
                java.io.File(bean.pdfConfig.pdfPath),
                null,
                false,
                bean
            )
            // Finishing here takes the search screen off the stack, so leaving the viewer does not
            // return to it.
            fragment.mActivity.finish()
        } else {
            // 其余类型进入预览
            // The id list is built from this record and passed to the preview screen.
            val idList = Router.createIdList(
                fragment.mActivity,
                "context",
                bean,
                "ocrRecordBean",
                "idList"
            )
            Router.showPreview(
                bean,
                RouteBuilder.buildRoute("/app/pdfImagePreView"),
                "record",
                "backToHome",
                false
            ).withBoolean("isShowDialog", true)
                .withStringArrayList("idList", idList)
                .navigation(fragment.mActivity)
        }
    }
}
