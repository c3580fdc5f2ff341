/*
 * Hosts a puzzle editor: a PuzzleLayout filled from image paths passed in the arguments, with a
 * toolbar to change the layout mode, append blank pages, toggle a watermark and save. Every
 * toolbar tap goes through onViewClick, which first drops the current selection in the layout and
 * then dispatches on the tapped view. Saving is handed to an activity-scoped view model, and any
 * record it publishes closes the host activity. The watermark's on/off state lives in two places,
 * puzzleLayout.showWaterMark and the tvWatermark/ivWatermark label, which the callbacks keep in
 * step.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentPuzzleBinding
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.view.PuzzleModePopup
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.ViewTools
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog
import com.solnero.androidpdfchanger.ui.dialog.WaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.view.PuzzleLayout
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * ARouter resolves this path to the fragment; callers supply the "imageList" and "paramTwo"
 * arguments read below.
 */
@Route(path = "/app/puzzle")
class RCV550PuzzleFragment : BaseBindingFragment<FragmentPuzzleBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Only changes the label text and the switch icon; callers must set
         * puzzleLayout.showWaterMark themselves, as clear() and onTextEdited() do, or the two
         * drift apart.
         */
        fun setWatermarkState(frag: RCV550PuzzleFragment, checked: Boolean) {
            if (checked) {
                frag.mDataBinding.tvWatermark.text = frag.resources.getString(R.string.yes)
                frag.mDataBinding.ivWatermark.setImageResource(R.drawable.icon_switch_on)
            } else {
                frag.mDataBinding.tvWatermark.text = frag.resources.getString(R.string.no)
                frag.mDataBinding.ivWatermark.setImageResource(R.drawable.icon_switch_off)
            }
        }
    }
    /**
     * Carries the saved record from the repository back to the fragment through result; only the
     * read-only LiveData is observed.
     */
    class V550PuzzleViewModel(val localRepository: LocalRepository) : BaseViewModel() {
        val mutableResult = MutableLiveData<RCOcrRecordBean>()
        val result: LiveData<RCOcrRecordBean> = mutableResult

        /**
         * The save runs in viewModelScope, so it outlives the click handler; assigning value
         * triggers the result observer in initView, which finishes the activity.
         */
        fun savePuzzle(puzzleLayout: PuzzleLayout, ocrType: RCOcrType) {
            viewModelScope.launch {
                mutableResult.value = localRepository.savePuzzle(puzzleLayout, ocrType)
            }
        }
    }

    /**
     * Scoped to the activity, so the same instance and its result survive recreation of this
     * fragment inside that activity.
     */
    private val viewModel: V550PuzzleViewModel by activityViewModels()
    /**
     * Null when the argument is missing, in which case initView never calls setData.
     */
    private val imageList by lazy { arguments?.getStringArrayList("imageList") }
    /**
     * A missing value falls back to CameraScan; a value of another type makes the cast throw
     * instead.
     */
    private val ocrType by lazy { arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.CameraScan }
    /**
     * Created on first use with the layout's mode at that moment as the initial selection; picking
     * a mode updates the layout and then re-checks whether another blank page may be added.
     */
    private val puzzleTypeDialog by lazy {
        PuzzleModePopup(mActivity, mDataBinding.puzzleLayout.mode).apply {
            currentJob = { mode ->
                this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.mode = mode
                updateAddBlankState()
            }
        }
    }
    /**
     * Clearing turns the label off and hides the watermark on the layout in one step, keeping both
     * states equal.
     */
    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            actionListener = object : ClearWaterMarkDialog.WaterMarkActionListener {
                override fun clear() {
                    setWatermarkState(this@RCV550PuzzleFragment, false)
                    this@RCV550PuzzleFragment.mDataBinding.puzzleLayout.showWaterMark = false
                }

                override fun edit() {}
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_puzzle
    }

    /**
     * Data is set on the layout before the presenter is bound.
     */
    override fun initView(dataBinding: FragmentPuzzleBinding) {
        with(dataBinding) {
            imageList?.let { puzzleLayout.setData(it) }
            setPresenter(this@RCV550PuzzleFragment)
        }

        observe(viewModel)
        // The emitted record is not read; any emission ends the activity.
        observe(viewModel.result) {
            mActivity.finish()
        }

    }

    override fun onDestroy() {
        // Checked before super.onDestroy() while the binding is still reachable.
        if (mDataBinding.puzzleLayout.isDragging) {
            DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u62d6\u52a8\u56fe\u7247")
        }
        super.onDestroy()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Runs for every tap, so any toolbar action ends the current selection in the layout
        // first.
        mDataBinding.puzzleLayout.dropSelectedView()

        // The more button toggles the popup; every other button closes it before acting.
        if (view == mDataBinding.btnMore) {
            DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u6392\u7248")
            if (puzzleTypeDialog.isShowing) {
                puzzleTypeDialog.dismiss()
            } else {
                // The negative y offset lifts the popup above the anchor by the dimen's pixel
                // size.
                puzzleTypeDialog.showAsDropDown(
                    mDataBinding.anchorView,
                    0,
                    -resources.getDimensionPixelOffset(R.dimen.toolbar_more_anchor_offset_y),
                    Gravity.START
                )
            }
        } else {
            puzzleTypeDialog.dismiss()
            if (view == mDataBinding.btnBack) {
                DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u8fd4\u56de")
                mActivity.finish()
            } else if (view == mDataBinding.vAddBlank) {
                DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u6dfb\u52a0\u7a7a\u767d\u9875")
                val layout = mDataBinding.puzzleLayout
                // Pages are only added while hasMorePages() allows it; the state refresh after
                // this block disables the button once the limit is reached.
                if (layout.hasMorePages()) {
                    layout.blankPageAdded = true
                    layout.blankPageCount++
                    layout.addPageView(layout.createPageView())
                    layout.requestLayout()
                }
                updateAddBlankState()

                // Posting waits for the layout pass, so the scroll reaches the bottom including
                // the newly added page.
                mDataBinding.puzzleLayout.post {
                    mDataBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else if ( view == mDataBinding.btnWatermark) {
                // With the watermark shown, the tap offers to clear it; otherwise the stored
                // settings are applied to every page and the settings dialog opens, while the
                // label stays off until onTextEdited.
                if ( mDataBinding.puzzleLayout.showWaterMark) {
                    clearWaterMarkDialog.show(mActivity)
                }else {
                    DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u6dfb\u52a0\u6c34\u5370")
                    mDataBinding.puzzleLayout.pageViews.forEach{
                        it.apply {
                            setWatermark(
                                UserManager.getWatermarkText(),
                                UserManager.getWatermarkColor(),
                                UserManager.getWatermarkAlpha(),
                                UserManager.getWatermarkSize()
                            )
                            showWatermark = true
                            invalidate()
                        }
                    }
                    showWaterMarkSettingDialog()
                }
            } else if ( view == mDataBinding.btnSave) {
                DialogHelper.showCustomDialog("\u62fc\u56fe", action = "\u4fdd\u5b58")
                // Only VIP users reach savePuzzle; others are routed to the cashier page and
                // nothing is saved.
                if (UserManager.getUser().isVip()) {
                    viewModel.savePuzzle(mDataBinding.puzzleLayout, ocrType)
                }else {
                    // Non-VIP users are sent to the cashier page
                    ViewTools.title = DialogHelper.showInputDialog(ViewTools.source, "\u62fc\u56fe")
                    DialogHelper.dismiss(title = ViewTools.title)
                    RouterUtils.navigateToYearCashier(mActivity)
                }
            }
        }
    }

    /**
     * Each callback forwards a live edit to the layout; only onTextEdited marks the watermark as
     * on in both the label and the layout, and onCancel asks the layout to refresh its watermark.
     */
    fun showWaterMarkSettingDialog() {
        val listener = object : WaterMarkSettingDialog.TextInputListener {
            override fun onCancel() {
                mDataBinding.puzzleLayout.refreshWaterMark()
            }

            override fun onTextChanged(text: String) {
                mDataBinding.puzzleLayout.setWatermarkText(text)
            }

            override fun onColorSelected(color: Int) {
                mDataBinding.puzzleLayout.setWatermarkTextColor(color)
            }

            override fun onTextEdited(text: String) {
                setWatermarkState(this@RCV550PuzzleFragment, true)
                mDataBinding.puzzleLayout.showWaterMark = true
            }

            override fun onAlphaChanged(alpha: Float) {
                mDataBinding.puzzleLayout.setWatermarkAlpha(alpha)
            }

            override fun onSizeChanged(size: Float) {
                mDataBinding.puzzleLayout.setWatermarkTextSize(size)
            }
        }

        val dialog = WaterMarkSettingDialog()
        // Seeds the dialog with the text stored in UserManager under the "text" key.
        val bundle = bundleOf("text" to UserManager.getWatermarkText())
        dialog.arguments = bundle
        dialog.listener = listener
        dialog.show(mActivity)
    }

    /**
     * Button enabled state, text colour and icon all follow the single hasMorePages() result, so
     * they cannot disagree.
     */
    fun updateAddBlankState() {
        val canAddBlank = mDataBinding.puzzleLayout.hasMorePages()
        mDataBinding.vAddBlank.isEnabled = canAddBlank
        mDataBinding.tvAddBlank.setTextColor(if (canAddBlank) resources.getColor(R.color.con_main_blue) else resources.getColor(R.color.tv_gray_disenable))
        mDataBinding.ivAddBlank.setImageResource(if (canAddBlank) R.drawable.icon_add_blank_blue else R.drawable.icon_add_blank_disable)
    }
}
