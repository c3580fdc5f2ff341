/*
 * Shows one recognition record's original text next to its translation, with an audio player, a
 * video player or an image list depending on the record type. initArgs reads the record, an id
 * list and navigation flags from the arguments before initView runs. initView binds the layout,
 * subscribes to the activity-scoped TranslationViewModel and asks it to reload the record; the
 * localRecord observer then replaces bean and fills both text fields. Clicks go through
 * onViewClick for copy, share, save and rename. Changing a language updates the view model and the
 * record, then retranslates through updateContent.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.ui.dialog.TranslateLanguageWheel
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.framework.utils.ToastUtils
import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.shareFile
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.obrodex.frame.base.BaseBindingFragment as BindingFragment
import kotlinx.coroutines.launch
import java.io.File
import com.solnero.androidpdfchanger.router.RouteBuilder

/**
 * ARouter registers this fragment under this path, so callers open it by route and pass its
 * arguments in the Bundle read by initArgs.
 */
@Route(path = "/app/translationResult")
class RCTranslationResultFragment : BindingFragment<ViewDataBinding>() {

    /**
     * 由外而内传递的参数
     */
    private lateinit var bean: RCOcrRecordBean
    /**
     * Sent with bean.id to getRecordById; it is an empty list when the argument is missing.
     */
    private lateinit var idList: ArrayList<String>

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * LiveData.
     */
    val mTranslationViewModel: TranslationViewModel by activityViewModels()
    val previewVM by lazy { ShortImageAdapter() }

    /**
     * Filled from "fromOcrResult"; onBackPressed uses it to choose between finishing the activity
     * and routing to the main page.
     */
    private var ocrRepository = false
    private var containsAuto = false

    /**
     * Holds the original text as it was at the last updateContent call, including an empty string.
     */
    private var lastContent = ""

