/*
 * Presents a bottom sheet for picking one of two translation directions, or cancelling. A
 * chainable setter stores the listener, and initDialog inflates the layout and binds the three
 * views. The shared onClick maps the tapped view to a boolean, reports it, and then dismisses.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChooseTranslateDlg : BaseHdDialog(), View.OnClickListener {

    private lateinit var tvCn2En: TextView
    private lateinit var tvEn2Cn: TextView
    private lateinit var tvCancel: TextView

    private var mOnLanguageChooseListener: OnLanguageChooseListener? = null

    /**
     * Returns this for chaining; a null listener makes both direction options only dismiss.
     */
    fun setOnLanguageChooseListener(actionListener: OnLanguageChooseListener?): ChooseTranslateDlg {
        this.mOnLanguageChooseListener = actionListener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val view = inflateContentView(R.layout.dlg_choose_language)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        tvCn2En = view.findViewById(R.id.tvCn2En)
        tvEn2Cn = view.findViewById(R.id.tvEn2Cn)
        tvCancel = view.findViewById(R.id.tv_cancel)

        tvCn2En.setOnFastClick(this)
        tvEn2Cn.setOnFastClick(this)
        tvCancel.setOnFastClick(this)
    }

    /**
     * tvCn2En reports true and tvEn2Cn reports false, and the listener is invoked before dismiss.
     * Cancel only dismisses and fires no callback.
     */
    override fun onClick(v: View) {
        when (v) {
            tvCn2En -> {
                mOnLanguageChooseListener?.onChooseLanguage(true)
                dismiss()
            }
            tvEn2Cn -> {
                mOnLanguageChooseListener?.onChooseLanguage(false)
                dismiss()
            }

            tvCancel -> {
                dismiss()
            }
        }
        // Tracking runs for every tapped view, after dismiss() has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    interface OnLanguageChooseListener {
        /**
         * Receives true when tvCn2En was tapped and false when tvEn2Cn was tapped.
         */
        fun onChooseLanguage(isCn2En: Boolean)
    }
}
