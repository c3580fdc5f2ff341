/*
 * Shows the result of an image-count record: the recognized text next to its images, with copy,
 * rename dialog, open and save-to-album actions. The record comes in as the "paramOne" argument
 * and is passed to the activity-scoped view model's loadData. Each time recordResultLive or
 * localRecord emits, it replaces the record and bindResult redraws the views. A two-tab toggle
 * switches between a left pane with the copy button and a right pane with the save button. The
 * edit action opens the file that matches the current tab.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.utils.pageEvent
import com.solnero.androidpdfchanger.utils.typeKey
import com.solnero.androidpdfchanger.databinding.ImageCountPreviewBinding
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.utils.appContext
import com.solnero.androidpdfchanger.utils.openFile
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.showToast
import com.bumptech.glide.Glide
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.router.buildRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/app/imageCountPreview")
class ImageCountPreviewFragment: Hilt_ImageCountPreviewFragment() {

    /**
     * Holds the record currently shown. It stays null until the arguments or an observer set it,
     * and every click action reads it, so the latest assignment decides what the actions use.
     */
    private var loading: RCOcrRecordBean? = null
    /**
     * Scoped to the activity, so the view model and its live data are shared with the activity's
     * other fragments.
     */
    private val viewModel: ImageCountViewModel by activityViewModels()

    @Inject
    lateinit var toast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_count_preview
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Runs before initView. With no "paramOne" parcel, loadData is never called from here and
        // the views stay empty until an observer emits.
        loading = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: ImageCountPreviewBinding) {
        // report the result page of the image count feature
        val type = RCOcrType.ImageCount
        EventTracker.track(event = pageEvent(type, typeKey(type, "ocrType"), "\u7ed3\u679c\u9875\u9762"))
        dataBinding.owner = this
        observe(viewModel)
        // Both observers write the same field, so whichever source emits last decides the shown
        // record.
        observe(viewModel.recordResultLive) {
            loading = it
            bindResult()
        }
        observe(viewModel.localRecord) {
            loading = it
            bindResult()
        }
        // The title is set from the argument at once, before loadData has produced any result.
        loading?.let {
            dataBinding.txtTitleOfficePreview.text = it.recordName
            viewModel.loadData(it)
        }

        // The panes and buttons always flip as pairs: the left tab shows flLeft and copy, the
        // right tab shows flRight and save.
        dataBinding.tabToggle.tabChange = { _tab ->
            val isLeft = _tab == CustomToggleButton.Tab.LEFT
            dataBinding.flLeft.setVisible(isLeft)
            dataBinding.flRight.setVisible(!isLeft)
            dataBinding.btnCopy.setVisible(isLeft)
            dataBinding.btnSave.setVisible(!isLeft)
        }
    }

    /**
     * Only the record's first result is drawn. With no record or no first result the method
     * returns and leaves the views unchanged.
     */
    private fun bindResult() {
        val binding = mDataBinding
        val bean = loading
        if (bean == null) {
            return
        }
        val ocrResultBeans: RCOcrResultBean? = bean.firstResult
        if (ocrResultBeans == null) {
            return
        }
        binding.tvResult.text = ocrResultBeans.textContent
        val path = ocrResultBeans.downloadFile
        // downloadFile is loaded into ivImage as a bitmap, and displayImage into ivDisplay.
        Glide.with(binding.ivImage).asBitmap().load(path!!).into(binding.ivImage)
        Glide.with(binding.ivDisplay).load(ocrResultBeans.displayImage).into(binding.ivDisplay)
    }

    /**
     * Returning true marks the back press as handled. The current activity is finished and the
     * main route is opened in its place.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        buildRoute("/app/main").navigation(mActivity)
        return true
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> onBackPressed()
            mDataBinding.btnCopy -> {
                val text = mDataBinding.tvResult.text.toString()
                // An empty result copies nothing and shows no toast.
                if (!TextUtils.isEmpty(text)) {
                    val clipboard = appContext
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text))
                    showToast(appContext.getString(R.string.copy_result))
                }
            }
            mDataBinding.btnShare -> {
                loading?.let {
                    // The dialog's callback hands back a record, which replaces both the title and
                    // the field, so later actions act on it.
                    RCUpdateNewFolderDialog(mActivity, it, viewModel) {
                        mDataBinding.txtTitleOfficePreview.text = it.recordName
                        loading = it
                    }.show()
                }
            }
            mDataBinding.btnEdit -> {
                loading?.let {
                    // This return leaves onViewClick entirely when the record has no first result.
                    val result = it.firstResult ?: return
                    // The left tab opens downloadFile, and any other tab opens displayImage.
                    if (mDataBinding.tabToggle.currentTab == CustomToggleButton.Tab.LEFT) {
                        openFile(mActivity, result.downloadFile)
                    } else {
                        openFile(mActivity, result.displayImage)
                    }
                }
            }
            mDataBinding.btnSave -> {
                // The save is wrapped in a lambda so the same action can run at once or be handed
                // to the permission dialog.
                val call: () -> Unit = {
                    viewModel.save2Album(loading!!.firstResult!!.displayImage!!) {
                        toast.showTextRes(R.string.saved_to_ri)
                    }
                }
                // save right away when storage access is granted, otherwise explain and ask first
                val permissions = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // all is true only when every listed permission is already granted.
                if (permissions.all {
                        ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED
                    }) {
                    call()
                } else {
                    PermissionHelper.showPermissionDescriptionDialog(mActivity, permissions, call)
                }
            }
        }
    }
}
