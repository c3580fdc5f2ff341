/*
 * Serves as a callback that takes an OCR record. When invoked, it reads the owning
 * CropMoreFragment's activity and record, then routes to the image preview screen with the dialog
 * flag set and the stored result id list.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BetterBaseActivity
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.router.RouteHelper

class ShareDialogResultCallback (
    private val owner: CropMoreFragment,
    private val resultIds: ArrayList<String>
): (RCOcrRecordBean) -> Unit {
    override fun invoke(ocrRecord: RCOcrRecordBean) {
        // Viewing the owner as a BetterBaseFragment gives access to mActivity, which serves as
        // both the route context and the navigation host.
        val fragment: BetterBaseFragment = owner
        val mActivity: BetterBaseActivity = fragment.mActivity
        val bean = owner.ocrRecordBean
        val list = resultIds
        // Opens the image preview for the current record, showing the dialog and passing the result ids
        RouteHelper.withRecord(
            bean,
            RouteHelper.buildPreview(
                mActivity, "context", bean, "ocrRecordBean", list, "idList", "/app/pdfImagePreView"
            ),
            "record",
            "backToHome",
            false
        ).withBoolean("isShowDialog", true).withStringArrayList("idList", list).navigation(mActivity)
    }
}
