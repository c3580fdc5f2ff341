/*
 * Shows a converted record's result inside an embedded TbsReaderView, or as editable text for the
 * two transcription types, with an optional toggle to the original images, audio or video.
 * initArgs reads the record from the "paramOne" argument, and initView does no preview work when
 * it is null. Otherwise initView observes the activity-scoped view model, sets up the toggle by
 * the record type's ordinal, and runs loadTbsAndPreViewFile and then loadOrigin in one coroutine.
 * The companion helpers take the fragment and read its record and binding directly. When the
 * reader cannot show a file, showOpenByOther swaps in a file card, and onViewClick routes the
 * copy, edit, share, translate, dialog and navigation buttons.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBinding
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.fragment.TbsInitializer
import com.solnero.androidpdfchanger.ui.adapter.PicturePagerAdapter
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.PictureFragment
import com.solnero.androidpdfchanger.ui.fragment.PreviewGlobalLayoutListener
import com.solnero.androidpdfchanger.AppHelper
import com.bumptech.glide.Glide
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.album.utils.media.JZMediaIjk
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.ui.fragment.MediaHelper
import java.io.File

/**
 * Registered with ARouter under this path, so other screens build and open it by this string
 * rather than by class.
 */
@Route(path = "/app/officePreview")
class TbsFragment : BaseBindingFragment<BmxLayoutTbsViewBinding>() {

    /**
     * The record being previewed. It is set from the arguments and replaced whenever localRecord
     * emits, and every companion helper reads it from here.
     */
    var record: RCOcrRecordBean? = null
    /**
     * Read from the "paramTwo" argument and left false when that key is absent.
     */
    var paramTwo: Boolean = false
    lateinit var toast: QuickToast
    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that asks for it.
     */
    val officeViewModel: OfficePreviewViewModel by activityViewModels()
    var tbsPath: String = ""
    private val previewVM by lazy { OfficePreviewViewModel() }
    val mGlobalLayoutListener by lazy { PreviewGlobalLayoutListener(this) }

    override fun getLayoutId(): Int = R.layout.bmx_layout_tbs_view

    /**
     * The observers are registered before the record is read, so a later localRecord emission can
     * replace record and refresh the bottom buttons at any time.
     */
    override fun initView(dataBinding: BmxLayoutTbsViewBinding) {
        dataBinding.setClick(this)
        observe(officeViewModel)
        observe(officeViewModel.editResult) { dataBinding.editText.setText(it) }
        observe(officeViewModel.localRecord) {
            record = it
            refreshBottomButtons(dataBinding)
        }
        // Clears the loading state as soon as the view model reports that loading has finished.
        observe(officeViewModel.loadFinished) { officeViewModel.hideLoading() }
        val binding = mDataBinding
        // When no record was passed, the title, toggle and preview are never set up.
        record?.let { bean ->
            dataBinding.txtTitleOfficePreview.text = bean.recordName
            val ordinal = bean.ocrType.ordinal
            /**
             * The toggle is shown only for the four ordinals 2, 3, 38 and 39. For example, ordinal
             * 5 hides it and also skips the tab wiring below.
             */
            if (ordinal != 2 && ordinal != 3 && ordinal != 38 && ordinal != 39) {
                AppHelper.setVisible(mDataBinding.toggleButton, false)
            } else {
                AppHelper.setVisible(mDataBinding.toggleButton, true)
                // Ordinal 3 and the else branch, which can only be ordinal 2, both show the image
                // pager and page index and differ only in the left label. Ordinals 38 and 39 show
                // the audio or the video player instead.
                when (bean.ocrType.ordinal) {
                    3 -> {
                        AppHelper.setVisible(mDataBinding.toggleButton, true)
                        binding.toggleButton.setLeftText(getString(R.string.file))
                        binding.toggleButton.setRightText(getString(R.string.origin_image))
                        AppHelper.setVisible(binding.originImage, true)
                        AppHelper.setVisible(binding.pageIndex, true)
                    }
                    38 -> {
                        binding.toggleButton.setLeftText(getString(R.string.words))
                        binding.toggleButton.setRightText(getString(R.string.origin_audio))
                        AppHelper.setVisible(binding.audioPlayer, true)
                    }
                    39 -> {
                        binding.toggleButton.setLeftText(getString(R.string.words))
                        binding.toggleButton.setRightText(getString(R.string.origin_video))
                        AppHelper.setVisible(binding.videoPlayer, true)
                    }
                    else -> {
                        binding.toggleButton.setLeftText(getString(R.string.excel))
                        binding.toggleButton.setRightText(getString(R.string.origin_image))
                        AppHelper.setVisible(binding.originImage, true)
                        AppHelper.setVisible(binding.pageIndex, true)
                    }
                }
                // Choosing the right tab shows the picture pager and hides the reader view;
                // choosing the left tab does the reverse.
                binding.toggleButton.tabChange = { tab ->
                    val showOrigin = tab == CustomToggleButton.Tab.RIGHT
                    AppHelper.setVisible(dataBinding.vpPictures, showOrigin)
                    AppHelper.setVisible(binding.tbsView, !showOrigin)
                }
            }
            /**
             * Starts the view model's load for this record before the preview and the originals
             * are set up.
             */
            officeViewModel.loadData(bean)
            /**
             * Both helpers run one after the other in a single coroutine tied to the fragment's
             * lifecycle, so the originals are prepared only after the preview path has been
             * chosen.
             */
            lifecycleScope.launch {
                loadTbsAndPreViewFile(this@TbsFragment)
                loadOrigin(this@TbsFragment)
            }
        }
    }

