/*
 * Shows one OCR record as a pager of per-page box-selection fragments and lets the user pick text
 * on a page and save it. initArgs reads the record, job index and id list. initView then shows a
 * one-time drag tip, wires the pager listener, observes the view model's localRecord and requests
 * the record by id. Each emission rebuilds the page fragments and resets the adapter and page
 * indicator. The onClick listener, bound to the layout, handles paging and clearing, and its save
 * posts a BoxMode event carrying currentJob before closing the screen.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.databinding.CheckTextBinding
import com.solnero.androidpdfchanger.utils.addOnPageChangeListener
import com.solnero.androidpdfchanger.utils.updateTextColor
import com.solnero.androidpdfchanger.utils.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.dialog.DragTipDialog
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

/**
 * desc   :人工检查文字
 */
@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseBindingFragment<CheckTextBinding>() {

    /**
     * Replaced by each localRecord emission; the value from the arguments is only used for its id
     * in the lookup.
     */
    lateinit var recordBean: RCOcrRecordBean
    private var pageCount = 0
    /**
     * Index read from "indexInRealList" and sent back unchanged in the BoxMode event after a save.
     */
    var currentJob = 0
    /**
     * Passed to getRecordById; becomes an empty list when the argument is absent.
     */
    lateinit var idList: ArrayList<String>

    /**
     * Set as the layout's clickListener through the onClick instance below.
     */
    interface PageActionListener {
        fun onBack()
        fun onPre()
        fun onCheck()
        fun onNext()

        /**
         * 清除
         */
        fun clear()
    }

    private val viewModel by activityViewModels<CheckTextViewModel>()

    class CheckTextViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepositoryImpl
    ) :
        BaseOcrViewModel(mLocalRepository, mOcrRepository)

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; getItem hands
     * back the prebuilt instances from the list.
     */
    class PageFragmentAdapter(fm: FragmentManager, fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var fragmentList = fragmentList

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * Position in this list equals pager position, so lookups by viewPager.currentItem index into
     * it directly.
     */
    private val fragments = arrayListOf<CheckTextPageFragment>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_check_text
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // "paramOne" is required; the !! throws if it is missing.
        recordBean = args.getParcelable<RCOcrRecordBean>("paramOne")!!
        currentJob = args.getInt("indexInRealList")
        idList = args.getStringArrayList("idList") ?: arrayListOf()
    }

    override fun initView(dataBinding: CheckTextBinding) {
        dataBinding.clickListener = onClick
        val fm = childFragmentManager
        // The flag is cleared right after showing, so later opens skip the tip.
        if (UserManager.showDragTip) {
            DragTipDialog().show(fm, "drag_tip_dialog")
            UserManager.showDragTip = false
        }
        dataBinding.viewPager.addOnPageChangeListener(onPageChangeListener = {
            updatePageIndex(dataBinding, it, pageCount)
            if (it < fragments.size) {
                val fragment = fragments[it]
                if (fragment.isAdded) {
                    val boxView = fragment.mDataBinding.boxView

                    dataBinding.tvCancel.updateTextColor(boxView.color)
                }
            }

        })
        observe(viewModel.localRecord) {
            recordBean = it ?: return@observe
            fragments.clear()
            // Pages without word positions are dropped, so pager positions can differ from
            // ocrResult indexes: three results where the second has no words give two pages.
            recordBean.ocrResult.filter { it.wordsPosition.isNotEmpty() }.forEach {
                val pagerFragment = CheckTextPageFragment().apply {
                    arguments = bundleOf("paramOne" to it)
                }
                pagerFragment.selectCallback = PageSelectCallback(it, this@RCCheckTextFragment, dataBinding)
                fragments.add(pagerFragment)
            }
            pageCount = fragments.size
            dataBinding.viewPager.apply {
                // A new adapter is set on every emission so the pager shows the rebuilt list.
                dataBinding.viewPager.adapter = PageFragmentAdapter(childFragmentManager, fragments)
            }
            // INVISIBLE rather than GONE keeps the arrows' layout space when there is only one
            // page.
            val visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
            dataBinding.ivPre.visibility = visibility
            dataBinding.ivNext.visibility = visibility
            // Resets the indicator to the first page after a rebuild.
            updatePageIndex(dataBinding, DEFAULT_POS, pageCount)
        }
        // Issued after the observer is registered so the result reaches the block above.
        viewModel.getRecordById(this.recordBean.id, idList = idList)
    }

    /**
     * Shows a one-based index: currentPos 0 with total 3 reads 1 of 3 and disables only previous;
     * with total 1 both arrows are disabled.
     */
    private fun updatePageIndex(dataBinding: CheckTextBinding, currentPos: Int, total: Int) {
        dataBinding.tvPageIndex.text =
            getString(R.string.home_current_page_index, currentPos + 1, total)
        dataBinding.ivNext.isEnabled = currentPos < total - 1
        dataBinding.ivPre.isEnabled = currentPos > 0
    }

    val onClick = object : PageActionListener {
        override fun onBack() {
            EventTracker.onEvent("\u6846\u9009\u9875", eventName = "\u8fd4\u56de")
            mActivity.onBackPressed()
        }

        override fun onPre() {
            val currentItem = mDataBinding.viewPager.currentItem
            if (currentItem > 0) {
                mDataBinding.viewPager.currentItem = currentItem - 1;
            }
        }

        // Copies the box view's selection into the page bean, saves it, and only in the save
        // callback posts the event and goes back; the txtContentLine fallback throws if that field
        // is null.
        override fun onCheck() {
            if (fragments.size > mDataBinding.viewPager.currentItem) {
                val fragment = fragments[mDataBinding.viewPager.currentItem]
                if (fragment.isAdded) {
                    EventTracker.onEvent("\u6846\u9009\u9875", eventName = "\u67e5\u770b\u6587\u5b57")
                    fragment.bean.selectContent = fragment.mDataBinding.boxView.selectContent
                    if (!TextUtils.isEmpty(fragment.bean.selectContent)) {
                        EventTracker.onEvent("\u6846\u9009\u9875", eventName = "\u6846\u9009\u884c\u4e3a")
                    } else {
                        // nothing boxed: fall back to the whole recognized text
                        fragment.bean.selectContent = fragment.bean.txtContentLine!!
                    }
                    viewModel.saveResult(fragment.bean) {
                        // Listeners on "KEY_CHECK_TEXT" receive currentJob to know which job was
                        // checked.
                        LiveEventBus.get<RCEvent.BoxMode>("KEY_CHECK_TEXT").post(RCEvent.BoxMode(currentJob))
                        mActivity.onBackPressed()
                    }
                }
            }
        }

        override fun onNext() {
            val currentItem = mDataBinding.viewPager.currentItem
            // Stops at the last page; with pageCount 0 nothing moves.
            if (currentItem < pageCount - 1) {
                mDataBinding.viewPager.currentItem = currentItem + 1;
            }
        }

        // Deselects every word on the current page, reports an empty selection and redraws; the
        // bean's selectContent is left as it is.
        override fun clear() {
            //清除选中的文字
            if (fragments.size > mDataBinding.viewPager.currentItem) {
                val fragment = fragments[mDataBinding.viewPager.currentItem]
                if (fragment.isAdded) {
                    EventTracker.onEvent("\u6846\u9009\u9875", eventName = "\u6e05\u7a7a\u9009\u62e9")
                    fragment.mDataBinding?.boxView?.let { boxView ->
                        boxView.resultBean?.wordsPosition?.forEach { it.isSelected = false }
                        boxView.onSelectListener?.onSelectChanged(false)
                        boxView.invalidate()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * First pager position, used when the indicator is reset.
         */
        const val DEFAULT_POS = 0
    }
}
