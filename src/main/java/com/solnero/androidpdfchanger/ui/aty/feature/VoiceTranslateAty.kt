/*
 * Hosts a two-page voice translation screen, a Chinese-to-English page and an English-to-Chinese
 * page, each a VoiceTranslateFrag shown in a ViewPager under a MagicIndicator tab strip.
 * initViewsAndEvents sets up the toolbar, then the pager with its fragments, then the tab titles,
 * whose order must match the fragment indexes 0 and 1. The fragments report voice sessions through
 * IVoiceTranslate: onVoiceStart locks paging and tab clicks until onVoiceComplete unlocks them.
 * Back presses are offered to BackHandlerHelper before the default handling.
 */
package com.solnero.androidpdfchanger.ui.aty.feature

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyVoiceTranslateBinding
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.VoiceTranslateFrag
import com.solnero.androidpdfchanger.ui.widget.ScaleTransitionPagerTitleView
import com.solnero.framework.backfragment.BackHandlerHelper

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import androidx.core.content.ContextCompat

/**
 * 语音翻译
 */
class VoiceTranslateAty : BaseHdAty<AtyVoiceTranslateBinding>(), VoiceTranslateFrag.IVoiceTranslate {

    /**
     * tab总数
     */
    private val tabCount: Int = 2

    /**
     * 中文转英文
     */
    private var TAB_CN_TO_EN = 0

    /**
     * 英文转中文
     */
    private val TAB_EN_TO_CN = 1

    /**
     * adapter
     */
    private var mAdapter: MyFragPageAdapter? = null

    /**
     * tab列表
     */
    private val mTypeList = ArrayList<String>()

    override fun getBinding() = AtyVoiceTranslateBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Order matters: initTab binds the tab strip to the pager that initFragments configures,
        // and the voice callbacks cast the navigator that initTab installs.
        initToolBar()
        initFragments(savedInstanceState)
        initTab()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgWindow)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String = "语音翻译页面"

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.voice_translate)
    }

    /**
     * 初始化Fragment
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        val fragments = arrayOfNulls<Fragment>(tabCount)
        // After a restore the fragment manager has already recreated the pages, so they are looked
        // up by tag instead of being created again; a tag with no match leaves a null slot in the
        // array.
        if (savedInstanceState != null) {
            fragments[TAB_CN_TO_EN] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_CN_TO_EN.toLong()
                )
            )
            fragments[TAB_EN_TO_CN] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_EN_TO_CN.toLong()
                )
            )
        } else {
            // Each page gets a different flag, so the two fragments translate in opposite
            // directions.
            fragments[TAB_CN_TO_EN] = VoiceTranslateFrag.newInstance(true)
            fragments[TAB_EN_TO_CN] = VoiceTranslateFrag.newInstance(false)
        }
        mAdapter = MyFragPageAdapter(supportFragmentManager, fragments)
        // With two tabs this is 1, so the page beside the current one stays alive and neither
        // fragment is destroyed when swiping between them.
        viewBinding.viewPager.offscreenPageLimit = tabCount - 1
        viewBinding.viewPager.adapter = mAdapter
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_CN_TO_EN -> {

                    }
                    TAB_EN_TO_CN -> {

                    }
                }
            }
        })
        // The screen always opens on the Chinese-to-English page, index 0.
        viewBinding.viewPager.currentItem = TAB_CN_TO_EN
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        mTypeList.clear()
        mTypeList.add(getString(R.string.tab_cn_to_en))
        mTypeList.add(getString(R.string.tab_en_to_cn))
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTypeList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.text = mTypeList[index]
                view.textSize = 15f
                // The dimension is in pixels and is truncated to an Int because setPadding takes
                // whole pixels.
                val padding = resources.getDimension(R.dimen.dimens_20).toInt()
                view.setPadding(padding, 0, padding, 0)
                view.normalColor = ContextCompat.getColor(this@VoiceTranslateAty, R.color.textBlackLight)
                view.selectedColor = ContextCompat.getColor(this@VoiceTranslateAty, R.color.colorAccent)
                // Clicking a title moves the pager, and ViewPagerHelper.bind keeps the indicator
                // line in step with it.
                view.setOnClickListener {
                    viewBinding.viewPager.currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(this@VoiceTranslateAty, R.color.colorAccent))
                indicator.lineHeight = resources.getDimension(R.dimen.dimens_2_5)
                return indicator
            }
        }
        viewBinding.tabLayout.navigator = navigator
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager)
    }

    /**
     * Builds the tag in the form FragmentPagerAdapter gives its pages, so the restore lookup only
     * finds fragments tagged this way; for a pager id of 42 and index 1 the tag is
     * android:switcher:42:1.
     */
    private fun makeFragmentName(viewId: Int, index: Long): String {
        return "android:switcher:$viewId:$index"
    }

    override fun onVoiceStart() {
        // Paging is locked while voice input runs, so the user stays on the page that started it.
        viewBinding.viewPager.setEnableScroll(false)
        viewBinding.tabLayout.isEnabled = false
        val navigator = viewBinding.tabLayout.navigator as CommonNavigator
        navigator.titleContainer.isEnabled = false
        // Each title view is disabled on its own, because disabling the container does not stop
        // the click listeners set on its children.
        for (index in 0 until navigator.titleContainer.childCount) {
            navigator.titleContainer.getChildAt(index).isEnabled = false
        }
    }

    override fun onVoiceComplete() {
        // Reverses every step of onVoiceStart, so the pager and each tab title respond again.
        viewBinding.viewPager.setEnableScroll(true)
        viewBinding.tabLayout.isEnabled = true
        val navigator = viewBinding.tabLayout.navigator as CommonNavigator
        navigator.titleContainer.isEnabled = true
        for (index in 0 until navigator.titleContainer.childCount) {
            navigator.titleContainer.getChildAt(index).isEnabled = true
        }
    }

    override fun onBackPressed() {
        // The default back behaviour runs only when the helper returns false.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed()
        }
    }
}
