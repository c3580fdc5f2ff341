/*
 * Shows ID-photo specifications in four tabs, one per category, with a back button and a search
 * shortcut. The screen observes the activity-scoped view model, then asks it to load the specs.
 * Each emission builds the tab fragments from elements 2 to 5 of the emitted data, attaches them
 * to the pager and tab strip, and selects the requested tab.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.SpecsBinding
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.adapter.SpecPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/app/idPhotoSpecs")
class SpecsFragment : BaseBindingFragment<SpecsBinding>() {
    // Tab to open first, passed in the "paramOne" argument
    private val initialItem: Int by lazy {
        // If there are no arguments or no key, this is 0, the first tab.
        arguments?.getInt("paramOne", 0) ?: 0
    }
    private val viewModel: SpecsViewModel by activityViewModels()
    override fun getLayoutId() = R.layout.fragment_specs

    override fun initView(dataBinding: SpecsBinding) {
        observe(viewModel)
        // Every emission rebuilds the fragments and adapter, so a later emission replaces all four
        // tabs.
        observe(viewModel.specsLive) {
            dataBinding.title = getString(R.string.enrol_id_photo_specifications)
            dataBinding.lifecycleOwner = this
            val fragments = arrayListOf<Fragment>()
            // A null element becomes an empty list, so that tab shows nothing rather than failing.
            fragments.add(SpecTabFragment.newInstance(arrayListOf(*it[2].orEmpty().toTypedArray())))
            fragments.add(SpecTabFragment.newInstance(arrayListOf(*it[3].orEmpty().toTypedArray())))
            fragments.add(SpecTabFragment.newInstance(arrayListOf(*it[4].orEmpty().toTypedArray())))
            fragments.add(SpecTabFragment.newInstance(arrayListOf(*it[5].orEmpty().toTypedArray())))
            // Titles pair with fragments by position, so index 0 labels the tab built from element
            // 2.
            val titles = arrayOf(
                getString(R.string.gaoxiao_ziji),
                getString(R.string.school_test),
                getString(R.string.civil_servant_test),
                getString(R.string.others)
            )
            dataBinding.viewPager.adapter = SpecPagerAdapter(childFragmentManager, fragments, titles)
            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager, true)
            // With paramOne 2, the third tab (civil servant test) opens; 0 or a negative value
            // leaves the first tab.
            if (initialItem > 0) dataBinding.viewPager.currentItem = initialItem
        }
        viewModel.getSpecs()
    }

    override fun onViewClick(view: View) {
        // The back button finishes the whole host activity, not just this fragment.
        if (view == mDataBinding.toolbar.backBtn) {
            mActivity.finish()
        } else if (view == mDataBinding.searchBtn) {
            ARouter.getInstance().build("/app/searchSpec").navigation(mActivity)
        }
    }
}
