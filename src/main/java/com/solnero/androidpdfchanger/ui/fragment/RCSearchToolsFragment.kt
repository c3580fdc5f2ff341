/*
 * Shows a searchable four-column grid of the app's tools and opens the tool the user taps. On
 * setup it fills the activity-scoped view model's allTools from the UIDataProvider groups and
 * attaches a text watcher that is given this fragment. It also observes the view model's tools
 * list, so each result either replaces the grid items through SearchItemVm or switches to the
 * empty hint. Tapping an item routes through RouterUtils with the item's page name.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.databinding.FragmentSearchToolsBinding
import com.solnero.androidpdfchanger.databinding.ItemSearchBinding
import com.solnero.androidpdfchanger.utils.hideKeyboard
import com.solnero.androidpdfchanger.utils.navigateBack
import com.solnero.androidpdfchanger.utils.setOnSafeClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.pdfConverter.utils.StatusBarUtils
import com.solnero.androidpdfchanger.router.RouterUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/searchTools")
class RCSearchToolsFragment : BaseBindingFragment<FragmentSearchToolsBinding>() {
     companion object{
         const val defaultIndex =0
     }
    /**
     * Read lazily from the "paramTwo" argument; it falls back to Pdf2Word when there are no
     * arguments or the entry is null.
     */
    private val ocrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
    }

    override fun getStatusBarColor(): Int {
        return requireActivity().resources.getColor(R.color.color_f6f9ff,null)
    }
    /**
     * Shared with the hosting activity, so its lists outlive this fragment's view.
     */
    private val searchViewModel : SearchToolsViewModel by activityViewModels()
    /**
     * One item model serves the whole grid, and the tools observer pushes each non-empty result
     * into it.
     */
    private val searchItemVm by lazy {  SearchItemVm(mActivity,"小功能") }
    private val spaceVm by lazy {
        // The dp_18 dimension is converted to pixels once and then handed to the adapter along
        // with the item model.
        SpaceVm(resources.getDimensionPixelSize(R.dimen.dp_18))}

    override fun initView(dataBinding: FragmentSearchToolsBinding) {
        mDataBinding.presenter = this
        StatusBarUtils.setColor(requireActivity(), requireActivity().resources.getColor(R.color.color_f6f9ff,null))
        StatusBarUtils.setTextDark(requireActivity(), true)
        observe(searchViewModel)
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = ImageConvertAdapter(searchItemVm,spaceVm)
        }
        // An empty result only toggles visibility and never calls setList, so the hidden grid
        // keeps its previous items until a non-empty result arrives.
        observe(searchViewModel.tools) {
            if (it.isEmpty()){
                setEmptyState(true)
            }else{
                setEmptyState(false)
                searchItemVm.setList(it)
            }
        }
        searchViewModel.apply {
            // Cleared first because the activity-scoped view model survives a second initView,
            // which would otherwise append every group again. The order of the addAll calls below
            // sets the order of allTools.
            allTools.clear()
            searchViewModel.allTools.addAll(UIDataProvider.homeToolsPdfEdit())
            allTools.addAll(UIDataProvider.homeToolsOther2Pdf())
            allTools.addAll(UIDataProvider.homeToolsPdf2Other())
            allTools.addAll(UIDataProvider.homePdfRead())
            allTools.addAll(UIDataProvider.getIdCharacterRecognitionTools())
            allTools.addAll(UIDataProvider.getImageTools())
            allTools.addAll(UIDataProvider.getHomeTransTools())
            allTools.addAll(UIDataProvider.getScanTools())
            allTools.addAll(UIDataProvider.getIdentificationPhotoTools())
            allTools.addAll(UIDataProvider.getUniversalRecognition())
            allTools.addAll(UIDataProvider.getRepairTools())
            allTools.addAll(UIDataProvider.getCountTools())
            allTools.addAll(UIDataProvider.getQRCordTools())
            allTools.addAll(UIDataProvider.homePaperCheck())
        }
        // The watcher receives the fragment itself, not the view model.
        dataBinding.etSearch.addTextChangedListener(SearchToolsTextWatcher(this))
        // The keyboard is hidden after a 60 ms delay rather than immediately. The coroutine runs
        // on the fragment's lifecycle scope, so it is cancelled if that lifecycle ends first.
        lifecycleScope.launch {
            delay(60)
            hideKeyboard(mDataBinding.etSearch)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            // Back both navigates back and finishes the host activity, so leaving this screen
            // closes that activity.
            mDataBinding.ivBack -> {
                navigateBack(mActivity)
                mActivity.finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_search_tools

    override fun needShowStatus(): Boolean {
        return false
    }

    // Shows the empty hint instead of the tool list when nothing matches
    private fun setEmptyState(isEmpty: Boolean) {
        mDataBinding.recyclerView.setVisible(!isEmpty)
        mDataBinding.llNoFile.setVisible(isEmpty)
    }

    /**
     * Binds HomeMenu items to the item_search layout and captures the activity and page name used
     * for routing when an item is tapped.
     */
    inner class SearchItemVm(var activity: AppCompatActivity,var pageName:String="小功能") :
        BaseViewModel2<HomeMenu, ItemSearchBinding>(R.layout.item_search) {
        override fun onBindData(
            dataBinding: ItemSearchBinding,
            data: HomeMenu,
            position: Int,
            layoutPosition: Int
        ) {
            // This throws if the model has no context at bind time.
            dataBinding.tvSearchItem.text = context!!.getString(data.nameRes)
            dataBinding.ivIcon.setImageResource(data.icon)
            // Opens the tool behind the tapped item
            dataBinding.layoutSearchItem.setOnSafeClick {
                RouterUtils.openHomeMenu(activity, data,pageName)
            }
        }

        override fun getSpanCount(): Int {
            return 1
        }
    }

}
