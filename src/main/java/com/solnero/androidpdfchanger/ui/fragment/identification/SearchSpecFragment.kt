/*
 * Screen for searching specs. The search box gets a SpecSearchWatcher, built from the binding and
 * this fragment. The fragment observes foundLive on the activity-scoped SearchSpecViewModel to
 * refill the adapter and to switch between the list and the empty view. Tapping an item opens the
 * spec detail route with that SpecInfo, and back closes the whole activity.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.databinding.FragmentSearchSpecBinding
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.obrodex.frame.base.BaseAppFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecSearchWatcher
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.utils.hideKeyboard
import com.solnero.androidpdfchanger.utils.visible

@Route(path = "/app/searchSpec")
class SearchSpecFragment : BaseAppFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * foundLive results.
     */
    val specViewModel by activityViewModels<SearchSpecViewModel>()

    override fun initView(dataBinding: ViewDataBinding) {
        (dataBinding as FragmentSearchSpecBinding).apply {
            lifecycleOwner = this@SearchSpecFragment
            // 规格列表
            recyclerView.layoutManager =
                GridLayoutManager(mActivity, 1)
            // Reading specAdapter here creates the lazy adapter, and the list shows it through an
            // ImageConvertAdapter wrapper.
            recyclerView.adapter = ImageConvertAdapter(specAdapter)
            // 搜索
            etSearch.addTextChangedListener(SpecSearchWatcher(this, this@SearchSpecFragment))
            // 搜索结果：有数据时显示列表，否则显示空视图
            observe(specViewModel.foundLive) {
                it.let {
                    // An empty result shows llEmpty and hides the list, so exactly one of the two
                    // is visible.
                    recyclerView.visible = it.isNotEmpty()
                    llEmpty.visible = it.isEmpty()
                    specAdapter.setList(it)
                }
            }
        }

        // 列表项单击事件
        specAdapter.setOnModuleItemClickListener { specInfo: SpecInfo, _, _ ->
            ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", specInfo)
                .navigation(mActivity)
        }
    }

    /**
     * 返回键拦截
     */
    override fun onBackPressed(): Boolean {
        // The keyboard is hidden before the activity finishes, and returning true marks the back
        // press as consumed.
        hideKeyboard(mActivity)
        mActivity.finish()
        return true
    }

    /**
     * Setting null text on the clear button empties the box, which fires the attached text watcher
     * like any edit.
     */
    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as FragmentSearchSpecBinding).ivBack -> onBackPressed() // 返回
            (mDataBinding as FragmentSearchSpecBinding).ivClear -> (mDataBinding as FragmentSearchSpecBinding).etSearch.setText(null) // 清空输入框文字
            (mDataBinding as FragmentSearchSpecBinding).btnIdPhoto -> ARouter.getInstance().build("/app/setIdPhotoSpec")
                .navigation(mActivity) // 设置证件照规格
        }
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * 规格适配器
     */
    val specAdapter by lazy { SpecAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_spec
    }
}
