package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfToOtherDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import app.common.common.common.common.common.ExceptionKey
import app.util.common.common.Utils
import com.solnero.androidpdfchanger.router.Router

internal class RCPdfImagePreViewFragmentSetListener(
    val fragment: RCPdfImagePreViewFragment,
) : Function3<RcPreviewBottomBean, Int, Int, Unit> {
    override fun invoke(item: RcPreviewBottomBean, position: Int, extra: Int) {
        // Recorded before dispatch, so it updates even for types that fall to the empty else
        // branch.
        fragment.selectedIndex = position
        when (item.ocrType) {
            com.solnero.androidpdfchanger.model.bean.RCOcrType.CutPage -> {
                fragment.autoAdjustDirection()
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.DeletePages -> {
                fragment.deletePages()
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.Pdf2HtmlUnzip -> {
                fragment.showPasswordDialog()
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfCompression -> {
                fragment.setupCompressDialog()
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.EncryptPdf -> { // pdf加密
                // Branches on the item's display text rather than a flag. A match opens
                // ExceptionKey seeded with the current password; any other text calls encryptPdf.
                if (item.textName == "已加密") {
                    ExceptionKey(
                        fragment.mActivity, fragment.record.pdfConfig.password
                    ).apply {
                        this.callback = PdfEncryptOkCallback(fragment)
                    }.show()
                    DialogHelper.showDialog(
                        label = "设置密码",
                        title = "PDF预览",
                        param = "PDF设置"
                    )
                } else {
                    fragment.encryptPdf()
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.SignPdf -> { // pdf签名
                DialogHelper.showDialog(
                    label = "签名",
                    title = "PDF预览"
                )
                with(fragment) {
                    // Request code 200 returns the sign screen's result to mActivity, tagged
                    // "from" RcPdfImagePreView.
                    Utils.withRecordAndList(record, Router.build("/app/setSign"), "record", "idList", getListIds())
                        .withString("from", "RcPdfImagePreView")
                        .navigation(mActivity, 200)
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.WaterMask -> { // pdf 加水印
                with(fragment) {
                    // The returned list is passed on as the "idList" extra.
                    val coreParams = Utils.checkAreg(mActivity, "context", record, "ocrRecordBean", "idList")
                    Utils.withRecordAndBoolean(record, Router.build("/app/pdfAddWater"), "record", "backToHome", false)
                        .withStringArrayList("idList", coreParams)
                        .navigation(mActivity)
                }
            }

            com.solnero.androidpdfchanger.model.bean.RCOcrType.PdfFormatConversion -> { // pdf 转其他
                val popupView = PdfToOtherDialog(fragment.mActivity, fragment.mActivity)
                popupView.apply {
                    // Passes this listener so the menu callback reaches the fragment, its record
                    // and mActivity through outer.
                    setCallback(RCPdfImagePreViewFragmentSetListenerMenuCallback(this@RCPdfImagePreViewFragmentSetListener))
                }.showFull()
            }

            else -> {

            }
        }
    }
}
