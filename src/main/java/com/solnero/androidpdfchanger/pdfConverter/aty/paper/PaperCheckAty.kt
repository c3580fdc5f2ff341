/*
 * Shows a two-tab paper-check screen: a ViewPager holds a document-check fragment and a text-check
 * fragment, and a MagicIndicator tab strip above it is bound to the pager. initViewsAndEvents sets
 * up the toolbar, then the fragments and adapter, then the tab titles and navigator. On recreation
 * the fragments are looked up again by their pager tags instead of being rebuilt. The options menu
 * adds a report item that tracks an event and opens PaperReportAty, and its view also gets a
 * long-click listener once the menu is laid out.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.paper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.hd.trans.R
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckDocumentFrag
import com.solnero.androidpdfchanger.pdfConverter.frag.CheckTextFrag
import com.solnero.androidpdfchanger.ui.widget.ScaleTransitionPagerTitleView
import com.solnero.androidpdfchanger.databinding.AtyPaperCheckBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PaperCheckAty : BaseHdAty<AtyPaperCheckBinding>() {

    private var mAdapter: MyFragPageAdapter? = null
    private val tabCount = 2
    /**
     * Page indices, used both as slots in the fragment array and as pager positions, so each must
     * stay below tabCount.
     */
    private var TAB_DOCUMENT = 0
    private val TAB_TEXT = 1
    /**
     * Tab titles in pager order; the navigator's count comes from its size, so it must match the
     * fragment array's length and order.
     */
    internal val mTypeList = ArrayList<String>()

    private fun initFragments(savedInstanceState: Bundle?) {
        // One slot per tab, filled either by lookup on recreation or by new instances on first
        // launch.
        val mCheckFragments = arrayOfNulls<Fragment>(tabCount)
        if (savedInstanceState != null) {
            /**
             * This occurs when parent activity was destroyed by Android
             * and then (created again) recreated, so we have to obtain
             * destroyed fragments which were restored by Android into
             * FragmentManager's fragment list
             */
            // Restore each fragment's state and save them to activity's class field
            // (replace destroyed fragments by new restored ones)
            mCheckFragments[TAB_DOCUMENT] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_DOCUMENT.toLong()
                )
            )
            // The lookup only finds a fragment if the adapter registered it under this same tag,
            // e.g. a pager id of 2131 and index 1 give "android:switcher:2131:1".
            mCheckFragments[TAB_TEXT] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_TEXT.toLong()
                )
            )
        } else {
            /**
             * Initial fragments creation. We need to do it only once.
             * Later, after the device rotation, fragments will be restored automatically
             * That is, getSupportFragmentManager().findFragmentByTag(makeFragmentName(...))
             * will return not null
             */
            // .. and create our fragments only once
            mCheckFragments[TAB_DOCUMENT] = CheckDocumentFrag.newInstance()
            mCheckFragments[TAB_TEXT] = CheckTextFrag.newInstance()
        }
        // The adapter receives whichever fragments were found or created, so the pages reuse
        // restored instances and state.
        mAdapter = MyFragPageAdapter(
            supportFragmentManager,
            mCheckFragments
        )
        // With two tabs this gives a limit of 1, so the page not on screen stays alive while the
        // other is shown.
        viewBinding.viewPager.offscreenPageLimit = tabCount - 1
        viewBinding.viewPager.setAdapter(mAdapter)
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // Only selecting the text tab records a tracking event; the document branch does
                // nothing.
                when (position) {
                    TAB_DOCUMENT -> {
                    }
                    TAB_TEXT -> {
                        DialogHelper.trackEvent("论文查重_文本查重点击")
                    }
                }
            }
        })
        // Starts on the document tab each time this runs.
        viewBinding.viewPager.currentItem = TAB_DOCUMENT
    }

    private fun initTab() {
        // Clearing first keeps titles from being added twice if initTab runs again.
        mTypeList.clear()
        mTypeList.add(getString(R.string.paper_check_type_file_name))
        mTypeList.add(getString(R.string.paper_check_type_edit_text_name))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the strip's width rather than letting it scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(1)
                indicator.setColors(ContextCompat.getColor(this@PaperCheckAty, R.color.colorPrimary))
                indicator.lineHeight = resources.getDimension(R.dimen.line)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTypeList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@PaperCheckAty, R.color.textBlackLight)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@PaperCheckAty, R.color.colorPrimary)
                // A tapped title selects the page at the same index; the bind call below makes the
                // strip follow swipes and scrolling.
                simplePagerTitleView.setOnClickListener {
                    viewBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }
        })
        viewBinding.tabLayout.setNavigator(commonNavigator)
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager)
    }

    private fun initToolBar() {
        // The toolbar's own title is blanked so only tvTitle shows the screen name.
        viewBinding.layoutToolbar.toolbar.title = ""
        //将toolbar与ActionBar关联
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        // The navigation icon acts as the back action.
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener { view -> onBackPressed() }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.nav_t_paper)
    }

    private fun makeFragmentName(viewId: Int, index: Long): String {
        // Builds "android:switcher:<viewId>:<index>", the tag format the restore lookup in
        // initFragments searches for.
        return "android:switcher:$viewId:$index"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorBg)
            .statusBarDarkFont(true, 0f)
            .init()
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        //初始化ToolBar
        initToolBar()
        //初始化Fragments
        initFragments(savedInstanceState)
        //初始化Tab
        initTab()
    }

    override fun getBinding(): AtyPaperCheckBinding {
        return AtyPaperCheckBinding.inflate(
            layoutInflater
        )
    }

    override fun getPageName(): String {
        return "论文查重页面"
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.webview_menu, menu)
        // Posting defers the findViewById until the menu item's view exists in the hierarchy; if
        // mXHandler is null, no long-click listener is attached.
        mXHandler?.post(object : Runnable {
            override fun run() {
                val item: View = findViewById(R.id.item_paper_report)
                item.setOnLongClickListener(mMenuItemLongClickListener)
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_paper_report -> {
                DialogHelper.trackEvent("论文查重_查重报告点击")
                // Sets a no-op result callback before launching, so whatever the report screen
                // returns is ignored.
                activityLauncher.setOnActivityResult { _: ActivityResult? -> }
                val intent = Intent(activityLauncher.activity, PaperReportAty::class.java)
                activityLauncher.launcher.launch(intent, null)
            }
        }
        // The base implementation still runs and its result is returned, even when the report item
        // was handled here.
        return super.onOptionsItemSelected(item)
    }
}
