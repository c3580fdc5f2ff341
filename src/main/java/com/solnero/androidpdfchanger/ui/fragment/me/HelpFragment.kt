/*
 * Builds a help screen as a single scrolling grid. A ConcatAdapter chains section headings, lists
 * of common problems and tutorial entries from UIDataProvider, and a trailing spacer. Each nested
 * item class is a BaseItem subclass that inflates its own layout and binds one data type. The
 * content lists are created lazily, when initView first references them. The back button finishes
 * the host activity.
 */
package com.solnero.androidpdfchanger.ui.fragment.me

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCCommonProblemBean
import com.solnero.androidpdfchanger.model.bean.RCGraphicTutorialBean
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.solnero.androidpdfchanger.databinding.FragmentHelpBinding
import com.solnero.androidpdfchanger.databinding.ItemNumberBinding
import com.solnero.androidpdfchanger.databinding.ItemPageNumberBinding
import com.solnero.androidpdfchanger.databinding.ItemProblemBinding
import com.solnero.androidpdfchanger.databinding.ItemTutorialBinding
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.me.BaseItem

/**
 * Registered with ARouter under this path, so other screens can open it by route string instead of
 * by class.
 */
@Route(path = "/app/helpCenter")
class HelpFragment : BaseBindingFragment<FragmentHelpBinding>() {
    /**
     * Heading item that carries a single string resource id, set once through setData in init.
     */
    class NumberItem(val value: Int) :
            BaseItem<ItemNumberBinding, Int>(R.layout.item_number) {
        override fun onBindData(dataBinding: ItemNumberBinding, data: Int, position: Int, layoutPosition: Int) {
            // The Int overload of setText treats data as a resource id, so a value that is not a
            // string resource throws when bound.
            dataBinding.tvNumber.setText(data)
        }

        override fun getSpanCount(): Int {
            return 1
        }

        init {
            setData(value)
        }
    }

    /**
     * Same single-value pattern as NumberItem, but inflates the page-number heading layout.
     */
    class PageNumberItem(val value: Int) :
            BaseItem<ItemPageNumberBinding, Int>(R.layout.item_page_number) {
        override fun onBindData(dataBinding: ItemPageNumberBinding, data: Int, position: Int, layoutPosition: Int) {
            dataBinding.tvPageNumber.setText(data)
        }

        override fun getSpanCount(): Int {
            return 1
        }

        init {
            setData(value)
        }
    }

    class TutorialItem : BaseItem<ItemTutorialBinding, RCGraphicTutorialBean>(R.layout.item_tutorial) {
        override fun onBindData(dataBinding: ItemTutorialBinding, data: RCGraphicTutorialBean, position: Int, layoutPosition: Int) {
            dataBinding.tvChildTitle.setText(data.title)
            // New LayoutParams are built on every bind, so a recycled view never keeps the margins
            // of the entry it showed before.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (data.isShowTitle) {
                dataBinding.tvChildTitle.visibility = View.VISIBLE
                // Margins are raw pixels, not dp. An entry with a title gets a 25px gap above it,
                // while a titleless entry sits flush at 0 with its title GONE.
                layoutParams.setMargins(13, 25, 0, 0)
            } else {
                layoutParams.setMargins(13, 0, 0, 0)
                dataBinding.tvChildTitle.visibility = View.GONE
            }
            dataBinding.tvChildTitle.layoutParams = layoutParams
            dataBinding.tvDetails.setText(data.details)
            // img must be a drawable resource id.
            dataBinding.ivImage.setImageResource(data.img)
        }

        override fun getSpanCount(): Int {
            return 1
        }
    }

    class ProblemItem : BaseItem<ItemProblemBinding, RCCommonProblemBean>(R.layout.item_problem) {
        override fun onBindData(dataBinding: ItemProblemBinding, data: RCCommonProblemBean, position: Int, layoutPosition: Int) {
            dataBinding.tvQuestion.setText(data.question)
            dataBinding.tvAnswer.setText(data.answer)
        }

        override fun getSpanCount(): Int {
            return 1
        }

    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.white)
    }

    override fun initView(dataBinding: FragmentHelpBinding) {
        // Binds this fragment as the layout's click handler
        dataBinding.setClick(this)
        // The grid has four columns across.
        mDataBinding.recyclerViewHelp.layoutManager = GridLayoutManager(mActivity, 4)
        // Argument order is display order: each heading comes before its list, and the spacer,
        // sized from question_height in pixels, closes the list. Reading the lazy properties here
        // is what creates them and loads their data.
        val pageTypeAdapter = ConcatAdapter(NumberItem(R.string.first_part_problem_solution),
                commonFunctionVm,
                NumberItem(R.string.use_help_tutorial),
                PageNumberItem(R.string.second_part),
                personalCenterlVm,
                PageNumberItem(R.string.third_part),
                homeVm,
                PageNumberItem(R.string.fourth_part),
                toolsVm,
                PageNumberItem(R.string.fifth_part),
                fileVm,
                SpaceVm(
                        resources.getDimensionPixelSize(R.dimen.question_height)

                ))
        mDataBinding.recyclerViewHelp.adapter = pageTypeAdapter
    }

    /**
     * Lazy, so each list is built at most once per fragment instance and is reused if the view is
     * created again.
     */
    val commonFunctionVm: ProblemItem by lazy {
        ProblemItem().apply { setList(UIDataProvider.getHelpCommonProblem()) }
    }
    val personalCenterlVm: TutorialItem by lazy {
        TutorialItem().apply {
            setList(UIDataProvider.getHelpPersonalCenter())
        }
    }
    val homeVm: TutorialItem by lazy {
        TutorialItem().apply {
            setList(UIDataProvider.getHomeFeatures())
        }
    }

    val toolsVm: TutorialItem by lazy {
        TutorialItem().apply { setList(UIDataProvider.getHelpTools()) }
    }
    val fileVm: TutorialItem by lazy {
        TutorialItem().apply {
            setList(UIDataProvider.getHelpFiles())
        }
    }

    /**
     * when compares the clicked view against the back button, and clicks from any other view fall
     * through with no effect.
     */
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack
            -> mActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_help
    }
}
