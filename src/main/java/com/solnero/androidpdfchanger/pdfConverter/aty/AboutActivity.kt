/*
 * About-us screen: it sets up a toolbar with a back button, shows a version line, and attaches
 * debounced tap handlers to the agreement, privacy, personal-information, SDK-information and
 * filing rows. The personal-information, SDK-information and filing rows all navigate to
 * "/app/Suggestion", each passing a url, a title string resource as paramTwo, and isBaiDuOr360 set
 * to false. Only the personal-information URL comes from the view model, built from the current
 * user. onPause and onResume swap two layouts, so showLayout is visible only while the activity is
 * resumed.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.ActivityAboutUsBinding
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.ui.fragment.home.MineViewModel2
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.utils.isFastClick
import com.solnero.androidpdfchanger.utils.openPrivacyPolicy
import com.solnero.androidpdfchanger.utils.openUserAgreement
import com.solnero.androidpdfchanger.utils.setDebounceClick
import com.solnero.androidpdfchanger.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/AboutUs")
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<ActivityAboutUsBinding>() {
    /**
     * Scoped to this activity; it is used only to build the personal-information URL.
     */
    private val mViewModel: MineViewModel2 by viewModels()
    private fun initToolBar() {
        viewBinding.loading.setTitle(R.string.home_about_us)
        viewBinding.loading.setTvRight("")
        viewBinding.loading.setLeftIcon(R.mipmap.icon_left_back)
        // Back taps that isFastClick reports as too quick are dropped, so repeated taps cannot pop
        // more than once.
        viewBinding.loading.setOnLeftClickListener { view ->
            // ignore repeated taps
            if (isFastClick(view)) return@setOnLeftClickListener
            onBackPressed()
        }
    }

    /**
     * Opens the filing page through the same route as the rows below, with a fixed URL and the
     * filing title, using the context from ContextProvider rather than this activity.
     */
    private fun toBeiAn() {
        val context = ContextProvider.getContext()
        ARouter
            .getInstance()
            .build("/app/Suggestion")
            .withString("url", "https://beian.miit.gov.cn")
            .withInt("paramTwo", R.string.home_POWERED_beian)
            .withBoolean("isBaiDuOr360", false)
            .navigation(
                context
            )
    }


    override fun initImmersionBar() {
        // White status bar with dark icons, so the icons stay readable.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0f).init()
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        // Joins the version label resource with a version string written into the code, not one
        // read from package info.
        viewBinding.txtInfoAboutus.text = resources.getString(R.string.shi_version_code) + "6.15.0.0"
        setDebounceClick(viewBinding.txtUsage) {
            openUserAgreement(this)
        }
        setDebounceClick(viewBinding.txtPolicy) {
            openPrivacyPolicy(this)
        }
        setDebounceClick(viewBinding.txtPersonalInformation) {
            val context = ContextProvider.getContext()
            ARouter
                .getInstance()
                .build("/app/Suggestion")
                .withString(
                    "url",
                    mViewModel.personalInformation(UserManager.userHolder.getUser(), this)
                )
                .withInt("paramTwo", R.string.home_personal_information)
                .withBoolean("isBaiDuOr360", false)
                .navigation(
                    context
                )
        }
        setDebounceClick(viewBinding.txtSdkInformation) {
            val context = ContextProvider.getContext()
            ARouter
                .getInstance()
                .build("/app/Suggestion")
                .withString("url", Config.sdkInformationUrl)
                .withInt("paramTwo", R.string.home_sdk_information)
                .withBoolean("isBaiDuOr360", false)
                .navigation(
                    context
                )
        }

        setDebounceClick(viewBinding.tvBeian) {
            toBeiAn()
        }
    }

    /**
     * The toolbar's back handler calls this.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // onResume reverses these two calls.
        setVisible(viewBinding.hideLayout, true)
        setVisible(viewBinding.showLayout, false)
    }

    override fun onResume() {
        super.onResume()
        setVisible(viewBinding.hideLayout, false)
        setVisible(viewBinding.showLayout, true)
    }

    /**
     * Inflates the layout that the setup code reads through viewBinding.
     */
    override fun getBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = "关于我们"

}
