/*
 * Called with a password, it first checks that the record's PDF yields a page count and then opens
 * the PDF image preview for that record.
 */
package com.solnero.androidpdfchanger.router

import android.content.Context
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.framework.utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter

class PreviewRecordCallback(
    private val recordBean: RCOcrRecordBean,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        val realCount: Int =
            LocalPicToPDF.getPageCount(
                recordBean.pdfConfig.pdfPath,
                pwd
            )
        // A page count of -1 is the only failure case and shows a toast. Any other count,
        // including 0, opens the preview with the dialog off and an empty id list.
        if (realCount == -1) {
            ToastUtils.showToast(context.getString(R.string.no_record))
        } else {
            RouteHelper.withRecordExtras(
                recordBean,
                ARouter.getInstance().build("/app/pdfImagePreView"),
                "record",
                "backToHome",
                false
            )
                .withBoolean("isShowDialog", false)
                .withStringArrayList("idList", arrayListOf()).navigation(context)
        }
    }

}
