/*
 * Shows a dialog pinned to the bottom of the screen that offers PDF operations through a one-page
 * view pager. onCreate sets the style and onCreateView inflates the layout and binds the views.
 * onViewCreated then turns the type passed to newInstance into a list of operations and hosts one
 * FileOperateDlgFrag through MyFragPageAdapter. onStart places the window at the bottom and
 * stretches it to the screen width. The type decides whether the last entry is decrypt or encrypt.
 * When the dialog is restored from saved state, the existing child fragment is looked up by tag
 * instead of a new one being created.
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
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.fragment.app.Fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialogV2
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.FileOperateDlgFrag
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.widget.XViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 文件操作选择框
 */
class FileOperateDlg : BaseHdDialogV2(), View.OnClickListener {

    /**
     * These views are nullable and are filled in initView once the layout has been inflated.
     */
    private var tvCancel: TextView? = null
    private var viewPager: XViewPager? = null
    private var indicator: ProgressIndicator? = null
    // 其他操作工具
    private var mAdapter: MyFragPageAdapter? = null

    companion object FileOperateDlgConstant {

        /**
         * 实例化
         */
        fun newInstance(@Type type: Int): FileOperateDlg {
            val fragment = FileOperateDlg()
            val bundle = Bundle()
            bundle.putInt(ARG_VALUE, type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lint limits the argument of newInstance to the two constants below. With source
         * retention the annotation is not kept in the compiled classes.
         */
        @IntDef(PdfWithEncrypt, PdfWithDecrypt)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Type

        /**
         * pdf加密操作
         */
        const val PdfWithEncrypt = 0

        /**
         * pdf解密操作
         */
        const val PdfWithDecrypt = 1

        private const val ARG_VALUE = "arg_value"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }


    /**
     * 通过代码动态设置Dialog的宽度
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            it.window?.let { window ->
                window.setGravity(Gravity.BOTTOM)
                // Only the width is changed, to the default display's pixel width; the height
                // keeps its existing value.
                val params = window.attributes
                val dm = DisplayMetrics()
                val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm)
                params.width = dm.widthPixels
                window.attributes = params
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated against the container without attaching it, as onCreateView
        // requires.
        val view: View = inflater.inflate(R.layout.dlg_file_operate, container, false)

        // 初始化视图
        initView(view)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 初始化视图
     */
    private fun initView(view: View) {
        viewPager = view.findViewById(R.id.viewPager)
        tvCancel = view.findViewById(R.id.tv_cancel)
        indicator = view.findViewById(R.id.indicator)
        tvCancel?.setOnFastClick(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化
        initFragments(savedInstanceState)
    }

    /**
     * 初始化Tab碎片
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        // 操作类型
        val firstSelectItemIndex: Int? = arguments?.getInt(ARG_VALUE)

        // Bundle.getInt returns 0 when the key is absent, so any arguments bundle yields a value,
        // and a missing key acts like PdfWithEncrypt. Nothing is built only when arguments is
        // null.
        if (firstSelectItemIndex != null) {

            // The indicator is hidden because the pager has a single page.
            indicator?.visibility = View.GONE
            val datas = arrayListOf<FileOperate>().apply {
                // pdf->word
                add(FileOperate.OperateModule.PDF_TO_WORD)
                // pdf->excel
                add(FileOperate.OperateModule.PDF_TO_EXCEL)
                // pdf->image
                add(FileOperate.OperateModule.PDF_TO_IMAGE)
                // pdf->ppt
                add(FileOperate.OperateModule.PDF_TO_PPT)
                // pdf->txt
                add(FileOperate.OperateModule.PDF_TO_TXT)
                // pdf->html
                add(FileOperate.OperateModule.PDF_TO_HTML)
                // pdf->签字
                add(FileOperate.OperateModule.PDF_SIGNATURE)

                // Any value other than the two constants adds neither an encrypt nor a decrypt
                // entry.
                if (firstSelectItemIndex == PdfWithDecrypt) {
                    // pdf->解密
                    add(FileOperate.OperateModule.PDF_DECRYPT)
                } else if (firstSelectItemIndex == PdfWithEncrypt) {
                    // pdf->加密
                    add(FileOperate.OperateModule.PDF_ENCRYPT)
                }
            }

            // Holds exactly one page, for position 0.
            val fragments = arrayOfNulls<Fragment>(1)
            // 判断是否需要实例化
            fragments[0] = if (savedInstanceState != null) {
                // On restore the fragment is found by the tag from makeFragmentName. The datas
                // list built above is not used in this branch, and the entry stays null if no
                // fragment has that tag.
                childFragmentManager.findFragmentByTag(makeFragmentName(viewPager!!.id, 0L))
            } else {
                FileOperateDlgFrag.newInstance(datas)
            }

            mAdapter = MyFragPageAdapter(childFragmentManager, fragments)
            viewPager?.adapter = mAdapter
            viewPager?.currentItem = 0
        }
    }

    /**
     * Builds the tag in the "android:switcher" pattern; for example, viewId 5 and id 0 give
     * "android:switcher:5:0".
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    /**
     * 视图(防抖)
     */
    override fun onClick(v: View) {
        when (v) {
            // 取消
            tvCancel -> {
                dismiss()
            }
        }

        // Runs for every click, not only for the cancel view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
