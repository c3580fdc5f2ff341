/*
 * Handles the save action on the signature screen. When mPdfFileSignSize is 0 it only shows the
 * tips dialog. Otherwise VIP users see a dialog and the record is saved, and non-VIP users are
 * sent to the yearly cashier. After the save, records from ScanFragment open the image preview
 * with their id list; any other source returns RESULT_OK and finishes.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.app.Activity
import android.util.Log
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfSignTipsDialog
import com.solnero.androidpdfchanger.router.RouterUtils

import com.solnero.androidpdfchanger.router.RouteBuilder

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.Router.createIdList
import com.solnero.androidpdfchanger.router.Router.showPreview

class SignCopyOnViewClickRunnable(private val fragment: RCSetSignCopyFragment) : Runnable {
    override fun run() {
        if (fragment.mPdfFileSignSize == 0) {
            PdfSignTipsDialog(fragment.requireContext()).showFull()
        } else {
            // liveUser must hold a value here, because the !! throws if it is null.
            if (fragment.liveUser.value!!.isVip()) {
                DialogHelper.show(
                    title = "签名页",
                    positiveText = "保存"
                )
                fragment.mVm.saveRecord(
                    fragment.record,
                    fragment.record.ocrResult
                ) {

                    // This is a substring match, so any mFromType that contains ScanFragment takes
                    // the preview route.
                    if (fragment.mFromType.contains("ScanFragment")) {
                        Log.e("hfydemo", "mFromType is ScanFragment")
                        val activity = fragment.mActivity
                        val bean = fragment.record
                        // Builds the id list that is passed to the preview under the idList key.
                        val idList = createIdList(activity, "context", bean, "ocrRecordBean", "idList")
                        showPreview(
                            bean,
                            RouteBuilder.build("/app/pdfImagePreView"),
                            "record",
                            "backToHome",
                            true
                        ).withBoolean("isShowDialog", true)
                            .withStringArrayList("idList", idList).navigation(activity)
                    } else {
                        Log.e("hfydemo", "setResult")
                        // Sets RESULT_OK before finishing, so that the calling screen receives the
                        // result.
                        fragment.mActivity.setResult(Activity.RESULT_OK)
                        fragment.mActivity.finish()
                    }
                }
            } else {
                // The cashier source comes from the record's OCR type.
                RouterUtils.navigateToYearCashier(fragment.mActivity, cashierSourceFor(fragment.record.ocrType))
            }
        }
        // Called outside the saveRecord callback, so it runs on every branch as soon as this
        // method reaches its end.
        fragment.dismissProgress()
    }

}
