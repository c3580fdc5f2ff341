/*
 * Each method here decides whether a file, or a set of files for merging, is small enough for one
 * operation, and returns true when the caller may go on. On a rejection it shows a notice and
 * returns false. Limits are fixed byte counts that differ by operation. Some limits apply only
 * when PreferenceMgr's isAuth flag is false, and that flag is read fresh on every call, so no
 * state is kept between checks. Rejections use a one-button TipsSingleDlg, a two-button
 * TipsNormalDlg whose positive button opens the cashier page, or a toast. All dialogs go on the
 * activity's supportFragmentManager under fixed tags.
 */
package com.solnero.androidpdfchanger.filemanager

import androidx.fragment.app.FragmentActivity

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsSingleDlg
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.utils.ToastUtils

import java.util.ArrayList

/**
 * @desc 判断文件是否符合规则
 */
object FileCheckDialog {

    /**
     * 文件转换时的文件大小校验
     */
    fun checkFileSizeForConvert(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // 52428800 is 50 × 1024 × 1024 bytes. This check runs before isAuth is read, so it applies
        // to every user. The comparison is strict, so a file of exactly 52428800 bytes passes.
        if (file.size > 52428800) {
            //文件超过50MB
            val tipsSingleDlg = TipsSingleDlg.newInstance(
                TipsSingleDlg.TipsSingleDlgData.Builder()
                    .okStr(activity.getString(R.string.i_know))
                    .content(activity.getString(R.string.merge_file_size_limit_vip))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            // This tag is also used by checkFileSizeForFile2LongImg for the same one-button
            // notice.
            tipsSingleDlg.show(activity.supportFragmentManager, "__tips_vip_convert_file_limit_size_dlg__")
            // show does not wait for the user, so false is returned at once. Callers must treat
            // false as "stop" and not wait for the dialog to finish.
            return false
        }

        // This is only reached for files of 50 MiB or less, so when isAuth is true every such file
        // returns true. For example, a 30 MiB file passes when isAuth is true and is rejected
        // below when it is false.
        if (!PreferenceMgr.getInstance().isAuth) {
            // 20971520 is 20 × 1024 × 1024 bytes. A 25,000,000-byte file exceeds it, while exactly
            // 20971520 bytes still passes.
            if (file.size > 20971520) {
                //文件超过20MB
                SensorsMgr.trackTask("文件大小限制弹窗_弹窗展示")
                // The display event is logged before the dialog is built. The click events are
                // logged later from the button listeners, so each showing of the dialog can record
                // a display followed by one click.
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(activity.getString(R.string.buy_vip))
                        .cancelStr(activity.getString(R.string.str_cancel))
                        .content(activity.getString(R.string.check_file_size_limit_vip1))
                        .subContent(activity.getString(R.string.check_file_size_limit_vip2))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_开通VIP按钮点击")
                            // The listener holds the activity passed to this call and opens the
                            // cashier from it when the positive button is pressed.
                            AppPageUtil.showCashier(activity)
                        }
                    })
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        override fun onNegativeClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_取消按钮点击")
                        }
                    })
                    .show(activity.supportFragmentManager, "__tips_convert_file_limit_size_dlg__")
                // False is returned whichever button is pressed later. Buying from the cashier
                // does not restart the rejected operation from here.
                return false
            }
        }
        return true
    }

    /**
     * 根据大小判断文件是否可以合并
     */
    fun checkFileSizeForMerge(activity: FragmentActivity, list: ArrayList<PdfFileBean>): Boolean {
        // The sizes are summed into a Long. An empty list gives 0, which passes every check below
        // and returns true.
        var totalSize: Long = 0
        list.forEach { oneFile ->
            totalSize += oneFile.fileEntity.size
        }

        // For merging, the isAuth limit applies to the total, not to each file: 209715200 bytes is
        // 200 MiB. Three 80 MiB files total 240 MiB and are rejected even though each alone is
        // under 200 MiB. When isAuth is false, this branch is skipped and the 20 MiB check below
        // decides.
        if (PreferenceMgr.getInstance().isAuth && totalSize > 209715200) {
            //vip用户合并文件总大小超过200MB
            val tipsSingleDlg = TipsSingleDlg.newInstance(
                TipsSingleDlg.TipsSingleDlgData.Builder()
                    .okStr(activity.getString(R.string.i_know))
                    .content(activity.getString(R.string.merge_file_size_limit_vip2))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            tipsSingleDlg.show(activity.supportFragmentManager, "__tips_vip_merge_file_limit_size_dlg__")
            return false
        }

        // When isAuth is false, the total must not exceed 20 MiB. Two 12 MiB files total 24 MiB
        // and are rejected here, though either one alone would pass the 20 MiB single-file checks.
        if (!PreferenceMgr.getInstance().isAuth) {
            if (totalSize > 20971520) {
                //文件超过20MB
                SensorsMgr.trackTask("文件大小限制弹窗_弹窗展示")
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(activity.getString(R.string.buy_vip))
                        .cancelStr(activity.getString(R.string.str_cancel))
                        .content(activity.getString(R.string.check_file_size_limit_vip1))
                        .subContent(activity.getString(R.string.merge_file_size_limit))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_开通VIP按钮点击")
                            AppPageUtil.showCashier(activity)
                        }
                    })
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        override fun onNegativeClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_取消按钮点击")
                        }
                    })
                    .show(activity.supportFragmentManager, "__tips_merge_file_limit_size_dlg__")
                return false
            }
        }
        return true
    }

    /**
     * 论文检测时的文件大小校验
     */
    fun checkFileSizeForPaper(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // 15728640 is 15 × 1024 × 1024 bytes. This is a hard limit checked without reading isAuth,
        // so every user is rejected above 15 MiB, with only an acknowledgement button and no
        // cashier link.
        if (file.size > 15728640) {
            //文件超过15MB
            val tipsSingleDlg = TipsSingleDlg.newInstance(
                TipsSingleDlg.TipsSingleDlgData.Builder()
                    .okStr(activity.getString(R.string.i_know))
                    .content(activity.getString(R.string.paper_check_file_size_limit))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            // A tag separate from the convert and merge notices is used.
            tipsSingleDlg.show(activity.supportFragmentManager, "__tips_paper_file_limit_size_dlg__")
            return false
        }
        return true
    }

    /**
     * 文件压缩时的文件大小校验
     */
    fun checkFileSizeForCompress(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // 10485760 is 10 × 1024 × 1024 bytes, and this limit ignores isAuth. A toast is shown
        // instead of a dialog, so nothing is added to the fragment manager.
        if (file.size > 10485760) {
            //文件超过10MB
            ToastUtils.showNormal(R.string.error_limit_file_size_10m)
            return false
        }
        return true
    }

    /**
     * 文件转长图时的文件大小校验
     */
    fun checkFileSizeForFile2LongImg(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // Files whose type is in Constant.FileType.PDF skip the 50 MiB cap. Only non-PDF files
        // over 52428800 bytes get the one-button notice, so a 60 MiB PDF goes on to the isAuth
        // check and passes when isAuth is true.
        if (!Constant.FileType.PDF.containsType(file.type)) {
            if (file.size > 52428800) {
                //文件超过50MB
                val tipsSingleDlg = TipsSingleDlg.newInstance(
                    TipsSingleDlg.TipsSingleDlgData.Builder()
                        .okStr(activity.getString(R.string.i_know))
                        .content(activity.getString(R.string.merge_file_size_limit_vip))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                // The same tag and message as checkFileSizeForConvert are used for the non-PDF 50
                // MiB rejection.
                tipsSingleDlg.show(activity.supportFragmentManager, "__tips_vip_convert_file_limit_size_dlg__")
                return false
            }
        }

        // This is reached by PDF files of any size and by non-PDF files of 50 MiB or less. When
        // isAuth is false, both are held to the same 20 MiB limit as conversion.
        if (!PreferenceMgr.getInstance().isAuth) {
            if (file.size > 20971520) {
                //文件超过20MB
                SensorsMgr.trackTask("文件大小限制弹窗_弹窗展示")
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(activity.getString(R.string.buy_vip))
                        .cancelStr(activity.getString(R.string.str_cancel))
                        .content(activity.getString(R.string.check_file_size_limit_vip1))
                        .subContent(activity.getString(R.string.check_file_size_limit_vip2))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_开通VIP按钮点击")
                            AppPageUtil.showCashier(activity)
                        }
                    })
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        override fun onNegativeClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_取消按钮点击")
                        }
                    })
                    .show(activity.supportFragmentManager, "__tips_convert_file_limit_size_dlg__")
                return false
            }
        }
        return true
    }

    /**
     * PDF转图时的文件大小校验
     */
    fun checkFileSizeForPdf2Img(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // There is no hard cap here. When isAuth is true, every size returns true. When it is
        // false, a file over 20 MiB gets the same upsell dialog, tag and events as conversion.
        if (!PreferenceMgr.getInstance().isAuth) {
            if (file.size > 20971520) {
                //文件超过20MB
                SensorsMgr.trackTask("文件大小限制弹窗_弹窗展示")
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(activity.getString(R.string.buy_vip))
                        .cancelStr(activity.getString(R.string.str_cancel))
                        .content(activity.getString(R.string.check_file_size_limit_vip1))
                        .subContent(activity.getString(R.string.check_file_size_limit_vip2))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_开通VIP按钮点击")
                            AppPageUtil.showCashier(activity)
                        }
                    })
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        override fun onNegativeClick() {
                            SensorsMgr.trackTask("文件大小限制弹窗_取消按钮点击")
                        }
                    })
                    .show(activity.supportFragmentManager, "__tips_convert_file_limit_size_dlg__")
                return false
            }
        }
        return true
    }

    /**
     * OFD转PDF时的文件大小校验
     */
    fun checkFileSizeForOfd2Pdf(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // 20 MiB is a hard limit checked without reading isAuth, so a 21 MiB file is rejected for
        // every user and the dialog offers no cashier link.
        if (file.size > 20971520) {
            //文件超过20MB
            val tipsSingleDlg = TipsSingleDlg.newInstance(
                TipsSingleDlg.TipsSingleDlgData.Builder()
                    .okStr(activity.getString(R.string.i_know))
                    .content(activity.getString(R.string.ofd_file_size_limit))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            tipsSingleDlg.show(activity.supportFragmentManager, "__tips_vip_ofd_file_limit_size_dlg__")
            return false
        }
        return true
    }

    /**
     * OFD预览时的文件大小校验
     */
    fun checkFileSizeForOfdPreview(activity: FragmentActivity, file: FileEntityV2): Boolean {
        // This uses the same 20971520-byte limit as checkFileSizeForOfd2Pdf, but with a different
        // message string and tag. The two notices can therefore be told apart in the fragment
        // manager.
        if (file.size > 20971520) {
            //文件超过20MB
            val tipsSingleDlg = TipsSingleDlg.newInstance(
                TipsSingleDlg.TipsSingleDlgData.Builder()
                    .okStr(activity.getString(R.string.i_know))
                    .content(activity.getString(R.string.ofd_file_size_limit2))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
            tipsSingleDlg.show(activity.supportFragmentManager, "__tips_vip_ofd_file_limit_size_dlg2__")
            return false
        }
        return true
    }
}
