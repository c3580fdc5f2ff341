/*
 * Shows the details of one ID-photo spec taken from the fragment arguments, lights up the
 * background swatches for its colours, and runs a looping two-image banner. initView and
 * onViewClick both read the same lazily parsed spec. On confirm, the spec is written into the
 * injected shared config before navigating to the OCR screen. The OCR type comes from the spec
 * name or tab.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.BannerBean
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.router.RouterUtils
import com.wenld.wenldbanner.DefaultPageIndicator
import com.solnero.androidpdfchanger.databinding.FragmentSpecInfoBinding
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.AppHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
@AndroidEntryPoint
@Route(path = "/app/specInfo")
class SpecInfoFragment : Hilt_SpecInfoFragment() {

    /**
     * Parsed once, on first access, from the "paramOne" argument. It is null when there are no
     * arguments or no such key; initView then skips every spec field but still builds the banner.
     */
    private val specInfo: SpecInfo? by lazy {
        arguments?.getParcelable("paramOne")
    }

    /**
     * Confirm writes the selected spec into this injected config before navigating.
     */
    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig

    override fun getLayoutId() = R.layout.fragment_spec_info

    override fun initView(dataBinding: ViewDataBinding) {
        val mSpecInfo = specInfo
        mSpecInfo?.let {
            val binding = dataBinding as FragmentSpecInfoBinding
            binding.click = this
            binding.specName = mSpecInfo.name
            binding.tvSpec.text = mSpecInfo.name
            binding.tvPrintSize.text = getString(R.string.print_size, mSpecInfo.width_mm, mSpecInfo.height_mm)
            binding.tvPxSize.text = getString(R.string.ruler_size, mSpecInfo.width, mSpecInfo.height)
            // Built as a fixed prefix, the dpi, then "dpi", plus a comma and the tips only when
            // tips is non-empty. For example, dpi 300 with empty tips gives the prefix followed by
            // "300dpi".
            val tips = StringBuilder().append("备注:").append(mSpecInfo.dpi).append("dpi")
            if (!TextUtils.isEmpty(mSpecInfo.tips)) {
                tips.append(",").append(mSpecInfo.tips)
            }
            binding.tvTip.text = tips.toString()
            // Each listed colour turns on the gradient of its matching swatch, and swatches not
            // listed are left as they are. Every unrecognised name lands on the gray gradual
            // swatch, so several unknown names still light only that one.
            mSpecInfo.colors.forEach { color ->
                when (color) {
                    "red" -> {
                        AppHelper.setGradient(binding.bgRed, true)
                    }
                    "blue" -> {
                        AppHelper.setGradient(binding.bgBlue, true)
                    }
                    "white" -> {
                        AppHelper.setGradient(binding.bgWhite, true)
                    }
                    "red_gradual" -> {
                        AppHelper.setGradient(binding.bgRedGradual, true)
                    }
                    "blue_gradual" -> {
                        AppHelper.setGradient(binding.bgBlueGradual, true)
                    }
                    else -> {
                        AppHelper.setGradient(binding.bgGrayGradual, true)
                    }
                }
            }
        }

        val pageIndicatorView = DefaultPageIndicator<BannerBean>(mActivity, null)
        pageIndicatorView.setPaddingRelative(0, 0, 0, 4)
        // Drawables are set before initIndicator so the indicator is built with the selected and
        // normal dot images.
        pageIndicatorView.indicatorDrawables = intArrayOf(R.drawable.dot_indicator_sel, R.drawable.dot_normal)
        pageIndicatorView.initIndicator()
        (mDataBinding as FragmentSpecInfoBinding).banner.setPages(com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew.HomeBannerPageHolder(), listOf(BannerBean(R.mipmap.banner_img_one, "", ""), BannerBean(
            R.mipmap.banner_img_one_1, "", ""))
        )

        // Swap the banner's default indicator for the one built above
        (mDataBinding as FragmentSpecInfoBinding).banner.apply {
            removeView(indicatorView)
            indicatorView = pageIndicatorView
            addView(pageIndicatorView)
            setIndicatorMargins(12, 14)
            // Looping and auto-play run over the two banner images set above.
            viewPager.setCanLoop(true)
            viewPager.setAutoPlay(true)
        }
    }

    override fun onViewClick(view: View) {
        // Back simply finishes the host activity without touching the config.
        if (view == (mDataBinding as FragmentSpecInfoBinding).toolbar.btnBack) {
            mActivity.finish()
        } else if (view == (mDataBinding as FragmentSpecInfoBinding).btnConfirm) {
            idPhotoConfig.specInfo = specInfo
            // The !! requires that a spec was passed in the arguments.
            val selectedSpec = idPhotoConfig.specInfo!!
            // Pick the OCR type from the spec name, falling back to its tab
            RouterUtils.toOcr(mActivity, when {
                // Name matches are tested before tabs, so a spec with a matching name gets its
                // specific type whatever its tab. For a non-matching name, tab 3 gives
                // IdPhotoPassPort, and tab 1 or any unlisted value falls back to IdPhotoCommon,
                // the same as tab 2.
                selectedSpec.name == getString(R.string.a_one_inch) -> RCOcrType.IdPhotoOneInch
                selectedSpec.name == getString(R.string.a_two_inch) -> RCOcrType.IdPhotoTwoInch
                selectedSpec.name == getString(R.string.a_resume) -> RCOcrType.IdPhotoResume
                selectedSpec.name == getString(R.string.a_cet) -> RCOcrType.IdPhotoCET
                selectedSpec.tab == 2 -> RCOcrType.IdPhotoCommon
                selectedSpec.tab == 3 -> RCOcrType.IdPhotoPassPort
                selectedSpec.tab == 4 -> RCOcrType.IdPhotoTest
                selectedSpec.tab == 5 -> RCOcrType.IdPhotoOther
                else -> RCOcrType.IdPhotoCommon
            }) {
                // Passed as the trailing callback to toOcr, which decides when this activity gets
                // finished.
                mActivity.finish()
            }
        }
    }

}
