package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * A tab strip whose selected line the screen sizes ([setTabIndicatorWidth], [setSelectedIndicatorHeight]; 0 shows
 * none). Its tabs are [Tab]s; [PageChangeListener] keeps it on the page of a ViewPager.
 */
class WidthTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    /** The width of the selected line; 0 shows no line, below 0 the line spans the tab. */
    private var indicatorWidth = -1

    /** The tabs added, in order. */
    val tabs: List<Tab>
        get() = (0 until tabCount).mapNotNull { getTabAt(it) as? Tab }

    fun setTabIndicatorWidth(width: Int) {
        indicatorWidth = width
        isTabIndicatorFullWidth = width < 0
        if (width == 0) setSelectedTabIndicatorHeight(0)
    }

    fun setSelectedIndicatorHeight(height: Int) = setSelectedTabIndicatorHeight(height)

    /** Adds [tab] at the end, selected when [setSelected]. */
    fun addTabWithEmpty(tab: TabLayout.Tab, setSelected: Boolean) = addTab(tab, setSelected)

    override fun createTabFromPool(): TabLayout.Tab = Tab()

    override fun newTab(): Tab = super.newTab() as Tab

    /** The listeners told of a selection: TabLayout's own list, so one added here is told as by addOnTabSelectedListener. */
    @Suppress("UNCHECKED_CAST")
    val selectedListeners: ArrayList<BaseOnTabSelectedListener<*>>
        get() = TabLayout::class.java.getDeclaredField("selectedListeners").apply { isAccessible = true }.get(this) as ArrayList<BaseOnTabSelectedListener<*>>

    /** A tab of the strip. */
    class Tab : TabLayout.Tab() {
        /** Shows the tab's custom view again after it was set. */
        fun updateView() = setCustomView(customView)
    }

    /** Hears the selection of [T] tabs. */
    interface OnTabSelectedListener<T : TabLayout.Tab> : BaseOnTabSelectedListener<T>

    /** Selects the tab of the page a ViewPager turns to. */
    class PageChangeListener(tabLayout: TabLayout) : TabLayoutOnPageChangeListener(tabLayout), ViewPager.OnPageChangeListener

    /** Selects the tab of the page a ViewPager turns to (the scan-file screen's name for it). */
    class TabPageListener(tabLayout: TabLayout) : TabLayoutOnPageChangeListener(tabLayout)
}
