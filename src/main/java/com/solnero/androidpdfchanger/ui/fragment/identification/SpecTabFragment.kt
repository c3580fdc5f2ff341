/*
 * Shows a one-column list of SpecInfo items handed in through the fragment arguments, and opens a
 * detail route when an item is tapped. newInstance stores the list under "paramOne" and specList
 * reads it back lazily. initView puts specVm inside an ImageConvertAdapter, fills it with the
 * list, then sends each tapped entity to "/app/specInfo" under the same key.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecAdapter
import com.solnero.androidpdfchanger.databinding.FragmentSpecTabBinding
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.router.RouteNavigator

/**
 * 简 介：参数设计Tab页面
 */
class SpecTabFragment : BaseBindingFragment<FragmentSpecTabBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_spec_tab
    }

    /**
     * 模块管理
     */
    val specVm by lazy {
        SpecAdapter()
    }

    /**
     * 数据源
     */
    private val specList by lazy {
        // Falls back to an empty list when there are no arguments or no "paramOne" entry, so a
        // fragment built without newInstance shows an empty list.
        arguments?.getParcelableArrayList<SpecInfo>("paramOne") ?: arrayListOf<SpecInfo>()
    }

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun newInstance(specList: ArrayList<SpecInfo>): SpecTabFragment {
            val mSpecTabFragment = SpecTabFragment()
            val bundle = Bundle()
            // This key must match the one read in specList, or the fragment shows no items.
            bundle.putParcelableArrayList("paramOne", specList)
            mSpecTabFragment.arguments = bundle
            return mSpecTabFragment
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initView(dataBinding: FragmentSpecTabBinding) {
        // A span count of 1 lays the items out in a single column.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 1)
        val mAdapter = ImageConvertAdapter(specVm)
        dataBinding.recyclerView.adapter = mAdapter
        specVm.setList(specList)

        //模块点击事件
        specVm.setOnModuleItemClickListener { entity, _, _ ->
            when (entity) {
                else -> mActivity.let {
                    //点击跳转到规格详情页面
                    RouteNavigator.build("/app/specInfo")
                        .withParcelable("paramOne", entity)
                        .navigation(it)
                }
            }
        }
    }
}
