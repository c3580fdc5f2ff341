/*
 * Shows the outcome of a text recognition run as two parallel pagers, one with page images and one
 * with per-page text, above a bar of copy, share, translate, compose and correction actions.
 * initView registers the view model observers and then asks for the record. Each localRecord
 * emission rebuilds the picture pages, page counter, action states and correction button, and each
 * wordsRecord emission rebuilds the text pages. Both pagers send page changes to onPageChanged,
 * which keeps pageIndex, currentWordsFragment and the other pager's position in step. Edits stay
 * in each result's tempText until saveRecord copies them into textContent and writes the record.
 * exit offers that save first whenever any page reports unsaved changes.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentOcrResultPreViewBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.TrackInfo
import com.solnero.androidpdfchanger.ui.adapter.PageFragmentAdapter
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.CorrectingPop
import com.solnero.androidpdfchanger.ui.dialog.ErrorCorrectionExampleDialog
import com.solnero.androidpdfchanger.ui.dialog.ErrorCorrectionFreeDialog
import com.solnero.androidpdfchanger.ui.dialog.ErrorCorrectionTipPop
import com.solnero.androidpdfchanger.ui.dialog.GuideDialog
import com.solnero.androidpdfchanger.ui.dialog.NextPagePop
import com.solnero.androidpdfchanger.ui.dialog.OcrTipDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.ui.dialog.PageChooseDialog
import com.solnero.androidpdfchanger.ui.popup.ShareDialog
import com.solnero.androidpdfchanger.ui.view.OcrProgressPop
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.sensors.bean.HdClickType
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.launch

/**
 * Registered as a router destination. Through OcrPageCallback it exposes the current page index,
 * results by index and a hook that switches the correction button between enabled and disabled.
 */