    private var showOrigin = false
    private var localRepository = false
    var fromMainProcess = false
    /**
     * Lazy, so the toast is built on first use, when mActivity is already set.
     */
    val toast: QuickToast by lazy { QuickToast(mActivity) }
    override fun getLayoutId(): Int = R.layout.translation_result

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The record is required: a missing "paramOne" throws here.
        bean = args.getParcelable("paramOne")!!
        idList = args.getStringArrayList("idList") ?: ArrayList()
        // Bundle.getBoolean returns false for a missing key, so both flags default to off.
        ocrRepository = args.getBoolean("fromOcrResult")
        fromMainProcess = args.getBoolean("fromMainProcess")
    }

    override fun needShowStatus(): Boolean = true

    override fun initView(binding: ViewDataBinding) {
        // The layout from getLayoutId is translation_result, so the base class supplies this
        // generated binding type.
        val newBinding = binding as TranslationResultBinding
        // Lets the layout's binding expressions reach this fragment.
        newBinding.fragment = this
        observe(mTranslationViewModel)
        // Replaces bean with the reloaded record, so later clicks, shares and renames use the
        // fresh data.
        observe(mTranslationViewModel.localRecord) {
            it?.apply {
                // The page shows the record's text (a recording's or a file's is in its result file) and its translation.
                bean = this
                val result = firstResult
                newBinding.tvRecordName.text = recordName
                // Example: if textContent is "", ifEmpty turns it into null and the text is read
                // from downloadFile. If that path is not a regular file, the field is set to null
                // and shows nothing.
                newBinding.etOrigin.setText(result?.textContent?.ifEmpty { null }
                    ?: result?.downloadFile?.let { path -> File(path).takeIf { f -> f.isFile }?.readText() })
                newBinding.etResult.setText(result?.translateContent)
            }
        }
        observe(mTranslationViewModel.ocrStepLive) {
            when (it) {

            }
        }
        observe(mTranslationViewModel.preTranslateType) {
            it?.apply {
            }
        }
        observe(mTranslationViewModel.postTranslateType) {
        }
        observe(mTranslationViewModel.saveAlbumSuccess) {
            // Shown once for each value the LiveData delivers.
            toast.showText("保存到相册成功，请至相册查看")
        }
        observe(mTranslationViewModel.fileHelper) {
            it?.shareFile(mActivity)
        }
        lifecycleScope.launch {
        }
        // Turns off horizontal scrolling so long lines wrap in both text fields.
        newBinding.etOrigin.setHorizontallyScrolling(false)
        newBinding.etResult.setHorizontallyScrolling(false)
        // The home button appears only when the page was opened with fromMainProcess.
        newBinding.ivHome.setVisible(fromMainProcess)

        // The reloaded record arrives through the localRecord observer registered above.
        mTranslationViewModel.getRecordById(bean.id, idList = idList)
        // Branches on the type of the bean from the arguments, since the reloaded record may not
        // have been delivered yet.
        when (bean.ocrType) {
            // Audio records hide the image controls and show the audio player.
            RCOcrType.ImportAudio2Translate,
            RCOcrType.ImportAudio2Text -> {
                newBinding.toggleButton.setLeftText(getString(R.string.words))
                newBinding.toggleButton.setRightText(getString(R.string.origin_audio))
                // 音频隐藏保存图片按钮和图片列表
                newBinding.btnSaveImage.setVisible(false)
                newBinding.recyclerView.setVisible(false)
                newBinding.audioPlayer.setVisible(true)
            }
            // Video records hide the image controls and show the video player.
            RCOcrType.VideoVoiceTranslate,
            RCOcrType.VideoVoice2Text -> {
                newBinding.toggleButton.setLeftText(getString(R.string.words))
                newBinding.toggleButton.setRightText(getString(R.string.origin_video))
                // 视频隐藏保存图片按钮和图片列表
                newBinding.btnSaveImage.setVisible(false)
                newBinding.recyclerView.setVisible(false)
                newBinding.videoPlayer.setVisible(true)
            }
            else -> {
                (mDataBinding as TranslationResultBinding).toggleButton.setVisible(true)
                newBinding.toggleButton.setLeftText(getString(R.string.words))
                newBinding.toggleButton.setRightText(getString(R.string.origin_image))
                newBinding.btnSaveImage.setVisible(true)
                newBinding.recyclerView.setVisible(true)
            }
        }

        newBinding.toggleButton.tabChange = {
        }
        // Returns true so the long press counts as handled.
        newBinding.etOrigin.setOnLongClickListener { true }
    }

    override fun onBackPressed(): Boolean {
        // If the video player consumes the back press, nothing else happens. Both branches return
        // true, so the host never handles back itself.
        return if (Jzvd.backPress()) {
            true
        } else {
            if (ocrRepository) {
                mActivity.finish()
            } else {
                RouteBuilder.build("/app/main").navigation(mActivity)
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewTreeObserver: ViewTreeObserver =
            mActivity.window.decorView.viewTreeObserver
        // Accessing the lazy listener creates it if needed, so the same instance is removed from
        // the decor view's observer.
        viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases any video playback when the page is no longer in the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as TranslationResultBinding
        // Matches the clicked view against the binding's views by equality.
        when (view) {
            binding.tvShare -> {
                mTranslationViewModel.shareOriginFile(bean) {
                    shareFile(mActivity, it)
                }
            }
            binding.btnSaveImage -> {
                // Wrapped in a lambda so it can run at once or after the permission dialog.
                val call: () -> Unit = { mTranslationViewModel.saveCorpFile2Album(bean) }
                val permissions = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // 权限均已授予时直接保存，否则先弹出权限说明
                if (permissions.all {
                        ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED
                    }) {
                    call()
                } else {
                    // The dialog receives call and is given the job of running the save later.
                    PermissionHelper.showPermissionDescriptionDialog(mActivity, permissions, call)
                }
            }
            binding.ivHome -> {
                // Opens the main page, then finishes this activity, so back does not return here.
                RouteBuilder.build("/app/main").navigation(mActivity)
                mActivity.finish()
            }
            binding.btnCopyOrigin -> {
                val content = binding.etOrigin.text.toString()
                // An empty field skips both the copy and the toast.
                if (!TextUtils.isEmpty(content)) {
                    val cMgr =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cMgr.text = content
                    toast.showTextRes(R.string.successful_copy_string)
                }
            }
            binding.btnCopyResult -> {
                val content = binding.etResult.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    val cMgr =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cMgr.text = content
                    toast.showTextRes(R.string.text_tips_copy_succeed)
                }
            }
            binding.btnShareOrigin -> {
                val content = binding.etOrigin.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    // Example: for recordName "Notes" this shares "Notes_原文" as a ".txt" file
                    // through the system share path.
                    mTranslationViewModel.share(
                        "${bean.recordName}_原文",
                        RCShareType.SYSTEM,
                        content,
                        ".txt"
                    )
                }
            }
            binding.btnShareTranslate -> {
                val content = binding.etResult.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    mTranslationViewModel.share(
                        "${bean.recordName}_翻译结果",
                        RCShareType.SYSTEM,
                        content,
                        ".txt"
                    )
                }
            }
            binding.tvLanguage -> {
                ToastUtils.showTip("翻译结果页", clickName = "原文语种")
                // Requires preTranslateType to already hold a value. The callback stores the
                // chosen language in the view model and on the record, then retranslates.
                TranslateLanguageWheel(
                    mTranslationViewModel.preTranslateType.value!!, true
                ) {
                    mTranslationViewModel.mutablePreTranslateType.value = it
                    // Requires the record to have a first result.
                    bean.firstResult!!.tranLangType = it
                    updateContent()
                }.show(mActivity)
            }
            binding.tvTargetLanguage -> {
                ToastUtils.showTip("翻译结果页", clickName = "译文语种")
                TranslateLanguageWheel(
                    mTranslationViewModel.postTranslateType.value!!, false
                ) {
                    mTranslationViewModel.mutablePostTranslateType.value = it
                    bean.firstResult!!.translateLangType = it
                    updateContent()
                }.show(mActivity)
            }
            binding.tvRecordName -> {
                // After the dialog's callback, the title is refreshed from bean.recordName.
                RCUpdateNewFolderDialog(mActivity, bean, mTranslationViewModel) {
                    (mDataBinding as TranslationResultBinding).tvRecordName.text =
                        bean.recordName
                }.show()
            }
            binding.ivBack -> {
                // Reuses onBackPressed, so the icon and the system back follow the same order.
                onBackPressed()
            }
        }
    }

    /**
     * Sends the current original text to the view model for translation only when it is non-empty.
     * lastContent is updated in both cases.
     */
    fun updateContent() {
        val binding = mDataBinding as TranslationResultBinding
        val content = binding.etOrigin.text.toString()
        if (!TextUtils.isEmpty(content)) {
            mTranslationViewModel.translate(content, bean)
        }
        lastContent = content
    }

    /**
     * Created once, so the instance removed in onDestroyView is the same object.
     */
    val mGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
        }
    }

    companion object {
        /**
         * Exposes index to Java as a static field rather than through a getter.
         */
        @JvmField
        val index = 0
    }
}
