/*
 * Shows the result image of an OCR record and lets the user save it to the gallery. initArgs must
 * run before initView, since initView reads the lateinit record taken from the "paramOne"
 * argument. initView watches the shared view model's localRecord, swaps in each non-null record
 * and shows its first result's image, then asks for the record by id. On save, a non-VIP user with
 * no free times for the record's type is sent to the cashier. Otherwise, once storage permission
 * is granted, a free time is consumed and the view model saves the file.
 */
package com.solnero.androidpdfchanger.ui.fragment.picture

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentPictureProcessingResultPreviewBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.AppHelper

/**
 * 图片处理预览
 */
@Route(path = "/app/pictureProcessingResultPreview")
class PictureProcessingResultPreviewFragment :
    BaseBindingFragment<FragmentPictureProcessingResultPreviewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_picture_processing_result_preview
    }

    /**
     * Scoped to the host activity, so the same view model instance is shared with it.
     */
    val viewModel by activityViewModels<PictureProcessingResultPreviewViewModel>()

    /**
     * Set first from the arguments, then replaced by each non-null record that arrives through
     * localRecord.
     */
    lateinit var record: RCOcrRecordBean

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The double-bang throws if the "paramOne" parcelable is missing.
        record = args.getParcelable("paramOne")!!
    }

    override fun initView(dataBinding: FragmentPictureProcessingResultPreviewBinding) {

        DialogHelper.onPageShow(pageName = "${record.ocrType.des}结果页面")
        dataBinding.fragment = this
        dataBinding.title = record.ocrType.des
        observe(viewModel)
        observe(viewModel.localRecord) {
            // A null value keeps the previous record and skips the image update.
            record = it ?: return@observe
            it.firstResult?.let { result ->
                // 等图片控件布局完成后再显示结果图
                dataBinding.imageView.post {
                    dataBinding.imageView.setImageURI(Uri.parse(result.downloadFile.orEmpty()))
                }
            }

        }
        // Starts the load whose result reaches the localRecord observer registered just above.
        viewModel.getRecordById(record.id)
    }

    override fun onViewClick(view: View) {

        if (view == mDataBinding.titleBar.back) {
            mActivity.finish()
        } else if (view == mDataBinding.save) {

            // VIP users skip the free-times check and go straight to the permission step.
            if (!UserManager.userHolder.user.isVip()) //不是会员且没有免费次数时跳转收银台
            {
                if (!Config.hasFreeTimes(record.ocrType)) {
                    RouterUtils.navigateToYearCashier(
                        mActivity,
                        AppHelper.ocrTypeToText(record.ocrType)
                    )
                    return
                }
            }

            // Kept as a lambda so the same consume-then-save step can run at once or be passed to
            // the permission dialog.
            val call = {
                Config.consumeFreeTime(record.ocrType)
                viewModel.save2Gallery(record)
            }
            val permissions = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            // Runs the save immediately only when every listed permission is already granted.
            if (permissions.all {
                    ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED
                }) {
                call()
                return
            }
            // Otherwise hands the permissions and the save step to PermissionHelper's description
            // dialog.
            PermissionHelper.showPermissionDescriptionDialog(mActivity, permissions, call)
        }
    }


    class PictureProcessingResultPreviewViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepositoryImpl
    ) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

        /**
         * Saves and shows the toast only when the first result has a non-empty download path.
         * Otherwise nothing is saved and no message appears.
         */
        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                call(true) {
                    record.firstResult?.downloadFile?.takeIf { it.isNotEmpty() }?.let {
                        ImageUtil.save2Gallery(it)
                        AppHelper.toast(AppHelper.application.getString(R.string.string_save_to_gallery))
                    }
                }
            }
        }
    }

}