    /**
     * The video player gets the back press first, for example to leave full screen. Otherwise the
     * activity is finished and the main route is opened, and the press is always reported as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        if (Jzvd.backPress()) return true
        mActivity.finish()
        val context = mActivity
        ARouter.getInstance().build("/app/main").navigation(context)
        return true
    }

    /**
     * Releases every player when the fragment pauses, so playback does not carry on in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_copy -> {
                val s = mDataBinding.editText.text.toString()
                // Empty text shows a toast and puts nothing on the clipboard.
                if (TextUtils.isEmpty(s)) {
                    AppHelper.showToast("\u590d\u5236\u5931\u8d25")
                    return
                }
                if (!TextUtils.isEmpty(s)) {
                    val clipboard = AppHelper.appContext.getSystemService("clipboard") as ClipboardManager
                    // Places the text on the system clipboard as a plain-text clip.
                    clipboard.setPrimaryClip(ClipData.newPlainText("simple text", s))
                    AppHelper.showToast(AppHelper.appContext.getString(2131820714))
                }
            }
            R.id.btn_edit -> {
                // Does nothing without a first result. Confirming the dialog opens that result's
                // downloadFile in an outside app, and a null downloadFile opens nothing.
                val result = record?.firstResult
                if (result != null) {
                    EventTracker.track("\u56fe\u7247\u8f6cword\u7ed3\u679c\u9875", action = "\u7f16\u8f91")
                    val dialog = ConfirmDialog(mActivity, 2131820954, R.string.cancel, 2131820887)
                    dialog.onCancel = { dialog.dismiss() }
                    dialog.onConfirm = {
                        result.downloadFile?.let { FileUtils.openFileByOther(mActivity, File(it)) }
                        Unit
                    }
                    dialog.show()
                }
            }
            // While the toggle is visible and on its right tab, the original is shared. Ordinal 3
            // gets its path from shareOriginFile, and other types share the first result's
            // originalFile directly. In every other case, shareFile supplies the path.
            2131296524 -> {
                record?.let { bean ->
                    if (AppHelper.isVisible(mDataBinding.toggleButton)
                        && mDataBinding.toggleButton.currentTab == CustomToggleButton.Tab.RIGHT
                    ) {
                        if (bean.ocrType.ordinal != 3) {
                            bean.firstResult?.let { AppHelper.shareFile(mActivity, it.originalFile) }
                            return
                        }
                        officeViewModel.shareOriginFile(bean) { _path: String ->
                            EventTracker.track("\u56fe\u7247\u8f6cword\u7ed3\u679c\u9875", action = "\u5206\u4eab")
                            AppHelper.shareFile(mActivity, _path)
                        }
                        return
                    }
                    officeViewModel.shareFile(bean) { _path: String ->
                        EventTracker.track("\u56fe\u7247\u8f6cword\u7ed3\u679c\u9875", action = "\u5206\u4eab")
                        AppHelper.shareFile(mActivity, _path)
                    }
                }
            }
            R.id.btn_translate -> {
                val context = mActivity
                // Needs a record. The record goes to the translation screen as a parcelable,
                // together with an empty id list.
                val bean = record!!
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", bean)
                    .withBoolean("fromOcrResult", true)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", ArrayList())
                    .navigation(context)
            }
            R.id.iv_back -> onBackPressed()
            // Opens RCUpdateNewFolderDialog for the record, and its callback copies the record's
            // current recordName into the title.
            2131297121 -> {
                record?.let { bean ->
                    RCUpdateNewFolderDialog(mActivity, bean, officeViewModel) {
                        mDataBinding.txtTitleOfficePreview.text = bean.recordName
                    }.show()
                }
            }
            // Opens the main route without finishing this activity, unlike onBackPressed.
            2131297129 -> {
                val context = mActivity
                ARouter.getInstance().build("/app/main").navigation(context)
            }
            R.id.view_open_by_other -> {
                val context: Activity = mActivity
                val bean = record
                if (bean != null) {
                    // An exception while opening the outside app is shown as a toast instead of
                    // being thrown.
                    try {
                        bean.firstResult?.downloadFile?.let {
                            FileUtils.openFileByOther(context, File(it))
                        }
                    } catch (e: Exception) {
                        AppHelper.showToast(context.getString(2131822314))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A missing "paramOne" key leaves record null, and initView then skips all of its
     * record-dependent setup.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        record = args.getParcelable("paramOne")
        paramTwo = args.getBoolean("paramTwo")
    }

    /**
     * Called when the reader cannot show the file. It hides the reader view and shows a card with
     * the file name and a type icon.
     */
    fun showOpenByOther() {
        val binding = mDataBinding
        record?.let { bean ->
            AppHelper.setVisible(binding.viewOpenByOther, true)
            AppHelper.setVisible(binding.tbsView, false)
            /**
             * When firstResult or its downloadFile is null, the name is left empty and no icon
             * is set.
             */
            binding.tvName.text = bean.firstResult?.downloadFile?.let { FileUtils.getFileName(it) } ?: ""
            /**
             * Four ordinals map straight to fixed icons. Other types are checked by downloadFile
             * path for Word, Excel, PowerPoint, text and image, in that order. A path that matches
             * none of these and is not a PDF reuses the Word resource, so "a.pdf" ends at the last
             * branch.
             */
            val icon: Int? = when (bean.ocrType.ordinal) {
                25 -> 2131624200
                27 -> 2131624193
                65 -> 2131624200
                96 -> 2131624219
                else -> {
                    val path = bean.firstResult?.downloadFile
                    if (path != null) {
                        when {
                            FileUtils.isWord(path) -> 2131624442
                            FileUtils.isExcel(path) -> 2131624121
                            FileUtils.isPpt(path) -> 2131624299
                            FileUtils.isTxtFile(path) -> 2131624391
                            FileUtils.isImage(path) -> 2131624273
                            !FileUtils.isPdf(path) -> 2131624442
                            else -> 2131624193
                        }
                    } else null
                }
            }
            /**
             * With no path the icon is null, and ivFileType keeps whatever image it already had.
             */
            icon?.let { binding.ivFileType.setImageResource(it) }
        }
    }

