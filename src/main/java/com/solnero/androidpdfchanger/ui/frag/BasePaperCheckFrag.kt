/*
 * Provides the shared base screen for submitting a paper check, which subclasses finish through
 * initViewsAndEventsDetail. initViewsAndEvents creates the verify component and the
 * PaperCheckModel first, then wires the banner and the title and author fields, and only then
 * calls the subclass hook. Text watchers copy trimmed title and author into mDataModel on every
 * edit. Whether the VIP or the non-VIP layout shows comes from PreferenceMgr.isAuth at setup and
 * from HdLiveUser.isVip afterwards. checkUseCountAvailable gates a check by the stored use count,
 * and startCheck either opens PaperCheckingAty directly or first asks non-authorized users to
 * confirm spending one use.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragCheckBinding
import com.solnero.androidpdfchanger.filter.EditChsLenInputFilter
import com.solnero.androidpdfchanger.filter.FilterMaxCallback
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.pdfConverter.adapter.PaperBannerAdapter
import com.solnero.androidpdfchanger.ui.aty.paper.PaperCheckingAty
import com.solnero.androidpdfchanger.ui.component.HdPaperVerifyComponent
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.PaperCheckModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.login.HdLiveUser
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer

abstract class BasePaperCheckFrag : BaseHdFrag<FragCheckBinding>() {

    /**
     * Assigned in initViewsAndEvents, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHdPaperVerifyComponent: HdPaperVerifyComponent
    /**
     * Read once when the fragment is constructed; its observed emissions drive onUserInfoChanged.
     */
    var liveUser: HdLiveUser = HdLiveUser.getInstance()
    /**
     * Fragment-scoped ViewModel whose title and author fields the text watchers keep in sync;
     * lateinit like the component.
     */
    lateinit var mDataModel: PaperCheckModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragCheckBinding {
        // Passing false leaves attaching the inflated root to the fragment machinery.
        return FragCheckBinding.inflate(inflater, container, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Registered as a lifecycle observer so the component receives this fragment's lifecycle
        // events.
        mHdPaperVerifyComponent = HdPaperVerifyComponent(this)
        lifecycle.addObserver(mHdPaperVerifyComponent)

        // Must be assigned before initEdits, because the watchers write into it on the first
        // keystroke.
        mDataModel = ViewModelProviders.of(this).get(PaperCheckModel::class.java)

        // Bound to this fragment as owner; each emission re-runs the VIP layout toggle with the
        // user's isVip flag.
        liveUser.observe(this, Observer {
            onUserInfoChanged(it.isVip)
        })

        // The check button starts disabled, and nothing in this class enables it.
        viewBinding.btnCheck.isEnabled = false
        viewBinding.tvBannerTips.text = StringUtils.getHtmlText(getString(R.string.tips_pager_check_html_1))
        viewBinding.tvFeatureHtml1.text = StringUtils.getHtmlText(getString(R.string.tips_pager_check_html_2))
        viewBinding.tvFeatureHtml2.text = StringUtils.getHtmlText(getString(R.string.tips_pager_check_html_3))
        initBanner()
        initEdits()
        viewBinding.openVip.setOnFastClick {
            SensorsMgr.trackTask("论文查重_开通VIP按钮点击")
            AppPageUtil.showCashier(requireContext())
        }
        // Initial layout choice uses isAuth; a later HdLiveUser emission can switch it again using
        // isVip instead.
        if (PreferenceMgr.getInstance().isAuth()) {
            viewBinding.lyVipNot.visibility = View.GONE
            viewBinding.lyVip.visibility = View.VISIBLE
        } else {
            viewBinding.lyVipNot.visibility = View.VISIBLE
            viewBinding.lyVip.visibility = View.GONE
        }
        // Runs last so subclasses find the views, model and component already set up.
        initViewsAndEventsDetail(savedInstanceState)
    }

    abstract fun initViewsAndEventsDetail(savedInstanceState: Bundle?)

    override fun onAttachToContext(context: Context) {

    }

    override fun onPause() {
        super.onPause()
        // The banner is stopped while paused and restarted in onResume, so it runs only when the
        // fragment is resumed.
        viewBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.banner.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released when the fragment is destroyed.
        viewBinding.banner?.destroy()
    }

    private fun initBanner() {
        // Three steps, one for each of the three banner items passed to the adapter below.
        viewBinding.indicator.numberOfSteps = 3
        viewBinding.banner.setAdapter(PaperBannerAdapter(arrayOf("1", "2", "3").toMutableList()))
        viewBinding.banner.setPageTransformer(ZoomOutPageTransformer())
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding.indicator.visibility = View.VISIBLE
                // Pages are zero-based but indicator steps start at one, so page 0 shows step 1
                // and page 2 shows step 3; the indicator becomes visible on the first selection.
                viewBinding.indicator.animateToStep((position+1))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initEdits() {
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s and stores it trimmed, so typing "  Title "
                // leaves "Title" in the model.
                val title = viewBinding.etTitle.text.toString()
                mDataModel.title = title.trim()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewBinding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val author = viewBinding.etAuthor.text.toString()
                mDataModel.author = author.trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // setFilters replaces any existing filters with this one, which limits the field to 50 and
        // calls onFilterNot with that limit when input is refused.
        viewBinding.etTitle.setFilters(
            arrayOf(
                EditChsLenInputFilter(50, object : FilterMaxCallback {
                    override fun onFilterNot(max: Int) {
                        // Toast text includes the limit passed in, here 50.
                        ToastUtils.showNormal("最多输入${max}个字符")
                    }
                })
            )
        )
        // Same 50 limit and toast as the title field.
        viewBinding.etAuthor.setFilters(
            arrayOf(
                EditChsLenInputFilter(50, object : FilterMaxCallback {
                    override fun onFilterNot(max: Int) {
                        ToastUtils.showNormal("最多输入${max}个字符")
                    }
                })
            )
        )
    }

    /**
     * Returns true for authorized users at any count. Otherwise it returns true only while the
     * stored count is 0, so a count of 1 or more shows the upgrade dialog and returns false. The
     * count is only read here, never incremented.
     */
    fun checkUseCountAvailable(): Boolean {
        val count = PreferenceMgr
            .getInstance()
            .paperCheckUsedCount
        if (!PreferenceMgr.getInstance().isAuth()&& count >= 1) {
            SensorsMgr.trackTask("论文查重_开通VIP弹窗--弹窗展示")
            // Positive opens the cashier and negative only records the cancel event; neither
            // starts a check.
            TipsNormalDlg
                .newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.buy_vip))
                        .cancelStr(getString(R.string.str_cancel))
                        .content(getString(R.string.paper_check_use_count_run_out))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        SensorsMgr.trackTask("论文查重_开通VIP弹窗—开通VIP按钮点击")
                        AppPageUtil.showCashier(requireContext())
                    }
                })
                .setOnNegativeClick(object : OnNegativeClickListener {
                    override fun onNegativeClick() {
                        SensorsMgr.trackTask("论文查重_开通VIP弹窗—取消按钮点击")
                    }
                })
                .show(childFragmentManager, "__tips_CheckUseCount_Available_dlg__")
            return false
        }
        return true
    }

    /**
     * Authorized users go straight to PaperCheckingAty with the response's tasktag and the paper's
     * isText flag. Others see a dialog where only the negative button, the one-use choice, starts
     * the check. The positive button opens the cashier instead. The stored use count is not
     * changed here.
     */
    fun startCheck(verifyResponse: VerifyResponse, paper: PaperData) {
        if (!PreferenceMgr.getInstance().isAuth()) {
            SensorsMgr.trackTask("论文查重_消耗1次弹窗—弹窗展示")
            TipsNormalDlg
                .newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.buy_vip))
                        .cancelStr(getString(R.string.use_one_time))
                        .content(getString(R.string.paper_check_use_count))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .build()
                )
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        SensorsMgr.trackTask("论文查重_消耗1次弹窗—开通VIP按钮点击")
                        AppPageUtil.showCashier(requireContext())
                    }
                })
                .setOnNegativeClick(object : OnNegativeClickListener {
                    override fun onNegativeClick() {
                        SensorsMgr.trackTask("论文查重_消耗1次弹窗—消耗1次按钮点击")
                        // Starts the same activity, with the same arguments, as the authorized
                        // branch.
                        startActivity(
                            PaperCheckingAty.newIntent(
                                requireContext(),
                                verifyResponse.tasktag, paper.isText
                            )
                        )
                    }
                })
                .show(childFragmentManager, "__tips_CheckUseCount_dlg__")
        } else {
            startActivity(
                PaperCheckingAty.newIntent(
                    requireContext(),
                    verifyResponse.tasktag, paper.isText
                )
            )
        }

    }


    /**
     * Shows exactly one of lyVip and lyVipNot, mirroring the isAuth branch in initViewsAndEvents.
     */
    private fun onUserInfoChanged(isVip: Boolean) {
        if (isVip) {
            viewBinding.lyVipNot.visibility = View.GONE
            viewBinding.lyVip.visibility = View.VISIBLE
        } else {
            viewBinding.lyVipNot.visibility = View.VISIBLE
            viewBinding.lyVip.visibility = View.GONE
        }

    }
}
