/*
 * Lets the user turn typed text into a QR code image, then show, share or save it. Text from the
 * input goes through a free-use or VIP check into CreateQRCodeViewModel, which encodes the bitmap
 * off the main thread and publishes it through LiveData. The fragment observes that LiveData to
 * fill the image view. Share and save read the same stored bitmap, so both do nothing until a code
 * has been created. Saving first checks storage permissions and asks for them through a bottom
 * dialog when they are missing.
 */
package com.solnero.androidpdfchanger.ui.activity.qrcode

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.databinding.FragmentCreateQrcodeBinding
import com.solnero.androidpdfchanger.AppHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.DialogHelper
import android.text.InputFilter.LengthFilter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QRCodeUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.utils.SaveUtils
import com.solnero.androidpdfchanger.utils.ShareHelper
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ARouter registers this fragment under this path so it can be opened by path string.
 */
@Route(path = "/app/createQRCode")
class CreateQRCodeFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first use, so mActivity is read then rather than when the fragment is constructed.
     */
    val quickToast: QuickToast by lazy { QuickToast(mActivity) }

    /**
     * Holds the most recent QR bitmap; share and save both act on that stored value rather than on
     * the current text.
     */
    class CreateQRCodeViewModel : BaseViewModel() {
        val qrBitmapData = MutableLiveData<Bitmap>()
        /**
         * Read-only view of qrBitmapData, so only the view model writes the bitmap.
         */
        val qrBitmap: LiveData<Bitmap> = qrBitmapData

        /**
         * Empty text is ignored. Encoding runs on the IO dispatcher, and the result is assigned
         * after switching back to the coroutine's own context.
         */
        fun createQRCode(text: String) {
            if (!TextUtils.isEmpty(text)) {
                launch {
                    qrBitmapData.value = withContext(Dispatchers.IO) {
                        QRCodeUtils.createQrcodeOrNull(text)
                    }
                }
            }
        }

        fun shareQRCode(activity: Activity) {
            if (qrBitmap.value != null) {
                launch {
                    // LiveData.value is nullable on every read, so it is read again here and the
                    // coroutine ends if it is null.
                    val bitmap = qrBitmap.value ?: return@launch
                    ShareHelper.quicklyShareImages(activity, listOf(bitmap))
                }
            }
        }

        /**
         * block receives the save result after the IO write. It is never called when no bitmap
         * exists, so no toast appears in that case.
         */
        fun saveToAlbum(block: (Boolean) -> Unit) {
            if (qrBitmap.value != null) {
                launch {
                    val bitmap = qrBitmap.value ?: return@launch
                    val saved = withContext(Dispatchers.IO) {
                        SaveUtils.saveImageToAlbum(bitmap)
                    }
                    block(saved)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so the bitmap outlives this fragment's view and can be shared
     * with other fragments of that activity. The value is resolved on first access, which must
     * come after the fragment is attached.
     */
    val viewModelDelegate = activityViewModels<CreateQRCodeViewModel>()
    val viewModel: CreateQRCodeViewModel
        get() = viewModelDelegate.value

    override fun getLayoutId() = R.layout.fragment_create_qrcode

    override fun initView(binding: ViewDataBinding) {
        // The cast relies on getLayoutId inflating fragment_create_qrcode.
        val mBinding = binding as FragmentCreateQrcodeBinding
        DialogHelper.loadingLive(
            other = getString(R.string.scewm)
        )

        mBinding.setTitle(this)
        mBinding.setTitleText(getString(R.string.scewm))

        observe(viewModel)
        // When the view is recreated, observing again shows the last bitmap held by the
        // activity-scoped view model.
        observe(viewModel.qrBitmap) { bitmap ->
            mBinding.ivQrcode.setImageBitmap(bitmap)
        }

        // Caps the input at 1200 characters, which bounds the text that gets encoded.
        mBinding.etText.filters = arrayOf(LengthFilter(1200))
    }

    override fun onViewClick(view: View) {
        val mBinding = mDataBinding as FragmentCreateQrcodeBinding
        when (view) {
            mBinding.toolbar.btnBack -> {
                AppHelper.finishCurrent(mActivity)
                mActivity.finish()
            }
            mBinding.btnClear -> {
                mBinding.etText.setText(null)
            }
            mBinding.btnCreate -> {
                // Trimmed, so input made only of spaces counts as empty and shows the toast.
                val text = mBinding.etText.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    quickToast.showText(getString(R.string.text_can_not_empty))
                } else {
                    AppHelper.finishCurrent(mActivity)
                    // A non-VIP user with no free use left is sent to the cashier and no code is
                    // made. Every other user reaches the else branch, where a free use is consumed
                    // before generation starts.
                    if (!UserManager.user.isVip && !Config.hasFreeTimes(RCOcrType.CreateQRCode)) {
                        RouterUtils.navigateToYearCashier(
                            mActivity,
                            entrance = AppHelper.buildOcrTypeName(RCOcrType.CreateQRCode)
                        )
                    } else {
                        Config.consumeFreeTime(RCOcrType.CreateQRCode)
                        viewModel.createQRCode(text)
                    }
                }
            }
            mBinding.btnShare -> {
                viewModel.shareQRCode(mActivity)
            }
            mBinding.btnSave -> {
                val activity = mActivity
                // Wrapped in a lambda so the save can run right away or later as the
                // permission-grant callback.
                val call = {
                    viewModel.saveToAlbum { saved ->
                        quickToast.showText(
                            getString(if (saved) R.string.save_qrcode_succeed else R.string.save_qrcode_failed)
                        )
                    }
                }
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // Save right away when every permission is already granted, otherwise ask first
                if (permissions.all {
                        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                    }) {
                    call()
                } else {
                    BottomPermissionDialog(activity, permissions, false, {
                        // The save runs once the permissions are granted.
                        PermissionHelper.requestPermissions(activity, permissions, call, null)
                    }, null).showFromBottom()
                }
            }
        }
    }
}
