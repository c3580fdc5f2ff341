/*
 * Base fragment for the paper-check screen. It builds a three-page banner with a step indicator,
 * and two length-capped text fields whose trimmed text is pushed into a PaperCheckModel on every
 * change. It also shows one of two panels depending on VIP state. initViewsAndEvents creates the
 * verify component and the model before wiring the banner and the fields, then hands off to the
 * subclass hook. checkUseCountAvailable and startCheck decide, from the user's VIP state, whether
 * a check goes ahead directly or through a dialog that offers the yearly cashier.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.adapter.PaperBannerAdapter
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckingAty
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.component.HdPaperVerifyComponent
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.pdfConverter.filter.EditChsLenInputFilter
import com.solnero.androidpdfchanger.pdfConverter.filter.FilterMaxCallback
import com.solnero.androidpdfchanger.pdfConverter.module.PaperCheckModel
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.router.RouterUtils
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.databinding.PaperCheckBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.pdfConverter.utils.HtmlText
import com.solnero.androidpdfchanger.pdfConverter.utils.ListUtils

open abstract class BasePaperCheckFrag : BaseHdFrag<PaperCheckBinding>() {

    lateinit var mHdPaperVerifyComponent: HdPaperVerifyComponent
    lateinit var mDataModel: PaperCheckModel

    /**
     * Read once when the fragment is constructed and used only for the first panel setup; onResume
     * reads UserManager.userHolder.user afresh instead.
     */
    var liveUser: RCUser = UserManager.userHolder.user

    override fun onAttachToContext(context: Context){
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PaperCheckBinding =
        PaperCheckBinding.inflate(inflater, viewGroup, false)

    private fun initBanner() {
        // The indicator counts from 1 while banner pages count from 0, so three steps match the
        // three banner items.
        viewBinding.indicator.numberOfSteps= 3
        viewBinding.banner.setAdapter(PaperBannerAdapter(ListUtils.getBannerItems("1", "2", "3")))
        viewBinding.banner.setPageTransformer(ZoomOutPageTransformer())
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                viewBinding.indicator.visibility = View.VISIBLE
                // Maps the page index to a step number: page 0 becomes step 1 and page 2 becomes
                // step 3.
                viewBinding.indicator.animateToStep(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initEdits(){
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Relies on mDataModel being assigned first, which initViewsAndEvents does before
                // calling initEdits. Reads the field rather than s and trims it, so "  Intro  " is
                // stored as "Intro".
                mDataModel.setTitle(viewBinding.etTitle.text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        viewBinding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same as the title watcher: every keystroke replaces the author stored in the
                // model with the trimmed field text.
                mDataModel.setAuthor(viewBinding.etAuthor.text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Assigning filters replaces the whole filter array. The 50 limit is enforced by
        // EditChsLenInputFilter, which passes that limit to onFilterNot so the toast can show it.
        viewBinding.etTitle.filters =
            arrayOf(
                EditChsLenInputFilter(
                    50,
                    object : FilterMaxCallback {
                        override fun onFilterNot(maxLength: Int) {
                            AppHelper.showToast("最多输入" + maxLength + "个字符")
                        }
                    })
            )

        viewBinding.etAuthor.filters =
            arrayOf(
                EditChsLenInputFilter(
                    50,
                    object : FilterMaxCallback {
                        override fun onFilterNot(maxLength: Int) {
                            AppHelper.showToast("最多输入" + maxLength + "个字符")
                        }
                    })
            )
    }

    /**
     * Exactly one of the two panels is visible at any time; onResume repeats the same toggle.
     */
    private fun onUserInfoChanged(isVip: Boolean) {
        if(isVip){
            viewBinding.lyVipNot.visibility = View.GONE
            viewBinding.lyVip.visibility = View.VISIBLE
        }else{
            viewBinding.lyVipNot.visibility = View.VISIBLE
            viewBinding.lyVip.visibility = View.GONE
        }

    }

    /**
     * Returns true at once for VIP users, or when the preference reports that uses remain.
     * Otherwise it shows a dialog and returns false without waiting for a choice. The positive
     * button opens the yearly cashier tagged PaperCheck, and the negative button only dismisses.
     */
    fun checkUseCountAvailable(): Boolean {
        return if (!UserManager.userHolder.user.isVip) {
            return if (!PreferenceMgr.getInstance().paperCheckUsedAvailable) {
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.opr_ok)).cancelStr(getString(R.string.check_use_count_drop_vip_to))
                        .content(getString(R.string.check_use_count_drop))
                        .cancelable(true).canceledOnTouchOutside(true).build()
                ).setOnPositiveClick {
                    RouterUtils.navigateToYearCashier(
                        requireActivity(),
                        AppHelper.getTypeTag(RCOcrType.PaperCheck)
                    )
                }.setOnNegativeClick {
                }.show(childFragmentManager, "__tips_CheckUseCount_Available_dlg__")
                // The caller gets false as soon as the dialog is shown, so it must stop here
                // whatever the user later picks.
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Registered as a lifecycle observer so the component follows this fragment's lifecycle
        // events from this point on.
        mHdPaperVerifyComponent = HdPaperVerifyComponent(this)
        lifecycle.addObserver(mHdPaperVerifyComponent)

        // Scoped to this fragment, so the same model instance is returned for later lookups with
        // this fragment as owner.
        mDataModel = ViewModelProviders.of(this).get(PaperCheckModel::class.java)

        onUserInfoChanged(liveUser.isVip)
        // Starts disabled; nothing in this class enables it again.
        viewBinding.btnCheck.isEnabled = false

        viewBinding.tvBannerTips.text =
            HtmlText.toSpanned(getString(R.string.appHomeFragPaperCheckDesc))
        viewBinding.tvFeatureHtml1.text =
            HtmlText.toSpanned(getString(R.string.appHomeFragPaperCheckFeatureHtml1))
        viewBinding.tvFeatureHtml2.text =
            HtmlText.toSpanned(getString(R.string.appHomeFragPaperCheckFeatureHtml2))

        initBanner()
        initEdits()

        viewBinding.openVip.let {
            AppHelper.setOnClick(it){
                RouterUtils.navigateToYearCashier(requireActivity(), AppHelper.getTypeTag(RCOcrType.PaperCheck))
            }
        }

        // Called last, so the binding listeners, the model and the verify component are all ready
        // when the subclass runs.
        initViewsAndEventsDetail(savedInstanceState)
    }

    abstract fun initViewsAndEventsDetail(savedInstanceState: Bundle?)

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Frees the banner's resources when the fragment is destroyed.
        viewBinding.banner?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner's automatic paging while the fragment is not in the foreground;
        // onResume starts it again.
        viewBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.banner.start()

        // Re-reads the VIP flag on every resume, so returning from the cashier shows the right
        // panel.
        if(UserManager.userHolder.user.isVip){
            viewBinding.lyVipNot.visibility = View.GONE
            viewBinding.lyVip.visibility = View.VISIBLE
        }else{
            viewBinding.lyVipNot.visibility = View.VISIBLE
            viewBinding.lyVip.visibility = View.GONE
        }
    }

    /**
     * VIP users go straight to PaperCheckingAty with the task tag from the verify response and the
     * paper's isText flag. Non-VIP users first see a dialog.
     */
    fun startCheck(verifyResponse: VerifyResponse, paper: PaperData) {
        if(UserManager.userHolder.user.isVip){
            startActivity(
                PaperCheckingAty
                    .newIntent(requireContext(), verifyResponse.tasktag, paper.isText)
            )
        }else{
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.opr_ok)).cancelStr(getString(R.string.to_ocr_check_not))
                    .content(getString(R.string.to_ocr_check_not_desc))
                    .cancelable(true).canceledOnTouchOutside(true).build()
            ).setOnPositiveClick {
                // Accepting the offer opens the yearly cashier instead of starting the check.
                RouterUtils.navigateToYearCashier(requireActivity(), AppHelper.getTypeTag(RCOcrType.PaperCheck))
            }.setOnNegativeClick {
                // Declining the upgrade still starts the check, so the dialog never blocks a
                // non-VIP check.
                startActivity(
                    PaperCheckingAty
                        .newIntent(requireContext(), verifyResponse.tasktag, paper.isText)
                )
            }.show(childFragmentManager, "__tips_CheckUseCount_dlg__")
        }


    }

}
