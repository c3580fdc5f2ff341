/*
 * Callback run when a shared file is ready: it hides the loading indicator, then dispatches on the
 * share type's ordinal to share the path or to open the PDF preview route.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.RouteExtras
import com.solnero.androidpdfchanger.router.RouteLauncher

class OCRResultPreViewFragmentShareDone(val fragment: OCRResultPreViewFragment) : (RCShareBean) -> Unit {
    override fun invoke(shareBean: RCShareBean) {
        fragment.viewModel.hideLoading()
        // 按分享类型的序号分发
        when (shareBean.type.ordinal) {
            // Ordinals 0, 1 and 2 each show a dialog before handing the path to a share helper; 0
            // and 1 use their own helpers, 2 the generic file share.
            0 -> {
                DialogHelper.showDialog(title = "识别结果页", ok = "微信分享", hint = "识别结果导出面板")
                AppHelper.shareToWeChat(fragment.mActivity, shareBean.path)
            }
            1 -> {
                DialogHelper.showDialog(title = "识别结果页", ok = "QQ分享", hint = "识别结果导出面板")
                AppHelper.shareToQQ(fragment.mActivity, shareBean.path)
            }
            2 -> {
                DialogHelper.showDialog(title = "识别结果页", ok = "更多", hint = "识别结果导出面板")
                AppHelper.shareFile(fragment.mActivity, shareBean.path)
            }
            // Ordinals 4, 5 and 8 share the file directly with no dialog; unlisted ordinals such
            // as 3 and 7 only get the loading hidden.
            4 -> {
                AppHelper.shareFile(fragment.mActivity, shareBean.path)
            }
            5 -> {
                AppHelper.shareFile(fragment.mActivity, shareBean.path)
            }
            8 -> {
                AppHelper.shareFile(fragment.mActivity, shareBean.path)
            }
            // Opens the PDF preview with the path as paramOne, plus the current record and the
            // fragment's listIds.
            6 -> {
                val context: BetterBaseActivity = fragment.mActivity
                val path = shareBean.path
                val bean: RCOcrRecordBean = fragment.bean
                val resultIds = fragment.listIds
                RouteExtras.withBeanAndList(
                    bean,
                    RouteLauncher.build("/app/pdfPreview").withString("paramOne", path),
                    "paramTwo",
                    "listIds",
                    resultIds
                ).navigation(context)
            }
        }
    }

}
