/*
 * Shows the result of a conversion or decryption record and sends the user on to a matching
 * preview screen. A record arrives in the arguments, and the fragment asks the activity-scoped
 * view model to reload it by id. Observers on the model's loading, progress, record and
 * save-to-album streams then drive the screen. Progress sets the button text and a modal dialog,
 * and a value of exactly 100 either shows an in-place "ready" state or routes by record type and
 * finishes the activity. The binding's actions point back at this fragment, so layout clicks reach
 * the ResultActions overrides, and back and rename are refused while dialogLoading is true.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.ResultActions
import com.solnero.androidpdfchanger.ui.fragment.ShortImageAdapter
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultDecryptionBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.shareFileWith
import com.solnero.androidpdfchanger.utils.listen
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.router.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.dialog.DecryptingDialog
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.router.routeTo
import java.io.File

/**
 * Registers the fragment with the router under this path, so it can be opened by path string
 * instead of by class.
 */
@Route(path = "/app/quickTransformResultDecryption")
class QuickTransformResultDecryptionFragment :
    BaseBindingFragment<FragmentQuickTransformResultDecryptionBinding>(), ResultActions {

    companion object {
        /**
         * Passed to SpaceItemDecoration.setSpan when the image grid is built for image-to-Excel
         * and image-to-Word records.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the host activity rather than this fragment, so the progress, loading and record
     * state are shared with other users of the same activity.
     */
    val viewModel: PdfTransformResultDecryptionViewModel by activityViewModels()
    lateinit var quickToast: QuickToast
    /**
     * Created lazily on first use; one instance backs both ImageConvertAdapter and
     * SpaceItemDecoration and receives the record's display images.
     */
    val previewVM by lazy { ShortImageAdapter() }
    /**
     * Set from the arguments, then replaced by every non-null localRecord emission; share, save,
     * rename and open do nothing while it is null.
     */
    var ocrRecord: RCOcrRecordBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_transform_result_decryption
    }


    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The same "paramOne" key is used when routing to the PDF-to-image and PDF-to-HTML
        // previews below.
        ocrRecord = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: FragmentQuickTransformResultDecryptionBinding) {
        // Lets data-binding click expressions in the layout call this fragment's ResultActions
        // methods.
        dataBinding.actions = this
        // 观察所有事件
        observe(viewModel)
        // loading和点击其他按钮互斥
        observe(viewModel.loading) {
            dataBinding.tvDecryption.alpha = if (it) 0.5f else 1f
            dataBinding.tvDecryption.isEnabled = !it
        }
        // Built once per initView and reused by every progress emission, so show and dismiss act
        // on the same dialog.
        val loadingDialog = DecryptingDialog(requireContext(), getString(R.string.str_decrypting))
        observe(viewModel.progress) {
            // 更新进度
            dataBinding.tvDecryption.text = getString(R.string.decrypting_, it)
            // 更新进度弹窗
            if (it < 0 || it > 99) {
                loadingDialog.dismiss()
            } else  {
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                }
            }
            // 处理完，展示结果
            if (ocrRecord != null && it == 100) {
                // Stays on this screen only when the permission dialog is not showing and the
                // first result's type is in isPdfConvertType; otherwise it navigates away.
                if (!BottomPermissionDialog.isShown && isPdfConvertType()) {
                    dataBinding.tvDecryption.setVisible(false)
                    dataBinding.tvOpenOther.setVisible(true)
                    dataBinding.tvHint.setText(R.string.pdf_simple_is_ready)
                } else {
                    // 根据结果类型跳转到相应的界面查看结果
                    val activity = mActivity
                    ocrRecord?.let { record ->
                        val ocrType = record.ocrType
                        // Each branch passes the same record; a type not listed falls to the empty
                        // else, but the activity is still finished afterwards.
                        when (ocrType) {
                            RCOcrType.Image2Excel, RCOcrType.Image2Word,
                            RCOcrType.Excel2Pdf, RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf,
                            RCOcrType.Png2Jpg, RCOcrType.Word2Png, RCOcrType.Word2Tiff,
                            RCOcrType.Cad2Pdf, RCOcrType.OFD2Pdf, RCOcrType.CAJ2Pdf,
                            RCOcrType.WPS2Pdf ->
                                RouterUtils.navigateToOfficePreview(
                                    activity,
                                    record,
                                    false
                                )

                            RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2PPT,
                            RCOcrType.PdfDecryption, RCOcrType.DocumentsTranslate, RCOcrType.Image2Pdf,
                            RCOcrType.PDFCOMPRECESS, RCOcrType.PDFSIGN -> {
                                RouterUtils.navigateToPdfImagePreview(
                                    activity,
                                    record,
                                    false
                                )
                            }

                            RCOcrType.Pdf2Txt, RCOcrType.Pdf2Image, RCOcrType.PDF2LONGIMAGE -> {
                                // Sends the lighter asLite() form under "paramOne" rather than the
                                // full record.
                                routeTo("/app/pdf2ImagePreview")
                                    .withParcelable("paramOne", record.asLite())
                                    .navigation(activity)
                            }

                            RCOcrType.Pdf2Html -> {
                                routeTo("/app/pdf2HtmlPreview")
                                    .withParcelable("paramOne", record.asLite())
                                    .navigation(activity)
                            }

                            else -> {
                            }
                        }
                        // Runs after any branch of the when, so every completed navigation path
                        // closes the host activity.
                        mActivity.finish();
                    }
                }
            }
        }
        observe(viewModel.localRecord) {
            // Null emissions are ignored, so the previous title, icon and record stay in place.
            it ?: return@observe
            ocrRecord = it
            mDataBinding.tvTitle.text = it.recordName
            // The shareFile callback is used here only to get a path for the displayed file name;
            // share() uses the same call to send the file.
            viewModel.shareFile(it) { path ->
                mDataBinding.tvName.text = FileUtils.getDisplayName(path)
            }
            // 根据ocr类型显示不同图标
            when (it.ocrType) {
                RCOcrType.Pdf2Image -> dataBinding.ivIcon.setImageResource(R.drawable.icon_pdf2img)
                RCOcrType.Pdf2Html -> dataBinding.ivIcon.setImageResource(R.drawable.icon_pdf2html)
                RCOcrType.Pdf2Txt -> dataBinding.ivIcon.setImageResource(R.drawable.icon_pdf2img)
                RCOcrType.PDF2LONGIMAGE -> dataBinding.ivIcon.setImageResource(R.drawable.icon_pdf2long_image)
                else -> {
                    // For other types the icon comes from the first result's download path, and
                    // its checks run in order so the first match wins. If no check matches, or the
                    // path is null, the icon is left as the layout set it.
                    it.firstResult?.let { result ->
                        result.downloadFile?.let { path->
                            when {
                                FileUtils.isImage(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.image_icon)
                                }

                                FileUtils.isDoc(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.word_icon)
                                }

                                FileUtils.isExcel(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.excel_icon)
                                }

                                FileUtils.isPpt(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.ppt_icon)
                                }

                                FileUtils.isPdf(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.pdf_icon)
                                }

                                FileUtils.isHtml(path) -> {
                                    dataBinding.ivIcon.setImageResource(R.drawable.icon_pdf2html)
                                }

                            }
                        }
                    }
                }
            }
            val isImage2XType = it.ocrType == RCOcrType.Image2Excel || it.ocrType == RCOcrType.Image2Word
            // INVISIBLE keeps the toggle's space in the layout for other types, while GONE removes
            // the save button entirely.
            dataBinding.toggleButton.visibility = if (isImage2XType) View.VISIBLE else View.INVISIBLE
            dataBinding.btnSave.visibility = if (isImage2XType) View.VISIBLE else View.GONE
            if (isImage2XType) {
                // Six columns; this setup runs again on every image-type emission of localRecord.
                mDataBinding.rvImage.layoutManager = GridLayoutManager(mActivity, 6)
                mDataBinding.rvImage.adapter = ImageConvertAdapter(previewVM)
                val itemDecoration = SpaceItemDecoration(previewVM, resources.getDimensionPixelSize(R.dimen.dp2), 0)
                itemDecoration.setSpan(DEFAULT_INDEX)
                mDataBinding.rvImage.addItemDecoration(itemDecoration)
                // Uses each result's displayImage; a null ocrResult leaves the adapter's list
                // unchanged.
                ocrRecord?.ocrResult?.map {
                    it.displayImage
                }?.let { it1 ->
                    previewVM.setList(it1)
                }
                dataBinding.toggleButton.setLeftText(
                    if (it.ocrType == RCOcrType.Image2Excel) getString(R.string.excel_preview) else getString(R.string.file))
                // The left tab shows the converted file view, and the right tab shows the image
                // grid and the save button.
                dataBinding.toggleButton.tabChange = { tab ->
                    val isLeft = tab == CustomToggleButton.Tab.LEFT
                    dataBinding.viewFile.setVisible(isLeft)
                    dataBinding.rvImage.setVisible(!isLeft)
                    dataBinding.btnSave.setVisible(!isLeft)
                }
                // Hidden at first even for image types; only the tabChange callback shows it, when
                // the right tab is picked.
                dataBinding.btnSave.setVisible(false)
            }
            // PDF 转换类型先显示加载，收到步骤回调 -1 或 100 时隐藏
            if (isPdfConvertType()) {
                // Loading stays on, which also dims and disables tvDecryption, until ocrStepLive
                // reports step -1 or 100.
                viewModel.showLoading()
                BottomPermissionDialog.ocrStepLive.listen { step ->
                    if (step == -1 || step == 100) {
                        viewModel.hideLoading()
                    }
                }
            }
            val needOcrConvert =
                it.ocrType == RCOcrType.Word2Pdf || it.ocrType == RCOcrType.Ppt2Pdf || it.ocrType == RCOcrType.Excel2Pdf
                ||it.ocrType == RCOcrType.Cad2Pdf ||it.ocrType == RCOcrType.OFD2Pdf ||
                        it.ocrType == RCOcrType.CAJ2Pdf || it.ocrType == RCOcrType.WPS2Pdf
            if (needOcrConvert ) {
                // Only when no pdfPath is stored yet but a download file exists. fixOldVersion
                // runs in the view model's scope, which is tied to the activity-scoped model
                // rather than to this fragment's view.
                if (TextUtils.isEmpty(it.pdfConfig.pdfPath) && it.firstResult?.downloadFile != null) {
                    viewModel.viewModelScope.launch {
                        fixOldVersion(viewModel, it)
                    }
                }
            }
        }
        // 监听保存相册结果
        observe(viewModel.saveAlbumSuccess) {
            showToast(getString(R.string.search_save_suc))
        }
        ocrRecord?.let {
            // The reload comes back through localRecord, which is why all observers are registered
            // before this call.
            viewModel.getRecordById(it.id, true)
        }
        onClick(dataBinding.tvShare) {
            share()
        }
    }

    /**
     * 返回按钮
     */
    override fun onBackPressed(): Boolean {
        // Both branches return true, so the system back action is always consumed: either refused
        // with a toast, or replaced by navigation to the main route.
        if (viewModel.dialogLoading.value == true) {
            showToast(getString(R.string.cannot_operate_while_converting))
            return true
        }
        val activity = mActivity
        Navigation.navigateTo(activity, "context", "/app/main", activity)
        return true
    }

    override fun save() {
        // The album save runs only inside the granted-permission callback; success is reported
        // through the saveAlbumSuccess observer.
        PermissionHelper.requestPermission(
            mActivity,
            {
                ocrRecord?.let {
                    viewModel.saveCorpFile2Album(it)
                }
            }
        )
    }

    /**
     * Follows the same rule as onBackPressed, but is called from the layout's back button.
     */
    override fun back() {
        // 返回
        if (viewModel.dialogLoading.value == true) {
            showToast(getString(R.string.cannot_operate_while_converting))
        } else {
            val activity = mActivity
            Navigation.navigateTo(activity, "context", "/app/main", activity)
        }
    }

    /**
     * 播放 2 秒的进度动画
     */
    override fun startLoadingAnimation() {
        val model = viewModel
        model.mutableLoading.postValue(true)
        // Goes from 0 to 100 over 2000 ms; with the default accelerate-decelerate timing, the
        // value at 1000 ms is 50.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 2000

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // While it runs the value stays at 99 at most; its end posts 100, which closes the
            // loading dialog and shows the result.
            model.progress.value = value.coerceAtMost(99) // 确保值不会超过99
        }
        animator.doOnEnd { model.progress.value = 100 }
        animator.start()
    }

    /**
     * 分享
     */
    override fun share() {
        val record = ocrRecord ?: return
        // A visible toggle means an image-to-Excel or image-to-Word record. Its left tab shares
        // the converted file and its right tab shares the original, while every other type shares
        // the converted file.
        if (mDataBinding.toggleButton.visibility == View.VISIBLE) {
            if (mDataBinding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                viewModel.shareFile(record) {
                    shareFileWith(mActivity, it)
                }
            } else {
                viewModel.shareOriginFile(record) {
                    shareFileWith(mActivity, it)
                }
            }
        } else viewModel.shareFile(record) {
            shareFileWith(mActivity, it)
        }
    }

    /**
     * 更改文件名
     */
    override fun editName() {
        // Renaming is refused while conversion is in progress, as back is.
        if (viewModel.dialogLoading.value == true) {
            showToast(getString(R.string.cannot_operate_while_converting))
            return
        }
        ocrRecord?.let { record ->
            RCUpdateNewFolderDialog(mActivity, record, viewModel) {
                ocrRecord = record
                mDataBinding.tvTitle.text = record.recordName
                mDataBinding.tvName.text = FileUtils.getDisplayName(record.firstResult!!.downloadFile!!)
            }.showDialog()
        }

    }

    /**
     * Reads the type from the first result, not from record.ocrType, and returns false when the
     * record or its first result is null. Thirteen types count here, including the image-to-Excel
     * and image-to-Word types and the CAD, OFD, CAJ and WPS to PDF types.
     */
    fun isPdfConvertType(): Boolean {
        val ocrType = ocrRecord?.firstResult?.ocrType
        return ocrType == RCOcrType.Pdf2PPT || ocrType == RCOcrType.Pdf2Excel
                || ocrType == RCOcrType.Pdf2Word || ocrType == RCOcrType.Pdf2Txt
                || ocrType == RCOcrType.Image2Excel || ocrType == RCOcrType.Image2Word
                || ocrType == RCOcrType.DocumentsTranslate || ocrType == RCOcrType.PdfDecryption
                || ocrType == RCOcrType.Cad2Pdf || ocrType == RCOcrType.OFD2Pdf
                || ocrType == RCOcrType.CAJ2Pdf || ocrType == RCOcrType.WPS2Pdf
                || ocrType == RCOcrType.PDF2LONGIMAGE
    }

    override fun openFile() {
        val activity = mActivity
        val record = ocrRecord
        if (record != null) {
            // Any exception from opening the first result's file becomes a toast; with no record
            // or no download path, nothing happens.
            try {
                record.firstResult?.downloadFile?.let {
                    FileUtils.openFile(activity, File(it))
                }
            } catch (e: Exception) {
                showToast(activity.getString(R.string.unable_to_open_file))
            }
        }
    }
}