    /**
     * Without a record or a first result, no button visibility changes.
     */
    fun refreshBottomButtons(dataBinding: BmxLayoutTbsViewBinding) {
        record?.let { record ->
            record.firstResult?.let { result ->
                AppHelper.setVisible(
                    dataBinding.btnEdit,
                    result.ocrType == RCOcrType.Image2Word
                            && (!TextUtils.isEmpty(result.txtContentLine) || !TextUtils.isEmpty(result.txtContentSmart))
                )
                val type = RCOcrType.ImportAudio2Text
                /**
                 * Translate and copy share one rule: they are shown only for ImportAudio2Text and
                 * VideoVoice2Text results.
                 */
                AppHelper.setVisible(
                    dataBinding.btnTranslate,
                    result.ocrType == type || result.ocrType == RCOcrType.VideoVoice2Text
                )
                AppHelper.setVisible(
                    dataBinding.btnCopy,
                    result.ocrType == type || result.ocrType == RCOcrType.VideoVoice2Text
                )
            }
        }
    }

    companion object {
        @JvmField
        val initialPage = 0

        @JvmStatic
        fun openTbsFile(fragment: TbsFragment) {
            fragment.record?.let {
                val downloadFile = it.firstResult?.downloadFile
                if (downloadFile == null) {
                    AppHelper.showToast(fragment.getString(R.string.smx_txt_video_unknow))
                    fragment.mActivity.onBackPressed()
                } else {
                    val file = File(downloadFile).takeIf { candidate -> candidate.exists() }
                    if (file != null) {
                        val view = fragment.mDataBinding.tbsView
                        if (!TextUtils.isEmpty(file.toString())) {
                            try {
                                // The reader gets a TbsReaderTemp directory under external storage
                                // as its tempPath. mkdir creates only this last level.
                                val mNewDir = File(Environment.getExternalStorageDirectory().toString() + "/TbsReaderTemp")
                                if (!mNewDir.exists()) {
                                    mNewDir.mkdir()
                                }
                                val params = Bundle()
                                params.putString("filePath", file.toString())
                                params.putString("tempPath", Environment.getExternalStorageDirectory().toString() + "/TbsReaderTemp")
                                // Any current display is stopped before a new reader is created
                                // and stored in mTbsReaderView, so a repeated call replaces the
                                // earlier reader. The -1 values mean MATCH_PARENT for both sides.
                                view.stopDisplay()
                                val readerView = TbsReaderView(view.context, view)
                                view.mTbsReaderView = readerView
                                view.addView(readerView, LinearLayout.LayoutParams(-1, -1))
                                // Extension after the last dot, empty when there is none
                                val filePath = file.toString()
                                var fileType = ""
                                if (!TextUtils.isEmpty(filePath)) {
                                    // For example, "/x/report.final.docx" gives "docx", and
                                    // "/x/readme" gives an empty type.
                                    val index = filePath.lastIndexOf('.')
                                    if (index > -1) {
                                        fileType = filePath.substring(index + 1)
                                    }
                                }
                                // preOpen checks whether the reader can handle this extension. If
                                // it cannot, or if any exception is thrown, the open-by-other card
                                // is shown instead.
                                if (readerView.preOpen(fileType, false)) {
                                    readerView.openFile(params)
                                } else {
                                    fragment.showOpenByOther()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fragment.showOpenByOther()
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun loadOrigin(fragment: TbsFragment) {
            fragment.record?.let {
                val binding = fragment.mDataBinding
                val ordinal = it.ocrType.ordinal
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal == 38 || ordinal == 39) {
                        val firstResult = fragment.record!!.firstResult
                        if (firstResult != null && firstResult.originalFile.length > 0) {
                            MediaHelper.prepare(fragment.mActivity, firstResult.originalFile)
                            if (fragment.record!!.ocrType == RCOcrType.ImportAudio2Text) {
                                fragment.mDataBinding.audioPlayer
                                    .setUp(firstResult.originalFile, "", 0, JZMediaIjk::class.java)
                            } else {
                                // The poster frame is loaded by Glide from the original file
                                // itself, center-cropped into the player's poster view.
                                Glide.with(fragment.mDataBinding.videoPlayer.posterImageView)
                                    .load(firstResult.originalFile)
                                    .centerCrop()
                                    .into(fragment.mDataBinding.videoPlayer.posterImageView)
                                fragment.mDataBinding.videoPlayer
                                    .setUp(firstResult.originalFile, "", 0, JZMediaIjk::class.java)
                            }
                        }
                    }
                } else {
                    val list = ArrayList<Fragment>()
                    // A null ocrResult leaves the list empty, so the pager has no pages and the
                    // label shows a total of 0.
                    fragment.record?.ocrResult?.forEach { result ->
                        val pictureFragment = PictureFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("paramOne", result)
                        pictureFragment.arguments = bundle
                        list.add(pictureFragment)
                    }
                    binding.vpPictures.adapter = PicturePagerAdapter(fragment.childFragmentManager, list)
                    // Positions start at zero, so the label adds one. For example, the third of
                    // five pages passes 3 and 5.
                    AppHelper.addPageChangeListener(binding.vpPictures) { position: Int ->
                        binding.tvPageIndex.text = fragment.getString(2131821429, position + 1, list.size)
                    }
                    // Sets the label for the first page before any page change is reported.
                    binding.tvPageIndex.text = fragment.getString(2131821429, 1, list.size)
                }
            }
        }

        @JvmStatic
        fun loadTbsAndPreViewFile(fragment: TbsFragment) {
            if (fragment.record!!.ocrType != RCOcrType.ImportAudio2Text
                && fragment.record!!.ocrType != RCOcrType.VideoVoice2Text
            ) {
                if (fragment.record!!.ocrType != RCOcrType.PdfMerge
                    && fragment.record!!.ocrType != RCOcrType.PdfSplit
                ) {
                    AppHelper.setVisible(fragment.mDataBinding.tbsView, true)
                    AppHelper.setVisible(fragment.mDataBinding.rrEdit, false)
                    fragment.officeViewModel.showLoading()
                    // openTbsFile and hideLoading run only inside the init callback, so loading
                    // stays visible until TBS is ready.
                    TbsInitializer.init {
                        openTbsFile(fragment)
                        fragment.officeViewModel.hideLoading()
                    }
                    // Runs right away, without waiting for the TBS callback.
                    fragment.refreshBottomButtons(fragment.mDataBinding)
                    return
                }
                AppHelper.setVisible(fragment.mDataBinding.tbsView, true)
                AppHelper.setVisible(fragment.mDataBinding.rrEdit, false)
                fragment.officeViewModel.showLoading()
                fragment.showOpenByOther()
                fragment.officeViewModel.hideLoading()
                return
            }
            AppHelper.setVisible(fragment.mDataBinding.tbsView, false)
            AppHelper.setVisible(fragment.mDataBinding.rrEdit, true)
            val model = fragment.officeViewModel
            // Transcription types need a first result with a downloadFile. The text read from that
            // file fills the edit box.
            val downloadFile = fragment.record!!.firstResult!!.downloadFile!!
            model.getTextFromFile(downloadFile) { text ->
                fragment.mDataBinding.editText.setText(text)
            }
            // VideoVoice2Text text is read-only, while ImportAudio2Text text can still be edited.
            if (fragment.record!!.ocrType == RCOcrType.VideoVoice2Text) {
                fragment.mDataBinding.editText.isEnabled = false
            } else {
                fragment.mDataBinding.editText.isEnabled = true
            }
        }
    }
}
