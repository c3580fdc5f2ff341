/*
 * Shows the page images of one conversion record as a vertical list, with a horizontal strip of
 * tool items below, and handles sharing, renaming, back navigation and several PDF setting
 * dialogs. initArgs must set record before initView runs. initView then asks RecordViewModel for
 * the stored record, and each record posted on localRecord replaces the field and is pushed into
 * pdfImageVm. The tool strip is filled from pdfBottomList into bottomTagList, a list shared with
 * bottomTagVm and updateWaterMarkItem. The companion helpers act on the fragment's record and
 * dialogs, and most of them end by rebuilding the PDF with image2Pdf or reloading the record with
 * getRecordById.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.solnero.androidpdfchanger.ui.viewmodel.getPdfBottomList
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog
import com.solnero.androidpdfchanger.ui.dialog.InputPasswordDialog
import com.solnero.androidpdfchanger.ui.dialog.PdfCompressDialog
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.dialog.pdfDialog.RCPdfSizeDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.pdfCompressViewModel
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.runBlocking
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.BottomTagItemDecoration
import com.solnero.androidpdfchanger.ui.fragment.PdfBottomTagVm
import com.solnero.androidpdfchanger.ui.fragment.PdfImageVm
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.ui.fragment.EncryptPdfDialog
import com.solnero.androidpdfchanger.ui.dialog.PdfDirectionDialog
import com.solnero.androidpdfchanger.ui.fragment.ShowInputRunnable
import com.solnero.androidpdfchanger.databinding.ActivityRcimageToPdfBinding
import com.solnero.androidpdfchanger.ui.fragment.StatisticsManager
import com.solnero.androidpdfchanger.ui.fragment.PdfShareUtils
import com.solnero.androidpdfchanger.router.NavHelper

/**
 * Reached through this router path; Hilt supplies liveUser, which initView reads, so it must be
 * injected before the view is set up.
 */
