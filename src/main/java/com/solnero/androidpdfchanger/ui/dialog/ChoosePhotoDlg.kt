/*
 * Shows a bottom-anchored, full-width sheet with three choices: take a photo, pick an existing
 * photo, or cancel. The caller registers an OnPhotoChooseListener through the chainable setter.
 * initDialog inflates the layout and binds the three text views, and all three route taps into the
 * single onClick. There the tapped view is matched against the bound fields, and the matching
 * listener method runs before the dialog is dismissed. With no listener set, either choice only
 * dismisses.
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

class ChoosePhotoDlg : BaseHdDialog(), View.OnClickListener {

    private lateinit var tvTakePhoto: TextView
    private lateinit var tvChoosePhoto: TextView
    private lateinit var tvCancel: TextView

    private var mOnPhotoChooseListener: OnPhotoChooseListener? = null

    /**
     * Returns this so the call can be chained onto construction; passing null clears the listener,
     * so the choices then only dismiss.
     */
    fun setOnPhotoChooseListener(actionListener: OnPhotoChooseListener?): ChoosePhotoDlg {
        this.mOnPhotoChooseListener = actionListener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val view = inflateContentView(R.layout.dlg_photo)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    /**
     * Must run before any tap can arrive, because onClick compares the tapped view against these
     * lateinit fields and would throw if they were still unassigned.
     */
    private fun initView(view: View) {
        tvTakePhoto = view.findViewById(R.id.tv_take_photo)
        tvChoosePhoto = view.findViewById(R.id.tv_choose_photo)
        tvCancel = view.findViewById(R.id.tv_cancel)

        tvTakePhoto.setOnFastClick(this)
        tvChoosePhoto.setOnFastClick(this)
        tvCancel.setOnFastClick(this)
    }

    override fun onClick(v: View) {
        when (v) {
            tvTakePhoto -> {
                mOnPhotoChooseListener?.onTakeCamera()
                dismiss()
            }
            tvChoosePhoto -> {
                mOnPhotoChooseListener?.onChoosePhoto()
                dismiss()
            }
            tvCancel -> {
                dismiss()
            }
        }
        // Runs for every tapped view, including cancel, after dismiss() has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    interface OnPhotoChooseListener {
        fun onTakeCamera()
        fun onChoosePhoto()
    }
}
