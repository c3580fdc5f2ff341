/*
 * Handles a tap on one record row in the home file list. Paper-check results and folders open at
 * once and mark unread records read, refreshing their row. Other records open through a storage
 * permission check and are marked read the same way. Taps that reach that check also hide the
 * label tips and may stop them showing again.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.setViewVisible
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.utils.DialogHelper

/**
 * dataPosition is the adapter index of data, passed to notifyItemChanged so only that row redraws
 * once its read flag is saved.
 */
class RecordClickAction(
    private val fragment: HomeFilesFragment,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {

        //点击指定文档库
        if (data.pdfConfig.pdfPath == UserManager.getPdfPath()) {
            DialogHelper.showDialog("文件库", content = "示例文档")
        }

        if (data.ocrType == RCOcrType.PaperCheck) {
            //如果是试卷批改结果则直接进入试卷批改结果页面
            if (!data.isRead) {
                fragment.mViewModel.updateRecordRead(data) {
                    fragment.mRecordVm.notifyItemChanged(dataPosition)
                }
            }
            RouterUtils.openRecord(fragment.mActivity, data)
            return
        }

        //文件夹内部，点击后需要进入下级目录查看；身份证正反面图片
        if (data.recordType == RCRecordType.FOLDER || data.recordType == RCRecordType.IDFOLDER) {
            if (!data.isRead) {
                fragment.mViewModel.updateRecordRead(data) {
                    fragment.mRecordVm.notifyItemChanged(dataPosition)
                }
            }
            ARouter.getInstance().build("/app/idPage").withParcelable("record", data.asLite())
                .navigation(fragment.mActivity)
            return
        }

        //存储权限检查
        val activity = fragment.mActivity
        // The open logic is held in call so it can run now or be handed to the permission dialog.
        val call: () -> Unit = call@{
            // Old-style other files are not opened; the user is asked to share them, and the
            // record is still marked read.
            if (data.ocrType == RCOcrType.OldOtherFile) {
                //老版本的提示信息
                showToast("请分享出去再查看")
                if (!data.isRead) {
                    fragment.mViewModel.updateRecordRead(data) {
                        fragment.mRecordVm.notifyItemChanged(dataPosition)
                    }
                }
                return@call
            }

            when (data.recordType) {
                RCRecordType.FILE -> {
                    // Only files imported from other apps are checked on disk; a missing one
                    // returns before the read update below, so it stays unread.
                    if (data.ocrType == RCOcrType.OtherAppImportPdf) {
                        if (!FileUtils.isFileExist(data.pdfConfig.pdfPath)) {
                            showToast(fragment.getString(R.string.file_not_exist_open_fail))
                            return@call
                        }
                    }
                    RouterUtils.openRecord(fragment.mActivity, data)
                }

                RCRecordType.IDRECORD -> {
                    ARouter.getInstance().build("/app/idPage")
                        .withParcelable("record", data.asLite())
                        .navigation(fragment.mActivity)
                }

                else -> {}
            }
            // Reached for FILE, IDRECORD and every other record type, so types that open nothing
            // are still marked read.
            if (!data.isRead) {
                fragment.mViewModel.updateRecordRead(data) {
                    fragment.mRecordVm.notifyItemChanged(dataPosition)
                }
            }
        }
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // granted stays true only if every listed permission is held; the first missing one ends
        // the loop.
        var granted = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }
        if (granted) {
            call()
        } else {
            PermissionHelper.showPermissionDescriptionDialog(activity, call, permissions, null)
        }
        // This runs at once, whether call ran or the dialog is still pending.
        fragment.mDataBinding.layoutLabelTips.setViewVisible(false)
        // With more labels than mLastPosition, clearing isShowFileLabel keeps LabelTipsRunnable
        // from showing the tips again.
        if (fragment.mStartFileLabelList.size > fragment.mLastPosition) {
            fragment.isShowFileLabel = false
        }
    }
}
