/*
 * Supplies the activity's PDF image view model and decides what its boolean callback does. When
 * the live user is VIP, the callback calls deleteWater directly. Otherwise it shows a titled
 * dialog and routes to the year cashier for the record's OCR type.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.PdfPreviewState
import com.solnero.androidpdfchanger.router.toRouteKey
import com.solnero.androidpdfchanger.ui.fragment.PdfImageVm
import com.solnero.androidpdfchanger.router.RouterUtils

/**
 * Each call builds a fresh PdfImageVm bound to the activity's current waterMarkPath.
 */
internal class PdfImageVmProvider(private val activity: MyPdfActivity) : () -> PdfImageVm {
    override fun invoke(): PdfImageVm {
        return PdfImageVm(waterMarkPath = activity.waterMarkPath, callback = object :
            (Boolean) -> Unit {
            // isRemove chooses which title is stored in the shared PdfPreviewState before the
            // dialog is shown, so the dialog and state carry the same title.
            override fun invoke(isRemove: Boolean) {
                if (activity.liveUser.value.isVip)
                    activity.deleteWater()
                else {
                    if(isRemove){
                        PdfPreviewState.title="PDF预览-移除角标"
                        DialogHelper.show(title = PdfPreviewState.title)
                    }else{
                        PdfPreviewState.title="PDF预览-关闭角标"
                        DialogHelper.show(title = PdfPreviewState.title)
                    }
                    // The non-null assertion throws here if the activity has no record, before any
                    // navigation happens.
                    val record = activity.record!!
                    RouterUtils.navigateToYearCashier(
                        activity,
                        record.ocrType.toRouteKey()
                    )

                }

            }
        })
    }
}
