package com.solnero.androidpdfchanger.ui.fragment

import com.google.android.material.tabs.TabLayout
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout

/** Turns the scan-file screen's pager to the page of the tab selected. */
class ScanTabSelectedListener(private val fragment: ScanFragment) : WidthTabLayout.OnTabSelectedListener<TabLayout.Tab> {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mDataBinding.vpScanPdf.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