@Route(path = "/app/pdfImagePreView")
@AndroidEntryPoint
class RCPdfImagePreViewFragment :
    Hilt_RCPdfImagePreViewFragment<ActivityRcimageToPdfBinding>() {

    /**
     * Read once from the "idList" argument, or empty when it is missing; the same list goes with
     * every getRecordById call below.
     */
    val listIds: ArrayList<String> by lazy {
        arguments?.getStringArrayList("idList") ?: arrayListOf()
    }

    /**
     * Built on first use with the watermark path; the lambda it receives opens
     * clearWaterMarkDialog under the child fragment manager.
     */
    val pdfImageVm by lazy {
        PdfImageVm(waterMarkPath = waterMarkPath) {
            clearWaterMarkDialog.show(childFragmentManager, "clear_water_mark")
        }
    }

    /**
     * One list object for the fragment's lifetime: the pdfBottomList observer refills it and
     * updateWaterMarkItem indexes it with selectedIndex.
     */
    val bottomTagList: MutableList<RcPreviewBottomBean> = mutableListOf()

    val bottomTagVm by lazy { PdfBottomTagVm(bottomTagList) }

    /**
     * The first read runs waterMarkPath() inside runBlocking, so the calling thread waits for it;
     * a null result becomes an empty string.
     */
    private val waterMarkPath: String by lazy {
        runBlocking { waterMarkPath() } ?: ""
    }

    /**
     * Defaults to true when arguments exist without the key; it is false only when it is stored as
     * false or when there are no arguments.
     */
    private val backToHome: Boolean by lazy {
        arguments?.getBoolean("backToHome", true) ?: false
    }

    /**
     * Same defaults as backToHome: true when the key is missing, false when there are no
     * arguments.
     */
    private val isShowDialog: Boolean by lazy {
        arguments?.getBoolean("isShowDialog", true) ?: false
    }

    /**
     * 获取viewModel
     */
    val viewModel: RecordViewModel by activityViewModels()

    /**
     * Scoped to the activity, so fragments of the same activity share it.
     */
    val compressViewModel: pdfCompressViewModel by activityViewModels()
    private val layoutManager by lazy {
        LinearLayoutManager(mActivity)
    }
    private val waterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(mActivity, callback = PdfWaterMaskDialogLambda.OfPreview(this))
    }
    internal val loadingState = MutableLiveData<Boolean>()
    /**
     * The compress size is read from record.pdfConfig only on first use; later changes to that
     * size are not passed to this dialog's constructor.
     */
    private val compressDialog: PdfCompressDialog by lazy {
        PdfCompressDialog(mActivity, record.pdfConfig.compressSize, CompressLevelCallback(this))
    }
    @Inject
    lateinit var liveUser: RCLiveUser
    /**
     * clear() erases the watermark through deleteWaterMark; edit() does nothing.
     */
    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            actionListener = object : ClearWaterMarkDialog.WaterMarkActionListener {
                override fun clear() = deleteWaterMark(this@RCPdfImagePreViewFragment)
                override fun edit() = Unit
            }
        }
    }

    /**
     * Set in initArgs and replaced whenever localRecord posts a non-null record; reading it before
     * initArgs throws.
     */
    lateinit var record: RCOcrRecordBean

    /**
     * Index into bottomTagList that updateWaterMarkItem rewrites; it must be below that list's
     * size.
     */
    var selectedIndex: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_rcimage_to_pdf

    override fun initArgs(args: Bundle) {
        // A missing "record" parcelable falls back to a default bean.
        record =
            args.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
    }

    override fun initView(dataBinding: ActivityRcimageToPdfBinding) {
        // The window resizes when the keyboard opens, so the input dialogs below stay visible.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dataBinding.setClick(this)
        if (record.ocrType == RCOcrType.PicToPDF) {
            StatisticsManager.onPageView(pageName = "图片转PDF详情页")
        }
        observe(viewModel)
        observe(compressViewModel)
        observe(loadingState) {
        }
        // The binding's VIP flag follows each value liveUser emits.
        observe(liveUser) {
            mDataBinding.isVip = liveUser.value.isVip
        }
        observe(viewModel.compressSize) {
            record.pdfConfig.compressSize = it
        }
        // The whole record is swapped, and pdfImageVm gets the new config so the previews match
        // it.
        observe(viewModel.localRecord) {
            it ?: return@observe
            record = it
            pdfImageVm.updateConfig(record.pdfConfig)
        }
        // The observers above are registered first, so they receive the record this request posts.
        viewModel.getRecordById(record.id, true, listIds)
        // a PDF chosen to compress opens on the compression's choice
        if (isShowDialog && record.ocrType == RCOcrType.PdfCompress) setupCompressDialog(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = ImageConvertAdapter(pdfImageVm)
        dataBinding.txtTitleCorResult.text = record.recordName
        // The tool strip scrolls horizontally, unlike the vertical image list.
        val linear = LinearLayoutManager(mActivity)
        linear.orientation = LinearLayoutManager.HORIZONTAL

        dataBinding.bottomTagRecyclerView.layoutManager = linear
        dataBinding.bottomTagRecyclerView.addItemDecoration(
            BottomTagItemDecoration()
        )
        dataBinding.bottomTagRecyclerView.adapter = ImageConvertAdapter(bottomTagVm)
        observe(viewModel.pdfBottomList) {
            // Clear and refill rather than replace, then shown by bottomTagVm (which keeps its own copy).
            bottomTagList.clear()
            bottomTagList.addAll(it)
            bottomTagVm.list = bottomTagList
        }
        // Loads the tools for this record's type; the result reaches the pdfBottomList observer
        // above.
        viewModel.getPdfBottomList(requireContext(), record.ocrType)

        // The position is stored (updateWaterMarkItem later rewrites the item at this index) and the tool opened.
        bottomTagVm.setOnModuleItemClickListener(RCPdfImagePreViewFragmentSetListener(this))

    }


    override fun leftClick() {
        mActivity.onBackPressed()
    }

    /**
     * Views are matched by identity; a click on any other view does nothing.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.pdfSaveAs) {
            // Only VIP users share the PDF file; others are sent to the pay page with a source
            // chosen from the record's type.
            if (liveUser.value.isVip) {
                PdfShareUtils.sharePdf(
                    mActivity,
                    record.pdfConfig.pdfPath
                )
                StatisticsManager.onEvent(pageName = "PDF预览", eventCode = "分享")
            } else {
                RouterUtils.toPayPage(
                    mActivity,
                    PdfShareUtils.getPaySource(record.ocrType)
                )
            }
        } else if (view == mDataBinding.backBtn) {
            leftClick()
        } else if (view == mDataBinding.txtTitleCorResult || view == mDataBinding.rightIv) {
            // The callback sets the title again from record.recordName once the dialog reports
            // back.
            RCUpdateNewFolderDialog(mActivity, record, viewModel) {
                mDataBinding.txtTitleCorResult.text = record.recordName
            }.open()
            StatisticsManager.onEvent(pageName = "PDF预览", eventCode = "重命名")
        }
    }

    /**
     * The dialog gets the current password; on success it closes and the record is reloaded so the
     * new settings are shown.
     */
    fun showPasswordDialog() {
        val password = record.pdfConfig.password
        InputPasswordDialog(password).apply {
            onSuccess = {
                dismiss()
                this@RCPdfImagePreViewFragment.viewModel.getRecordById(record.id, true, listIds)
            }
        }.show(childFragmentManager, "input_password")
        StatisticsManager.onEvent(pageName = "PDF预览", eventCode = "清除密码", extension = "PDF设置")
    }

    /**
     * Always returns true. With backToHome it opens the main route; otherwise PDFEdit and PDFRead
     * records reopen the PDF viewer on pdfPath before the activity finishes, and every other type
     * just finishes.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            NavHelper.navigate(mActivity, "context", "/app/main", mActivity)
        } else {
            if (record.ocrType==RCOcrType.PDFEdit||record.ocrType==RCOcrType.PDFRead){
                PSPDFKitMgr.launchPdfActivity(mActivity, File(record.pdfConfig.pdfPath), null, false, record)
                mActivity.finish()
            }else{
                mActivity.finish()
            }
        }
        return true
    }

    private var needRefresh = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 200 with RESULT_OK reloads the record; other results are ignored.
            200 -> if (resultCode == Activity.RESULT_OK) {
                needRefresh = true
                viewModel.getRecordById(record.id, true, listIds)
            }
        }
    }

    companion object{
        /**
         * A compressLevel of 1 checks rbCheck3, and any other value, such as 0 or 2, checks
         * rbCheck2. The dialog is shown first and the labels are set afterwards.
         */
        internal fun setupCompressDialog(fragment: RCPdfImagePreViewFragment) {
            val compressDialog = fragment.compressDialog
            val compressLevel = fragment.record.pdfConfig.compressLevel
            compressDialog.showFull()
            if (compressLevel != 1) {
                compressDialog.mDataBinding.rbCheck2.isChecked = true
                compressDialog.mDataBinding.rbCheck3.isChecked = false
            } else {
                compressDialog.mDataBinding.rbCheck2.isChecked = false
                compressDialog.mDataBinding.rbCheck3.isChecked = true
            }
            compressDialog.mDataBinding.rbTv2.text = "高质量，轻度压缩"
            compressDialog.mDataBinding.rbTv3.text = "低质量，深度压缩"
            StatisticsManager.onEvent(pageName = "PDF预览", eventCode = "压缩")
        }
        internal fun showPdfSizeDialog(fragment: RCPdfImagePreViewFragment) {
            // The dialog receives the record's own pdfConfig object.
            RCPdfSizeDialog(fragment.mActivity, fragment.record.pdfConfig).apply {
                // The chosen size goes into the record's settings, whose PDF is made again with it and
                // kept (the preview is redrawn from the record posted then).
                onSizeChanged  = {
                    fragment.record.pdfConfig.size = it
                    fragment.viewModel.image2Pdf(fragment.record)
                }
            }.show()

        }
        /**
         * 擦除水印
         */
        internal fun deleteWaterMark(fragment: RCPdfImagePreViewFragment) {
            // The flag is cleared and the preview updated before the rebuild; the callback reloads
            // the record so localRecord posts the rebuilt one.
            fragment.record.pdfConfig.haveAdMask = false
            fragment.pdfImageVm.updateConfig(fragment.record.pdfConfig)
            fragment.viewModel.image2Pdf(
                fragment.record,
                callback = {
                    fragment.viewModel.getRecordById(fragment.record.id, true, fragment.listIds)
                }
            )
        }
        /**
         * Edits the bean at selectedIndex in place and passes that same object to bottomTagVm.set
         * to redraw that position: show=true sets the edit-watermark label and icon, false sets
         * the add-watermark ones.
         */
        internal fun updateWaterMarkItem(fragment: RCPdfImagePreViewFragment, show: Boolean) {
            if (show) {
                fragment.bottomTagList[fragment.selectedIndex].apply {
                    textName = fragment.getString(R.string.edit_water_mark)
                    iconId = 2131624573
                }.also {
                    fragment.bottomTagVm.set(fragment.selectedIndex, it)
                }
            } else {
                fragment.bottomTagList[fragment.selectedIndex].apply {
                    textName = fragment.getString(R.string.add_watermark)
                    iconId = 2131231212
                }.also {
                    fragment.bottomTagVm.set(fragment.selectedIndex, it)
                }
            }
        }
        internal fun encryptPdf(fragment: RCPdfImagePreViewFragment) {
            // TextUtils.isEmpty is true for both null and "", so an existing password opens the
            // password dialog and none opens the set-password dialog.
            if (!TextUtils.isEmpty(fragment.record.pdfConfig.password)) {
                fragment.showPasswordDialog()
            } else {
                //如果没有加锁，弹出选择框
                val mEncryptPdfDialog = EncryptPdfDialog(fragment.mActivity, fragment.viewModel).apply {
                    onConfirm = {
                        fragment.viewModel.getRecordById(fragment.record.id, true, fragment.listIds)
                    }
                }
                mEncryptPdfDialog.showDialog()
                // ShowInputRunnable is posted on the password field with a 60 ms delay, so it runs
                // after the dialog has been shown.
                mEncryptPdfDialog.binding.passwordEdit.postDelayed(
                    ShowInputRunnable(mEncryptPdfDialog), 60)
                StatisticsManager.onEvent(
                    pageName = "PDF预览",
                    extension = "PDF设置",
                    eventCode = "设置密码"
                )
            }
        }

        /**
         * The direction dialog gets the record's own pdfConfig object; the event is logged as soon
         * as the dialog opens.
         */
        internal fun autoAdjustDirection(fragment: RCPdfImagePreViewFragment) {
            PdfDirectionDialog(
                    fragment.mActivity, fragment.record.pdfConfig
                ).apply {
                    // The direction dialog edits record.pdfConfig in place; the PDF is made again
                    // with it and kept, and the preview is redrawn from the record posted then.
                    onDirectionChanged = {
                        fragment.viewModel.image2Pdf(fragment.record)
                    }
                }.showDialog()
                StatisticsManager.onEvent(
                    pageName = "PDF预览",
                    eventCode = "自动调整方向"
                )
        }
    }

}
