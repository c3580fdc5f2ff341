/*
 * Shows the About screen: a header title, the app version, two links that open the user agreement
 * and privacy policy in WebAty, and a status-bar spacer at the top of the header.
 * initViewsAndEvents fills the texts, wires the click listeners, and then sizes and shows the
 * spacer, in that order. The status bar is white with dark icons, matching the white spacer
 * background.
 */
package com.solnero.androidpdfchanger.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.databinding.ActivityAboutBinding
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AboutActivity : BaseHdAty<ActivityAboutBinding>() {
    override fun getBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initData()
        initListener()
        whenStatusTranslation()
    }

    override fun initImmersionBar() {
        // Dark status-bar font keeps the system icons visible against the white status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        viewBinding.head.headTitle?.text = getString(R.string.about_us)
        // The version name from ProjectUtil.getVersionName is shown after the literal prefix
        // "Version ".
        viewBinding.textView30?.text = "Version ${ProjectUtil.getVersionName(this)}"
        viewBinding.loginProtocol.visibility = View.GONE
    }

    fun initListener() {
        // Every listener runs its action first and then reports the click through
        // SensorsDataAutoTrackHelper.trackViewOnClick.
        viewBinding.head.headBack.setOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        viewBinding.textView4.setOnClickListener { view ->
            startActivity(
                WebAty.newIntent(
                    this,
                    UrlConstant.protocolUser,
                    getString(R.string.string_user_protocol2)
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        viewBinding.textView5.setOnClickListener { view ->
            startActivity(
                WebAty.newIntent(
                    this,
                    UrlConstant.getProtocolPrivacy(),
                    getString(R.string.string_privacy_policy2)
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Sizes the header's spacer view to the status bar height so the header content is not drawn
     * under the system bar.
     */
    private fun whenStatusTranslation() {
        val params = viewBinding.head.statusBar?.layoutParams
        if (params != null) {
            // The spacer takes the system status bar height so the header starts below it.
            params.height = ProjectUtil.getStateBar(AppHelper.context)
        }
        // Assigning the layout params back applies the new height to the spacer.
        viewBinding.head.statusBar?.layoutParams = params
        viewBinding.head.statusBar?.visibility = View.VISIBLE

        // Hides the header's no-internet text and paints the spacer with color_fff.
        viewBinding.head.noInternetTextview?.visibility = View.GONE
        viewBinding.head.statusBar?.setBackgroundResource(R.color.color_fff)
    }

    /**
     * Returns this screen's label string.
     */
    override fun getPageName(): String? {
        return "关于页面"
    }

}
