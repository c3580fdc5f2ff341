/*
 * Shows the result of an image enlargement record: the record comes in through the fragment
 * arguments and is then reloaded by id through a view model shared with the host activity. Each
 * non-null reloaded record replaces the held one, shows the enlarged bitmap and fills in the
 * original and scaled pixel sizes. Saving first runs a permission description dialog. Non-VIP
 * users with no free PhotoZoomPro uses are sent to the yearly cashier; everyone else has the
 * nested view model copy the result file to the gallery.
 */
package com.solnero.androidpdfchanger.ui.fragment.picture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.utils.ImageUtils
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentEnlargedPhotoPreviewBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseAppFragment
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.solnero.androidpdfchanger.utils.PermissionHelper
import kotlinx.coroutines.launch

/**
 * 高清放大结果页
 */
@Route(path = "/app/enlargedPhotoResultPreview")
class EnlargedPhotoPreviewFragment : BaseAppFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set from the arguments, then replaced by each non-null reloaded record, so saving uses the
     * latest one.
     */
    lateinit var record: RCOcrRecordBean
    val viewModel by activityViewModels<EnlargedPhotoPreviewViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_enlarged_photo_preview
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The arguments must hold a parcelable under "paramOne"; if it is missing, the non-null
        // assertion throws during setup.
        record = args.getParcelable("paramOne")!!
    }

    override fun initView(binding: ViewDataBinding) {
        binding as FragmentEnlargedPhotoPreviewBinding
        DialogHelper.showDialog(content = record.ocrType.des + "结果页面")
        binding.listener = this
        binding.titleText = record.ocrType.des
        observe(viewModel)
        observe(viewModel.localRecord) { ocrRecord ->
            record = ocrRecord ?: return@observe
            val firstResult = ocrRecord.firstResult
            if (firstResult != null && !TextUtils.isEmpty(firstResult.downloadFile)) {
                // Posting to the image view queues the decode on its message queue; the file is
                // still decoded on the main thread.
                binding.ivImage.post {
                    binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(firstResult.downloadFile))
                }
                // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val originSize = ImageUtils.getImageSize(firstResult.originalFile)
                        binding.tvOriginPx.text = getString(R.string.picture_px_des, originSize.width, originSize.height)
                        // downloadFile was checked to be non-null and non-empty above.
                        val resultSize = ImageUtils.getImageSize(firstResult.downloadFile!!)
                        binding.tvScaledPx.text = getString(R.string.picture_scaled_data, resultSize.width, resultSize.height)
                    } catch (e: Exception) {
                        // Any failure while reading sizes is only printed. If the original size
                        // fails, the scaled text is not set either.
                        e.printStackTrace()
                    }
                }
            }
        }
        viewModel.getRecordById(record.id)
    }

    override fun onViewClick(view: View) {
        (mDataBinding as FragmentEnlargedPhotoPreviewBinding).apply {
            when (view) {
                // Back finishes the whole host activity, not just this fragment.
                toolbar.btnBack -> mActivity.finish()
                btnSave -> {
                    PermissionHelper.showPermissionDescriptionDialog(mActivity, {
                        // 非会员且无免费次数时跳转收银台
                        if (!UserManager.user.isVip && !Config.hasFreeTimes(RCOcrType.PhotoZoomPro)) {
                            RouterUtils.navigateToYearCashier(
                                mActivity,
                                AppHelper.toRouteType(RCOcrType.PhotoZoomPro)
                            )
                            // Leaves the dialog callback without saving.
                            return@showPermissionDescriptionDialog
                        }
                        viewModel.save2Gallery(record)
                    })
                }
            }
        }
    }

    class EnlargedPhotoPreviewViewModel(mLocalRepository: LocalRepository) :
        RecordViewModel(
            mLocalRepository
        ) {

        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                call(true) {
                    // Does nothing, including the toast, when there is no first result or its
                    // download path is empty. The toast appears only after save2Gallery returns
                    // without throwing.
                    record.firstResult?.downloadFile?.takeIf { it.isNotEmpty() }?.let {
                        ImageUtil.save2Gallery(it)
                        AppHelper.showToast(
                            AppHelper.appContext.getString(
                                R.string.save_success
                            )
                        )
                    }
                }
            }
        }
    }
}
