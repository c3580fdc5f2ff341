/*
 * Turns a tap on a bottom preview item into the action for that item's OCR type. It first stores
 * the tapped position on the fragment. Then it either calls one of the fragment class's static
 * helpers, opens a dialog, or routes to another screen, passing along the fragment's record. For
 * format conversion it opens a full-screen menu. The menu's choice goes to
 * RCPdfImagePreViewFragmentSetListenerMenuCallback, which reaches the fragment through this
 * listener's public fragment property.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfToOtherDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.Router

internal class RCPdfImagePreViewFragmentSetListener(
    val fragment: RCPdfImagePreViewFragment,
) : Function3<RcPreviewBottomBean, Int, Int, Unit> {
    override fun invoke(item: RcPreviewBottomBean, position: Int, extra: Int) {
        // This is set before the branch, so every handler, including the empty else case, sees the
        // position of the tapped item.
        fragment.selectedIndex = position
        when (item.ocrType) {
            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfDirection -> {
                // The size, direction, compress and encrypt actions pass the fragment to the
                // fragment class's static helpers rather than calling instance methods on it.
                RCPdfImagePreViewFragment.autoAdjustDirection(fragment)
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfSize -> {
                RCPdfImagePreViewFragment.showPdfSizeDialog(fragment)
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfDecryption -> {
                fragment.showPasswordDialog()
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfCompress -> {
                RCPdfImagePreViewFragment.setupCompressDialog(fragment)
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfEncrypt -> { // pdf加密
                // Branches on the item's display text rather than a flag. A match asks for a new
                // password (EncryptPdfDialog); any other text calls encryptPdf.
                if (item.textName == "已加密") {
                    EncryptPdfDialog(fragment.mActivity, fragment.viewModel).showDialog()
                    DialogHelper.showDialog(
                        label = "设置密码",
                        title = "PDF预览",
                        param = "PDF设置"
                    )
                } else {
                    RCPdfImagePreViewFragment.encryptPdf(fragment)
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfSign -> { // pdf签名
                DialogHelper.showDialog(
                    label = "签名",
                    title = "PDF预览"
                )
                with(fragment) {
                    // The record and its id list go under the keys "record" and "idList". The
                    // "from" tag names this screen. Only this route passes a second navigation
                    // argument, 200.
                    Router.putRecordExtras(record, Router.build("/app/setSign"), "record", "idList", listIds)
                        .withString("from", "RcPdfImagePreView")
                        .navigation(mActivity, 200)
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfWatermark -> { // pdf 加水印
                with(fragment) {
                    // The id list is collected from the record here and attached under "idList",
                    // separately from the record itself.
                    val coreParams = Router.collectIdList(mActivity, "context", record, "ocrRecordBean", "idList")
                    // The record is passed with "backToHome" set to false.
                    Router.buildRoute(record, Router.build("/app/pdfAddWater"), "record", "backToHome", false)
                        .withStringArrayList("idList", coreParams)
                        .navigation(mActivity)
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfFormatConversion -> { // pdf 转其他
                val popupView = PdfToOtherDialog(fragment.mActivity, fragment.mActivity)
                popupView.apply {
                    // The callback is handed this listener, not the fragment, so the callback can
                    // read the record and activity through the fragment property.
                    callback = RCPdfImagePreViewFragmentSetListenerMenuCallback(this@RCPdfImagePreViewFragmentSetListener)
                }.showFull()
            }

            else -> {

            }
        }
    }
}
