/*
 * Shows the paper duplicate-check screen. It has a toolbar, a two-page ViewPager and a
 * MagicIndicator tab strip bound to that pager. The document-check fragment sits at index 0 and
 * the text-check fragment at index 1. initViewsAndEvents builds the toolbar, then the fragments
 * and adapter, then the tabs, so the pager already has its adapter when ViewPagerHelper binds the
 * strip. One 0/1 page order links the fragment array slots, the titles in mTypeList, the title
 * click targets and the analytics branch in onPageSelected. The options menu adds a report entry
 * that opens PaperReportAty and records the tap.
 */
package com.solnero.androidpdfchanger.ui.aty.paper

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPaperCheckBinding
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckDocumentFrag
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckTextFrag
import com.solnero.androidpdfchanger.ui.widget.ScaleTransitionPagerTitleView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.fragment.app.Fragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PaperCheckAty : BaseHdAty<AtyPaperCheckBinding>() {

    /**
     * Page index of the document fragment, with TAB_TEXT as the text fragment's index; both index
     * the fragments array, so they must stay below tabCount.
     */
    private var TAB_DOCUMENT = 0
    private val tabCount = 2
    private val TAB_TEXT = 1
    private var mAdapter: MyFragPageAdapter? = null
    /**
     * Tab titles in page order; its size sets how many tabs the strip draws.
     */
    internal val mTypeList = ArrayList<String>()

    override fun getBinding(): AtyPaperCheckBinding {
        return AtyPaperCheckBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        initFragments(savedInstanceState)
        initTab()
    }

    override fun initImmersionBar() {
        // The status bar is white, so dark status-bar icons keep them visible.
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        //默认显示title名字
        viewBinding.layoutToolbar.tvTitle.run {
            text = getString(R.string.paper_check_duplicate)
        }
    }

    private fun initFragments(savedInstanceState: Bundle?) {
        // One slot per page, filled by index; after a restore a slot stays null if the manager
        // holds no fragment under the expected tag.
        val fragments: Array<Fragment?> = arrayOfNulls(tabCount)

        // After recreation the FragmentManager has already re-added the old page fragments, so
        // they are found by tag instead of being created a second time.
        if (savedInstanceState != null) { //恢复FragmentManager中已有的Fragment
            fragments[TAB_DOCUMENT] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_DOCUMENT.toLong()
                )
            )
            fragments[TAB_TEXT] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_TEXT.toLong()
                )
            )
        } else {  //首次创建
            fragments[TAB_DOCUMENT] = CheckDocumentFrag.newInstance()
            fragments[TAB_TEXT] = CheckTextFrag.newInstance()
        }
        mAdapter = MyFragPageAdapter(supportFragmentManager, fragments)
        // With two pages a limit of 1 keeps the other page alive, so both fragments stay created
        // while the user switches between them.
        viewBinding.viewPager.offscreenPageLimit = tabCount - 1
        viewBinding.viewPager.adapter = mAdapter
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Fires on each page change, whether from a swipe or a title click, and passes a
            // location label to CashierSensorsUtil; the text page also sends an extra SensorsMgr
            // event.
            override fun onPageSelected(position: Int) {
                if (position == TAB_DOCUMENT) {//文档查重
                    CashierSensorsUtil.cashierLocChanged("小功能_文档查重")
                } else if (position == TAB_TEXT) {//文本查重
                    SensorsMgr.trackTask("论文查重_文本查重点击")
                    CashierSensorsUtil.cashierLocChanged("小功能_文本查重")
                }
            }
        })
        viewBinding.viewPager.currentItem = TAB_DOCUMENT
    }

    private fun initTab() {
        // Cleared first so a repeated call does not append duplicate titles; titles are added
        // document first, then text, to match the page indexes.
        mTypeList.clear()
        mTypeList.add(getString(R.string.tab_check_document))
        mTypeList.add(getString(R.string.tab_check_text))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the strip's full width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true//true表示fill_parent
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setText(mTypeList[index])
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@PaperCheckAty, R.color.textBlackLight)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@PaperCheckAty, R.color.colorAccent)
                // A click on title index N selects page N, which is why mTypeList order must match
                // the fragment order.
                simplePagerTitleView.setOnClickListener {
                    viewBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Sizes the underline to the title text rather than to the whole tab cell.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(
                    ContextCompat.getColor(
                        this@PaperCheckAty, R.color.colorAccent
                    )
                )
                indicator.lineHeight = resources.getDimension(R.dimen.dimens_2_5)
                return indicator
            }
        }
        viewBinding.tabLayout.navigator = commonNavigator
        // Links the strip to the pager's scrolling and selection so the indicator follows swipes.
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager)
    }


    //获得FragmentManager管理的Fragment索引
    private fun makeFragmentName(viewId: Int, id: Long): String {
        // Builds the tag format that the framework's FragmentPagerAdapter gives page fragments;
        // for example, view ID 42 and page 1 give "android:switcher:42:1". The restore lookup
        // finds only fragments tagged this way.
        return "android:switcher:" + viewId + ":" + id
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //初始化Toolbar Menu 布局
        menuInflater.inflate(R.menu.menu_paper_report, menu)
        // The menu item's view exists only after the toolbar lays out the inflated menu, so the
        // long-click listener is attached in a posted message.
        mXHandler?.post {
            val mPasswordGuidView: View = findViewById(R.id.item_paper_report)
            mPasswordGuidView.setOnLongClickListener(mMenuItemLongClickListener)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_paper_report) {
            SensorsMgr.trackTask("论文查重_查重报告点击")
            // Opens the report screen with no extras.
            launchActivity<PaperReportAty> { }
        }
        // super runs for every item, the report item included; its result is returned after the
        // analytics helper records the tap.
        val result = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    override fun getPageName(): String {
        return "论文查重页面"
    }
}
