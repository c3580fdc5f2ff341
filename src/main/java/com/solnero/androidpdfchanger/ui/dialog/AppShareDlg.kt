/*
 * Shows a full-width dialog anchored to the bottom of the screen where the user picks an app to
 * share one file with. The file path comes in through the fragment arguments set by newInstance.
 * Once the views are inflated and found, the share apps for that path are split into pages of
 * eight. Each page is a ShareDlgFrag shown in a ViewPager, and a step indicator follows the
 * selected page. On recreation, existing page fragments are fetched by tag instead of being
 * rebuilt. Every page gets a listener that dismisses the dialog when an app is chosen.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialogV2
import com.solnero.androidpdfchanger.manager.AppResMgr
import com.solnero.androidpdfchanger.model.localbean.AppInfo
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.ShareDlgFrag
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.widget.XViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class AppShareDlg : BaseHdDialogV2(), View.OnClickListener {

    /**
     * These view fields stay null until initView runs from onCreateView.
     */
    private var viewPager: XViewPager? = null
    private var indicator: ProgressIndicator? = null
    private var mAdapter: MyFragPageAdapter? = null

    private var tvCancel : TextView? = null
    private var tvFile : TextView? = null
    private var ivFile : ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate because DialogFragment applies it when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                //底部展示，全屏展示效果
                setGravity(Gravity.BOTTOM)
                // Only the width is changed, to the display width in pixels; the height keeps its
                // existing window attribute value.
                val params: WindowManager.LayoutParams = attributes
                val dm = DisplayMetrics()
                val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm)
                params.width = dm.widthPixels
                attributes = params
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dlg_share, container, false).apply {
            initView(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initView(view: View) {
        viewPager = view.findViewById<XViewPager>(R.id.viewPager)
        tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        indicator = view.findViewById<ProgressIndicator>(R.id.indicator)
        ivFile = view.findViewById<ImageView>(R.id.iv_file)
        tvFile = view.findViewById<TextView>(R.id.tv_file)
        tvCancel?.run {
            // Taps on cancel are sent to onClick below.
            setOnFastClick(this, this@AppShareDlg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the fields that initFragments writes to are already
        // filled in.
        initFragments(savedInstanceState)
    }

    private fun initFragments(savedInstanceState: Bundle?) {
        // If the path is null or empty, the dialog shows no file name, icon or pages.
        val path = arguments?.getString(ARG_VALUE)
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            tvFile?.text = file.name
            ivFile?.run {
                setImageResource(AppResMgr.getFileIconResId(false, FileUtils.getFileSuffix(file.name)))
            }
            // The non-null assertion holds because TextUtils.isEmpty returns true for null, so a
            // null path never reaches this line.
            val appList = ShareUtil.getShareAppList(requireContext(), path!!)
            // Returning early leaves the pager without an adapter and the indicator at its layout
            // default.
            if (appList == null || appList.isEmpty()) {
                return
            }
            val num = appList.size
            // This is ceiling division by eight: 8 apps give 1 page, 9 give 2 and 17 give 3.
            val frameNum = if (num % 8 == 0) num / 8 else num / 8 + 1
            if (frameNum < 2) {
                indicator?.visibility = View.GONE
            } else {
                indicator?.visibility = View.VISIBLE
            }
            indicator?.setNumberOfSteps(frameNum)
            val frags: Array<ShareDlgFrag?> = arrayOfNulls(frameNum)
            // When restoring, the fragment manager has already re-added the pages, so they are
            // found by tag and given the dismiss listener again. A missing tag yields null, and
            // the safe call then skips it.
            if (savedInstanceState != null) {
                for (i in 0 until frameNum) {
                    frags[i] = childFragmentManager.findFragmentByTag(makeFragmentName(viewPager!!.id, i.toLong())) as ShareDlgFrag?
                    frags[i]?.setOnShareItemClickListener(object : ShareDlgFrag.OnShareItemClickListener {
                        override fun onShareItemClick(item: AppInfo) {
                            this@AppShareDlg.dismiss()
                        }
                    })
                }
            } else {
                for (i in 0 until frameNum) {
                    // Every page except the last takes exactly eight apps. For example, 19 apps
                    // split as indices 0–7, 8–15 and 16–18, and the last slice ends at num.
                    frags[i] = if (i < frameNum - 1) {
                        val subList : ArrayList<AppInfo> = ArrayList()
                        subList.addAll(appList.subList(i * 8, (i + 1) * 8))
                        ShareDlgFrag.newInstance(subList)
                    } else {
                        val subList : ArrayList<AppInfo> = ArrayList()
                        subList.addAll(appList.subList(i * 8, num))
                        ShareDlgFrag.newInstance(subList)
                    }
                    frags[i]?.setOnShareItemClickListener(object : ShareDlgFrag.OnShareItemClickListener {
                        override fun onShareItemClick(item: AppInfo) {
                            this@AppShareDlg.dismiss()
                        }
                    })
                }
            }

            // Init Adapter
            mAdapter = MyFragPageAdapter(childFragmentManager, frags as Array<out Fragment?>)
            // A limit of frameNum - 1 keeps every page alive. With a single page the limit is 0,
            // which ViewPager raises to its minimum of 1.
            viewPager?.setOffscreenPageLimit(frameNum - 1)
            viewPager?.setAdapter(mAdapter)
            viewPager?.setCurrentItem(0)
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The indicator counts steps from 1, while pager positions start at 0.
                    indicator?.animateToStep(position + 1);
                }
            })
        }
    }

    /**
     * This builds the tag format FragmentPagerAdapter gives its pages. The restore lookup only
     * matches when the adapter's item id equals the page position.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun onClick(v: View) {
        // The match is on view identity, so only tvCancel dismisses the dialog, but every click is
        // still reported to analytics.
        when (v) {
            tvCancel -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    companion object FileOperateDlgConstant {
        private const val ARG_VALUE = "arg_value"

        /**
         * The path is stored in the arguments bundle, so it is still available when the fragment
         * is recreated.
         */
        fun newInstance(filePath: String): AppShareDlg {
            val dlg = AppShareDlg()
            val bundle = Bundle()
            bundle.putString(ARG_VALUE, filePath)
            dlg.arguments = bundle
            return dlg
        }
    }
}
