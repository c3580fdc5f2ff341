/*
 * Shows a centered, screen-width dialog that pages through a fixed set of VIP privilege entries,
 * with a close button and a buy button. The entries are built in code from string and mipmap
 * resources and split into pages of six. Each page is a VipPrerogativeFrag inside a ViewPager,
 * with a step indicator following the selected page. When the state is restored, the page
 * fragments are looked up by the pager's tag instead of being created again. Buy dismisses the
 * dialog and then calls AppPageUtil.showCashier, while close only dismisses it.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialogV2
import com.solnero.androidpdfchanger.model.localbean.VipPrerogative
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.VipPrerogativeFrag
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.widget.XViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CashierStartDlg : BaseHdDialogV2(), View.OnClickListener {

    /**
     * These view fields are null until initView runs from onCreateView, and initFragments depends
     * on them being set.
     */
    private var viewPager: XViewPager? = null
    private var indicator: ProgressIndicator? = null
    private var mAdapter: MyFragPageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShowHideDialogStyle2)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                //居中展示，全屏宽度展示效果
                setGravity(Gravity.CENTER)
                // Only the width is forced, to the full display width in pixels; the gravity set
                // above keeps the window vertically centered.
                val params: WindowManager.LayoutParams = attributes
                val dm = DisplayMetrics()
                val wm =
                    requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm)
                params.width = dm.widthPixels
                attributes = params
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_cashier_start, container, false).apply {
            initView(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initView(view: View) {
        viewPager = view.findViewById<XViewPager>(R.id.viewPager)
        indicator = view.findViewById<ProgressIndicator>(R.id.indicator)
        // Both views are looked up without a null check, so the layout must contain iv_close and
        // btn_buy. Their taps go to onClick.
        setOnFastClick(view.findViewById(R.id.iv_close), this)
        setOnFastClick(view.findViewById(R.id.btn_buy), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after initView has stored viewPager and indicator.
        initFragments(savedInstanceState)
    }

    private fun initFragments(savedInstanceState: Bundle?) {
        // The order of the add calls is the display order. The first six entries fill page one,
        // and the next six fill page two.
        val list = mutableListOf<VipPrerogative>()
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_01),
                R.mipmap.ic_vip_p2w
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_02),
                R.mipmap.ic_vip_pdf_merge
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_03),
                R.mipmap.ic_vip_pdf_water
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_04),
                R.mipmap.ic_vip_img_long
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_05),
                R.mipmap.ic_vip_pdf_edit
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_06),
                R.mipmap.ic_vip_pdf_img
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_07),
                R.mipmap.ic_vip_pdf_pwd
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_08),
                R.mipmap.ic_vip_pdf_compress
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_09),
                R.mipmap.ic_vip_ocr
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_10),
                R.mipmap.ic_vip_translate
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_11),
                R.mipmap.ic_vip_paper_check
            )
        )
        list.add(
            VipPrerogative(
                getString(R.string.vip_prerogative_12),
                R.mipmap.ic_vip_more
            )
        )
        val num = list.size
        // This is ceiling division by six: the 12 entries give exactly 2 pages, 13 would give 3,
        // and 6 or fewer would give 1.
        val frameNum = if (num % 6 == 0) num / 6 else num / 6 + 1
        indicator?.setNumberOfSteps(frameNum)
        // The indicator is shown only when there is more than one page, so with 12 entries it is
        // visible.
        if (frameNum < 2) {
            indicator?.visibility = View.GONE
        } else {
            indicator?.visibility = View.VISIBLE
        }
        val frags: Array<VipPrerogativeFrag?> = arrayOfNulls(frameNum)
        // On restore, the fragments re-added by the manager are reused. A tag with no fragment
        // leaves a null slot in the array.
        if (savedInstanceState != null) {
            for (i in 0 until frameNum) {
                frags[i] =
                    childFragmentManager.findFragmentByTag(makeFragmentName(viewPager!!.id, i.toLong())) as VipPrerogativeFrag?
            }
        } else {
            for (i in 0 until frameNum) {
                // Each page except the last takes six entries. With 12 entries, page 0 gets
                // indices 0–5 and the last page gets 6 up to num, which is 6–11.
                frags[i] = if (i < frameNum - 1) {
                    val subList: ArrayList<VipPrerogative> = ArrayList()
                    subList.addAll(list.subList(i * 6, (i + 1) * 6))
                    VipPrerogativeFrag.newInstance(subList)
                } else {
                    val subList: ArrayList<VipPrerogative> = ArrayList()
                    subList.addAll(list.subList(i * 6, num))
                    VipPrerogativeFrag.newInstance(subList)
                }
            }
        }

        // Init Adapter
        mAdapter = MyFragPageAdapter(childFragmentManager, frags as Array<out Fragment?>)
        // With two pages the offscreen limit is 1, so both pages stay in memory while swiping.
        viewPager?.setAdapter(mAdapter)
        viewPager?.setOffscreenPageLimit(frameNum - 1)
        viewPager?.setCurrentItem(0)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The indicator steps start at 1, so position 0 maps to step 1.
                indicator?.animateToStep(position + 1);
            }
        })
    }

    /**
     * This follows the FragmentPagerAdapter tag format. The restore lookup finds a page only if
     * the adapter's item ids equal page positions.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun onClick(v: View) {
        // The match is by view id. The SensorsData tracking call after the when block runs for
        // every click, including ids that match no branch.
        when (v.getId()) {
            R.id.btn_buy -> {
                dismiss()
                AppPageUtil.showCashier(requireContext())
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    companion object FileOperateDlgConstant {
        /**
         * The arguments bundle is left empty because this dialog reads no arguments.
         */
        fun newInstance(): CashierStartDlg {
            val dlg = CashierStartDlg()
            val bundle = Bundle()
            dlg.arguments = bundle
            return dlg
        }
    }
}