@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : BaseOcrFragment<FragmentOcrResultPreViewBinding>(), OcrPageCallback {

    /**
     * Zero-based position shared by both pagers. It can point past the last result when the text
     * pager shows its continue page, so every lookup compares it with bean.ocrResult.size before
     * indexing.
     */
    var pageIndex: Int = 0

    /**
     * 工具类-短文字提示
     */
    val toast: QuickToast by lazy { QuickToast(mActivity) }

    /**
     * Ids from the "listIds" argument, or an empty list when that argument is absent. They are
     * passed to getRecordById and reused as the id list when all pages are translated.
     */
    lateinit var listIds: ArrayList<String>
    /**
     * First set from the required "paramOne" argument, then replaced by each non-null localRecord
     * emission. Every page lookup reads its ocrResult list.
     */
    lateinit var bean: RCOcrRecordBean

    /**
     * Text page at pageIndex. It is null when that position holds the continue page or lies out of
     * range, and then refreshWordFragments(false) does nothing.
     */
    var currentWordsFragment: RCOcrWordsFragment? = null

    /**
     * Remembers which pager instance already has a page listener, so that rebuilding the adapters
     * does not attach a second listener to the same pager.
     */
    private var observedPicturesPager: ViewPager? = null
    private var observedWordsPager: ViewPager? = null

    // 翻译和内容页
    var wordFragments: ArrayList<Fragment>? = null

    /**
     * 图片页下一次切换时不做处理
     */
    var skipPageChange = false

    /**
     * 是否返回主页
     */
    var backToHome = true

    /**
     * 是否翻页
     */
    var pagerScrolled = false

    var correctingPop: CorrectingPop? = null

    var ocrTipDialog: OcrTipDialog? = null

    var guideDialog: GuideDialog? = null

    /**
     * Scoped to the hosting activity through activityViewModels, so other fragments in that
     * activity share this instance and its LiveData.
     */
    val viewModel: OCRResultViewModel by activityViewModels()

    val errorCorrectionExampleDialog by lazy { ErrorCorrectionExampleDialog() }

    val mOcrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(mActivity) { }
    }

    /**
     * Created on first use. initView shows it only when the arguments' record has more than one
     * page.
     */
    val nextPagePop: NextPagePop by lazy { NextPagePop(mActivity) }

    /**
     * Read from the arguments. When true, the home icon is hidden.
     */
    var preview = false

    var errorCorrectionFlag = false

    /**
     * Observed so the correction button is re-evaluated whenever the user object changes.
     */
    val liveUser: RCLiveUser = RCLiveUser.instance

    override fun getLayoutId(): Int = R.layout.fragment_ocr_result_pre_view

    override fun getStatusBarColor(): Int = Color.WHITE

    /**
     * Reports the shared pageIndex, so callers always see the page most recently selected in
     * either pager.
     */
    override val index: Int
        get() = pageIndex

    override fun needShowStatus(): Boolean = true

    /**
     * "paramOne" is mandatory: the !! throws when it is missing and the cast throws when it holds
     * another Parcelable type. The other keys fall back to an empty list, index 0, backToHome true
     * and preview false.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        bean = args.getParcelable<Parcelable>("paramOne")!! as RCOcrRecordBean
        listIds = args.getStringArrayList("listIds") ?: ArrayList()
        pageIndex = args.getInt("index", 0)
        backToHome = args.getBoolean("backToHome", true)
        preview = args.getBoolean("preview", false)
    }

    /**
     * Observers are registered before getRecordById is called so that its response is delivered to
     * them. The title first shows the name from the arguments and is then overwritten by each
     * loaded record.
     */
    override fun initView(dataBinding: FragmentOcrResultPreViewBinding) {
        dataBinding.setClick(this)
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 注册事件
        observe(viewModel)
        observe(viewModel.wordsRecord) {
            initWords()
        }
        observe(viewModel.localRecord) {
            // A null record is ignored and the previous bean is kept. syncTempText runs first so
            // the pages built below start from the stored text, and initPictures runs before
            // updatePageIndex and updateActionState, which read the new bean.
            bean = it ?: return@observe
            syncTempText()
            updateActionVisibility()
            dataBinding.txtTitleCorResult.text = bean.recordName
            initPictures()
            updatePageIndex(pageIndex)
            updateActionState()
            initErrorCorrection()
        }
        observe(viewModel.toastMessage) {
            toast.showText(it)
        }
        // A finished export is handed to the chosen share target.
        observe(viewModel.shareBeanLiveData, OCRResultPreViewFragmentShareDone(this))
        observe(viewModel.openRecord) {
            refreshErrorCorrection()
        }
        observe(viewModel.loading) { }
        observe(liveUser) {
            refreshErrorCorrection()
        }
        observe(viewModel.pagerScrolled) { }

        // 文件名
        dataBinding.txtTitleCorResult.text = bean.recordName

        // 加载loading
        dataBinding.loadingView.setAnimation("save.json")
        dataBinding.loadingView.loop(true)
        dataBinding.loadingView.playAnimation()

        // 查询识别记录
        viewModel.getRecordById(bean.id, idList = listIds)
        // Until the record loads, bean and pageIndex still come from the arguments.
        AppHelper.setVisible(mDataBinding.ivHome, !preview)
        // Checks the page count of the record passed in, not the loaded one, so the next-page hint
        // depends only on the arguments.
        if (bean.ocrResult.size > 1) {
            // 提示滑动到下一页
            lifecycleScope.launch {
                showAsDropDown(nextPagePop)
            }
        }
        // A BoxMode event refreshes only the visible text page, while a RecordFresh event
        // refreshes every text page. Both subscriptions are tied to this fragment's lifecycle.
        AppHelper.observeEvent(
            LiveEventBus.get("KEY_CHECK_TEXT", RCEvent.BoxMode::class.java),
            this
        ) {
            refreshWordFragments(false)
        }
        AppHelper.observeEvent(
            LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java),
            this
        ) {
            refreshWordFragments(true)
        }
        // Tab ordinal 0 shows the picture pager and any other tab shows the text pager, so exactly
        // one of the two is visible.
        dataBinding.mainTabView.tabChange = { position ->
            AppHelper.setVisible(dataBinding.vpPictures, position.ordinal == 0)
            AppHelper.setVisible(dataBinding.vpWords, position.ordinal != 0)
        }
    }

    /**
     * While the view model reports loading, back is consumed and ignored. Otherwise exit runs
     * first, which may ask to save, and the action either opens the main route and finishes or
     * just finishes. It always returns true, so the activity never handles back itself.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.loading.value == true) {
            return true
        }
        if (backToHome) {
            exit {
                ARouter.getInstance().build("/app/main").navigation(mActivity)
                mActivity.finish()
            }
        } else {
            exit {
                mActivity.finish()
            }
        }
        return true
    }

    /**
     * Re-read on every resume because clearPreferences can turn this flag off while the screen is
     * in use.
     */
    override fun onResume() {
        super.onResume()
        AppHelper.setVisible(
            mDataBinding.llSaveOcrResult,
            UserManager.saveResultEnabled
        )
    }

    /**
     * Every click is dropped while loading. Views are matched by identity against the binding.
     */
    override fun onViewClick(view: View) {
        if (viewModel.loading.value == true) {
            return
        }
        val binding = mDataBinding
        if (view === binding.ivHome) {
            exit {
                ARouter.getInstance().build("/app/main").navigation(mActivity)
                mActivity.finish()
            }
        } else if (view === binding.vErrorCorrection) {
            DialogHelper.show(
                "识别结果页",
                _btnName = "纠错按钮",
                _btnCategory = "纠错"
            )
            // A user who is neither VIP nor free goes straight to correction only for a page
            // already corrected. Otherwise ErrorCorrectionFreeDialog must confirm first. VIP or
            // free users always go straight through, and nothing happens when pageIndex has no
            // result.
            if (!UserManager.user.isVip && !UserManager.isFree()) {
                currentResult()?.let { result ->
                    if (result.isCorrected) {
                        viewModel.errorCorrection(result)
                    } else {
                        val dialog = ErrorCorrectionFreeDialog()
                        dialog.correctionCallback = {
                            viewModel.errorCorrection(result)
                        }
                        dialog.show(childFragmentManager, "free_dialog")
                    }
                }
            } else {
                currentResult()?.let {
                    viewModel.errorCorrection(it)
                }
            }
        } else if (view === binding.ivCheckText) {
            // Needs a real result at pageIndex. It sends a one-element id list together with that
            // index to the select-text screen.
            if (pageIndex < bean.ocrResult.size) {
                DialogHelper.show("识别结果页", _btnName = "选择文字")
                val idList = arrayListOf(bean.ocrResult[pageIndex].id)
                ARouter.getInstance().build("/app/checkText")
                    .withParcelable("paramOne", bean)
                    .withStringArrayList("idList", idList)
                    .withInt("indexInRealList", pageIndex)
                    .navigation(mActivity)
            }
        } else if (view === binding.backView) {
            DialogHelper.show("识别结果", _btnName = "返回")
            mActivity.onBackPressed()
        } else if (view === binding.renameView) {
            DialogHelper.show("识别结果", _btnName = "重命名")
            RCUpdateNewFolderDialog(
                mActivity, bean, viewModel, callback = {
                    // 名称修改刷新
                    mDataBinding.txtTitleCorResult.text = bean.recordName
                }
            ).show()
        } else if (view === binding.vShareOcrResult) {
            // 分享
            TrackInfo.clickFrom = "分享"
            DialogHelper.show("识别结果页", _btnName = "导出")
            // A single page shares with flag 0, meaning the current page. Otherwise a page chooser
            // opens, preset to the 1-based current page, and its returned value becomes the flag:
            // 1 means all pages and anything else the current page.
            if (isSinglePage()) {
                showShareDialog(0)
            } else {
                val shareDialog = PageChooseDialog(
                    mActivity,
                    resources.getString(com.hd.trans.R.string.share),
                    false,
                    pageIndex + 1
                ) { page ->
                    showShareDialog(page)
                }
                shareDialog.showFromBottom()
            }
        } else if (view === binding.vCopyOcrResult) {
            // 复制
            TrackInfo.clickFrom = "复制"
            DialogHelper.show(
                "识别结果",
                _btnName = "复制",
                _btnCategory = "复制"
            )
            // Uses the same test as isSinglePage and then copies bean.firstResult, not
            // currentResult(). For object recognition that is the recognition string, otherwise
            // realTimeText.
            if (bean.ocrResult.size == 1 || getTranslatableResults().size == 1) {
                bean.firstResult?.let {
                    if (it.isObjectRecognition) {
                        copyToClipboard(it.recognitionResultString)
                    } else {
                        copyToClipboard(it.realTimeText)
                    }
                }
            } else {
                val copyDialog = PageChooseDialog(
                    mActivity,
                    resources.getString(R.string.copy),
                    false,
                    pageIndex + 1
                ) { page ->
                    if (page == 1) {
                        // Joins every page's realTimeText with no separator, so pages "ab" and
                        // "cd" copy as "abcd".
                        val builder = StringBuilder()
                        for (result in bean.ocrResult) {
                            builder.append(result.realTimeText)
                        }
                        copyToClipboard(builder.toString())
                    } else {
                        currentResult()?.let {
                            copyToClipboard(it.realTimeText)
                        }
                    }
                }
                copyDialog.showFromBottom()
            }
        } else if (view === binding.vComposeOcrResult) {
            // 排版
            TrackInfo.clickFrom = "排版"
            DialogHelper.show(
                "识别结果页",
                _btnName = "排版",
                _btnCategory = "排版"
            )
            // The chooser allows a page choice only when more than one page counts.
            val isPageChoice = !isSinglePage()
            val pageChooseInfo = pageIndex + 1
            val composeDialog = PageChooseDialog(
                mActivity,
                resources.getString(R.string.compose),
                isPageChoice,
                pageChooseInfo
            ) { }
            composeDialog.showFromBottom()
        } else if (view === binding.vTranOcrResult) {
            // 翻译
            TrackInfo.clickFrom = "翻译"
            DialogHelper.show(
                "识别结果页",
                _btnName = "翻译",
                _btnCategory = "翻译"
            )
            // Saving first copies the edits into textContent and stores the record before
            // translation opens. The chooser value 1 becomes page -1, meaning all pages through
            // getShareContent(-1), and any other value translates pageIndex.
            saveRecord {
                if (isSinglePage()) {
                    toTranslation(bean.ocrResult[0].realTimeText, 0)
                } else {
                    val translateDialog = PageChooseDialog(
                        mActivity,
                        resources.getString(R.string.translation),
                        false,
                        pageIndex + 1
                    ) { page ->
                        val translatePage = if (page == 1) -1 else pageIndex
                        toTranslation(bean.getShareContent(translatePage), translatePage)
                    }
                    translateDialog.showFromBottom()
                }
            }
        } else if (view === binding.saveView) {
            // 分享原图
            viewModel.shareOrigin(bean) {
                // The path handed back by shareOrigin goes straight to the system share flow.
                AppHelper.shareFile(mActivity, it)
            }
        } else if (view === binding.albumView) {
            // 保存图片到相册
            val call: () -> Unit = {
                viewModel.saveOrigin2Album(bean)
            }
            // Each permission is checked in turn, and the loop stops at the first one not granted.
            // When all are granted the save runs at once. Otherwise the description dialog
            // receives call so it can run the save later.
            val permissions = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            var granted = true
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    break
                }
            }
            if (granted) {
                call.invoke()
                return
            }
            PermissionHelper.showPermissionDescriptionDialog(mActivity, permissions, call)
        }
    }

    /**
     * Any page whose needSave() is true triggers the confirm dialog. Confirm saves and then runs
     * action. Cancel drops the edits, clears the one-time preferences and runs action. With
     * nothing to save it clears the preferences and runs action directly.
     */
    fun exit(action: () -> Unit) {
        // 退出之前要判断是否有要保存的记录保存一下
        var needSave = false
        bean.ocrResult.forEach {
            if (it.needSave()) {
                needSave = true
            }
        }
        if (needSave) {
            ConfirmDialog(
                mActivity,
                R.string.give_up_edit_tips,
                com.hd.trans.R.string.cancel,
                R.string.export
            ).apply {
                confirmCallback = {
                    dismiss()
                    saveRecord(action)
                }
                cancelCallback = {
                    dismiss()
                    clearPreferences()
                    action.invoke()
                }
            }.show()
        } else {
            clearPreferences()
            action.invoke()
        }
    }

    /**
     * Anchors the pop below topBar, shifted right by the dp_8 dimension and up by the dp_110
     * dimension, with START gravity.
     */
    fun showAsDropDown(pop: PopupWindow) {
        pop.showAsDropDown(
            mDataBinding.topBar,
            resources.getDimensionPixelOffset(R.dimen.dp_8),
            -(resources.getDimensionPixelOffset(R.dimen.dp_110)),
            Gravity.START
        )
    }

    /**
     * 当前的识别结果
     */
    fun currentResult(): RCOcrResultBean? {
        // With three results and pageIndex 3, the continue page, this returns null. Callers wrap
        // it in ?.let and skip their work.
        return if (pageIndex < bean.ocrResult.size) {
            bean.ocrResult[pageIndex]
        } else {
            null
        }
    }

    /**
     * Copies tempText into textContent on every page before writing. call runs only when upDateSQL
     * invokes its completion callback.
     */
    fun saveRecord(call: () -> Unit) {
        bean.ocrResult.forEach {
            it.textContent = it.tempText
        }
        viewModel.upDateSQL(bean) {
            call.invoke()
        }
    }

    /**
     * Applies the same upper-bound check as currentResult to any index.
     */
    override fun getOcrResultAt(index: Int): RCOcrResultBean? {
        return if (index < bean.ocrResult.size) {
            bean.ocrResult[index]
        } else {
            null
        }
    }

    /**
     * all = true refreshes every RCOcrWordsFragment in the list and skips the continue page, while
     * false refreshes only the current text page.
     */
    fun refreshWordFragments(all: Boolean) {
        if (all) {
            wordFragments?.forEach {
                if (it is RCOcrWordsFragment) {
                    it.refresh()
                }
            }
        } else {
            currentWordsFragment?.refresh()
        }
    }

    /**
     * 把识别文字同步到编辑中的文字
     */
    fun syncTempText() {
        // Discards in-progress edits: it runs on every localRecord emission and resets tempText to
        // the stored text.
        for (result in bean.ocrResult) {
            result.tempText = result.textContent
        }
    }

    /**
     * 物体识别时隐藏排版、纠错和翻译
     */
    fun updateActionVisibility() {
        // All three are keyed on the record-level flag, so one object-recognition record hides
        // them on every page.
        AppHelper.setVisible(mDataBinding.rlCompose, !bean.isObjectRecognition)
        AppHelper.setVisible(mDataBinding.rlErrorCorrection, !bean.isObjectRecognition)
        AppHelper.setVisible(mDataBinding.rlTrans, !bean.isObjectRecognition)
    }

    /**
     * 翻译，page 为 -1 时翻译全部页
     */
    fun toTranslation(text: String?, page: Int) {
        // Null or empty text shows a toast and does not navigate.
        if (TextUtils.isEmpty(text)) {
            AppHelper.showToast(2131820748)
        } else {
            // Page -1 sends all listIds. A valid page sends only that page's id, and an
            // out-of-range page falls back to listIds.
            val idList = if (page == -1) {
                listIds
            } else if (bean.ocrResult.size > page) {
                arrayListOf(bean.ocrResult[page].id)
            } else {
                listIds
            }
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", bean)
                .withBoolean("fromOcrResult", true)
                .withBoolean("fromMainProcess", false)
                .withStringArrayList("idList", idList)
                .navigation(mActivity)
        }
    }

    /**
     * Both pager listeners call this and pass the other pager, so selecting page 2 on one pager
     * moves the other to 2. count is the text-page count in both calls, and the guard keeps the
     * other pager from being set beyond it. Action states refresh only when the position maps to a
     * real result.
     */
    fun onPageChanged(position: Int, pager: ViewPager, count: Int) {
        updatePageIndex(position)
        pageIndex = position
        currentWordsFragment = wordFragments?.getOrNull(position) as? RCOcrWordsFragment
        if (position < count) {
            pager.currentItem = position
        }
        if (pageIndex < bean.ocrResult.size) {
            updateActionState()
        }
        DialogHelper.show("识别结果页", _btnName = "滑动翻页", _clickType = HdClickType.Others)
        refreshErrorCorrection()
    }

    /**
     * Records from object recognition leave the button untouched. The tip pop appears at most
     * once, because its flag is switched off before the pop is shown, and closing the pop leads to
     * refreshErrorCorrection. Free users get state 1, VIP users state 3 and others state 2. Pages
     * that cannot be corrected get state 7.
     */
    fun initErrorCorrection() {
        if (!bean.isObjectRecognition) {
            currentResult()?.let {
                if (it.canCorrection()) {
                    if (UserManager.errorCorrectionTipEnabled) {
                        UserManager.errorCorrectionTipEnabled = false
                        setErrorCorrectionState(1)
                        val pop = ErrorCorrectionTipPop(mActivity)
                        pop.callback = {
                            refreshErrorCorrection()
                        }
                        showAsDropDown(pop)
                    } else if (UserManager.isFree()) {
                        setErrorCorrectionState(1)
                    } else {
                        setErrorCorrectionState(if (UserManager.user.isVip) 3 else 2)
                    }
                } else {
                    setErrorCorrectionState(7)
                }
            }
        }
    }

    /**
     * flag 为 1 时分享全部页
     */
    fun showShareDialog(flag: Int) {
        // Flag 1 selects page -1, meaning all pages. The share text is computed once here, so a
        // later page change does not alter it, while the copy callback below reads currentResult()
        // at the moment of the tap.
        val page = if (flag == 1) -1 else pageIndex
        val shareContent = bean.getShareContent(page)
        TrackInfo.featureName = "拍图识字"
        val shareDialog = ShareDialog(
            mActivity, flag, true
        )
        shareDialog.showFromBottom()
        // all = true copies the record's recognition string for object recognition, or else the
        // realTimeText of every page joined without separators. Otherwise it copies the current
        // page.
        shareDialog.callback = { all ->
            TrackInfo.clickFrom = "复制"
            DialogHelper.show(
                "识别结果页",
                _btnName = "复制文本",
                _btnCategory = "识别结果导出面板"
            )
            if (all) {
                if (bean.isObjectRecognition) {
                    copyToClipboard(bean.recognitionResultString)
                } else {
                    val builder = StringBuilder()
                    for (result in bean.ocrResult) {
                        builder.append(result.realTimeText)
                    }
                    copyToClipboard(builder.toString())
                }
            } else {
                currentResult()?.let {
                    if (it.isObjectRecognition) {
                        copyToClipboard(it.recognitionResultString)
                    } else {
                        copyToClipboard(it.realTimeText)
                    }
                }
            }
        }
        shareDialog.callbackOther = { shareType ->
            handleShare(shareType, shareContent, page, shareDialog)
        }
    }

    /**
     * Branches on the enum ordinal, so reordering RCShareType changes which branch runs. Ordinals
     * 0 to 2 export .txt, 4 exports .doc, 5 and 6 build a PDF, 7 shares an image file and 8 builds
     * a long image for VIP users or sends others to login. Any other ordinal does nothing, and the
     * dialog is dismissed in every case.
     */
    private fun handleShare(
        shareType: RCShareType,
        shareContent: String,
        page: Int,
        shareDialog: ShareDialog,
    ) {
        when (shareType.ordinal) {
            0, 1, 2 -> {
                when (shareType.ordinal) {
                    0 -> DialogHelper.show("识别结果", _btnName = "微信", _btnCategory = "分享")
                    1 -> DialogHelper.show("识别结果", _btnName = "QQ", _btnCategory = "分享")
                    2 -> DialogHelper.show("识别结果", _btnName = "更多", _btnCategory = "分享")
                }
                viewModel.shareToPath(
                    bean.recordName,
                    shareType,
                    shareContent,
                    ".txt"
                )
            }
            4 -> {
                DialogHelper.show("识别结果", _btnName = "以word分享", _btnCategory = "分享")
                viewModel.shareToPath(
                    bean.recordName,
                    shareType,
                    shareContent,
                    ".doc"
                )
            }
            5, 6 -> {
                if (shareType.ordinal == 5) {
                    DialogHelper.show("识别结果", _btnName = "以PDF分享", _btnCategory = "分享")
                } else {
                    DialogHelper.show("识别结果", _btnName = "预览", _btnCategory = "分享")
                }
                // Page -1 takes every result. Otherwise the result list holds only the current
                // page, or is empty when pageIndex is out of range.
                val ocrResult: List<RCOcrResultBean> = if (page == -1) {
                    bean.ocrResult
                } else if (pageIndex < bean.ocrResult.size) {
                    arrayListOf(bean.ocrResult[pageIndex])
                } else {
                    ArrayList()
                }
                val ids = ArrayList<String>()
                for (result in ocrResult) {
                    ids.add(result.id)
                }
                viewModel.image2Pdf(bean, ocrResult) { }
            }
            7 -> {
                DialogHelper.show("识别结果", _btnName = "以原图分享", _btnCategory = "分享")
                // Prefers the cropped image when its file exists, then the original when its file
                // exists, and otherwise passes an empty path.
                val path = if (FileUtils.isFileExists(File(bean.ocrResult[pageIndex].originalFile))) {
                    bean.ocrResult[pageIndex].originalFile
                } else {
                    ""
                }
                val imagePath = if (FileUtils.isFileExists(File(bean.ocrResult[pageIndex].cropFile))) {
                    bean.ocrResult[pageIndex].cropFile
                } else {
                    path
                }
                AppHelper.shareFile(mActivity, imagePath)
            }
            8 -> {
                DialogHelper.show("识别结果", _btnName = "以长图分享", _btnCategory = "分享")
                if (UserManager.user.isVip) {
                    viewModel.shareToPic(bean, shareType)
                } else {
                    RouterUtils.navigateToLogin(mActivity)
                }
            }
            else -> {}
        }
        shareDialog.dismiss()
    }

    /**
     * 是否是单页
     */
    fun isSinglePage(): Boolean {
        // True when there is one page in total, or when exactly one page has text or an object
        // result. For example, four pages with one recognized counts as single.
        return bean.ocrResult.size == 1 || getTranslatableResults().size == 1
    }

    /**
     * Enabling uses state 6, which leaves the badge as it was, and disabling uses state 7.
     */
    override fun updateErrorCorrectionState(enable: Boolean) {
        setErrorCorrectionState(if (enable) 6 else 7)
    }

    /**
     * Builds one text page per translatable result, whose "index" argument is its position in the
     * translatable list. When some results lack text, a continue page is appended whose action
     * asks the view model to recognize all results. For example, three results with two recognized
     * give three pages.
     */
    fun initWords() {
        // 可以翻译的页
        val translatableResults = getTranslatableResults()
        // 翻译内容页
        val fragments = ArrayList<Fragment>()
        wordFragments = fragments
        var position = 0
        for (result in translatableResults) {
            val fragment = RCOcrWordsFragment()
            val bundle = Bundle()
            bundle.putInt("index", position)
            fragment.arguments = bundle
            fragments.add(fragment)
            position++
        }
        if (bean.ocrResult.size > translatableResults.size) {
            val continueFragment = RCOcResultContinueFragment()
            continueFragment.continueAction = {
                viewModel.recognize(bean.ocrResult, bean)
            }
            fragments.add(continueFragment)
        }
        mDataBinding.vpWords.adapter = PageFragmentAdapter(
            childFragmentManager,
            fragments
        )

        if (pageIndex < fragments.size) {
            currentWordsFragment = fragments[pageIndex] as? RCOcrWordsFragment
        }

        // 响应word页面的改变
        if (observedWordsPager !== mDataBinding.vpWords) {
            observedWordsPager = mDataBinding.vpWords
            AppHelper.addPageListener(mDataBinding.vpWords) {
                onPageChanged(it, mDataBinding.vpPictures, wordFragments?.size ?: 0)
            }
        }
    }

    /**
     * 根据当前页刷新底部按钮
     */
    fun updateActionState() {
        // The select-text icon needs word positions, OCR data and non-empty stored text. The four
        // actions are dimmed to 0.3 and disabled only when the record counts as single page and
        // the current page has neither OCR data nor an object result.
        currentResult()?.let { result ->
            AppHelper.setVisible(
                mDataBinding.ivCheckText,
                result.hasWordsPosition() && result.isHaveOcr
                        && !TextUtils.isEmpty(bean.ocrResult[pageIndex].textContent)
            )
            if (isSinglePage() && !result.isHaveOcr && result.objectRecognitionResult.isEmpty()) {
                mDataBinding.vTranOcrResult.isEnabled = false
                mDataBinding.llTransOcrResult.alpha = 0.3f
                mDataBinding.vComposeOcrResult.isEnabled = false
                mDataBinding.llComposeOcrResult.alpha = 0.3f
                mDataBinding.vShareOcrResult.isEnabled = false
                mDataBinding.llShareOcrResult.alpha = 0.3f
                mDataBinding.vCopyOcrResult.isEnabled = false
                mDataBinding.llCopyOcrResult.alpha = 0.3f
            } else {
                mDataBinding.vTranOcrResult.isEnabled = true
                mDataBinding.llTransOcrResult.alpha = 1.0f
                mDataBinding.vComposeOcrResult.isEnabled = true
                mDataBinding.llComposeOcrResult.alpha = 1.0f
                mDataBinding.vShareOcrResult.isEnabled = true
                mDataBinding.llShareOcrResult.alpha = 1.0f
                mDataBinding.vCopyOcrResult.isEnabled = true
                mDataBinding.llCopyOcrResult.alpha = 1.0f
            }
        }
    }

    /**
     * 纠错按钮的状态
     */
    fun setErrorCorrectionState(state: Int) {
        // States 1, 2, 4 and 5 enable the button and show a badge image. State 3 enables it with
        // no badge, and state 6 enables it without touching the badge. State 7 hides the badge,
        // disables the button and dims it to 0.3. Any other value changes nothing.
        val binding = mDataBinding
        when (state) {
            1 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
                AppHelper.setVisible(binding.ivTry, true)
                binding.ivTry.setImageResource(R.drawable.ic_icon_gr1)
            }
            2 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
                AppHelper.setVisible(binding.ivTry, true)
                binding.ivTry.setImageResource(2131624104)
            }
            3 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
                AppHelper.setVisible(binding.ivTry, false)
            }
            4 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
                AppHelper.setVisible(binding.ivTry, true)
                binding.ivTry.setImageResource(2131624103)
            }
            5 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
                AppHelper.setVisible(binding.ivTry, true)
                binding.ivTry.setImageResource(R.drawable.ic_automatic_verification)
            }
            6 -> {
                binding.vErrorCorrection.isEnabled = true
                binding.llErrorCorrection.alpha = 1.0f
            }
            7 -> {
                AppHelper.setVisible(binding.ivTry, false)
                binding.vErrorCorrection.isEnabled = false
                binding.llErrorCorrection.alpha = 0.3f
            }
        }
    }

    /**
     * Same choice as initErrorCorrection without the one-time tip and without the
     * object-recognition check, except that an already corrected page gets state 5.
     */
    fun refreshErrorCorrection() {
        currentResult()?.let {
            if (it.canCorrection()) {
                if (it.isCorrected) {
                    setErrorCorrectionState(5)
                } else {
                    if (UserManager.isFree()) {
                        setErrorCorrectionState(1)
                    } else {
                        val error = if (UserManager.user.isVip) {
                            3
                        } else {
                            2
                        }
                        setErrorCorrectionState(error)
                    }
                }
            } else {
                setErrorCorrectionState(7)
            }
        }
    }

    /**
     * Switches off both one-time flags. The save-result bar that depends on one of them is hidden
     * at the next onResume.
     */
    fun clearPreferences() {
        if (UserManager.exitTipEnabled) {
            UserManager.exitTipEnabled = false
        }
        if (UserManager.saveResultEnabled) {
            UserManager.saveResultEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePageIndex(index: Int) {
        // pageIndex 0 of a three-page record shows "1/3". The total counts all results, including
        // pages without text.
        mDataBinding.tvPageIndex.text = "${index + 1}/${bean.ocrResult.size}"
    }

    /**
     * Keeps, in their original order, the results that have OCR text or a non-empty object
     * recognition result.
     */
    fun getTranslatableResults(): ArrayList<RCOcrResultBean> {
        val translatableResults = ArrayList<RCOcrResultBean>()
        for (result in bean.ocrResult) {
            if (!(result.isHaveOcr
                        || result.objectRecognitionResult.isNotEmpty()
                        )
            ) {
                continue
            }
            translatableResults.add(result)
        }
        return translatableResults
    }

    /**
     * Creates one picture page per result, including unrecognized ones, and replaces the adapter
     * on every localRecord emission. The page listener and the textChanged observer are attached
     * only on the first call for a given pager.
     */
    fun initPictures() {
        val fragments = ArrayList<Fragment>()
        for (ocrResult in bean.ocrResult) {
            val fragment = OcrPictureFragment()
            val args = Bundle()
            args.putParcelable("paramOne", ocrResult)
            fragment.arguments = args
            fragments.add(fragment)
        }
        val adapter = PageFragmentAdapter(
            childFragmentManager,
            fragments
        )
        mDataBinding.vpPictures.adapter = adapter
        val firstInit = observedPicturesPager !== mDataBinding.vpPictures
        observedPicturesPager = mDataBinding.vpPictures
        // 监听页码的改变
        if (firstInit) {
            AppHelper.addPageListener(mDataBinding.vpPictures) {
                // skipPageChange swallows exactly one event and resets itself. pagerScrolled is
                // set only when the new position also has a text page.
                if (skipPageChange) {
                    skipPageChange = false
                } else {
                    if (it < (wordFragments?.size ?: 0)) {
                        pagerScrolled = true
                    }
                    onPageChanged(it, mDataBinding.vpWords, wordFragments?.size ?: 0)
                }
            }
        }

        viewModel.initPic()
        if (firstInit) {
            // Each textChanged emission moves both pagers back to pageIndex, provided it still
            // maps to a result.
            observe(viewModel.textChanged) {
                if (pageIndex < bean.ocrResult.size) {
                    mDataBinding.vpPictures.currentItem = pageIndex
                    mDataBinding.vpWords.currentItem = pageIndex
                }
            }
        }
    }

    /**
     * Writes the text through the clipboard system service and then confirms with a toast. The
     * cast assumes the service is an android.text.ClipboardManager.
     */
    fun copyToClipboard(content: String) {
        val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = clipboard as ClipboardManager
        clipboardManager.text = content
        toast.showTextRes(R.string.success_copied)
    }
}
