/*
 * Shows a bottom sheet with take-photo, choose-photo, OCR and cancel options. It routes every tap
 * through one onClick to the matching OnPhotoChooseListener callback. initDialog must run first,
 * because initView assigns the lateinit TextViews that onClick compares the tapped view against.
 * Closing by cancel, back press or outside touch sends no callback.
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

class PhotoOcrDlg : BaseHdDialog(), View.OnClickListener {

    /**
     * Nullable: with no listener, the option taps still dismiss the dialog but notify nobody.
     */
    private var mOnPhotoChooseListener: OnPhotoChooseListener? = null

    /**
     * Assigned only in initView; reading them before initDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTakePhoto: TextView
    private lateinit var tvChoosePhoto: TextView
    private lateinit var tvOcr: TextView
    private lateinit var tvCancel: TextView

    /**
     * Accepts null to clear the listener, and returns this for chaining.
     */
    fun setOnPhotoChooseListener(listener: OnPhotoChooseListener?): PhotoOcrDlg {
        this.mOnPhotoChooseListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val view = inflateContentView(R.layout.dlg_photo_ocr)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        // If the layout lacks this id, casting the null result to TextView throws during setup.
        tvTakePhoto = view.findViewById<View>(R.id.tv_take_photo) as TextView
        tvChoosePhoto = view.findViewById<View>(R.id.tv_choose_photo) as TextView
        tvOcr = view.findViewById<View>(R.id.tv_ocr_convert) as TextView
        tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        // All four views share this dialog as their single click handler.
        tvTakePhoto.setOnFastClick(this)
        tvChoosePhoto.setOnFastClick(this)
        tvOcr.setOnFastClick(this)
        tvCancel.setOnFastClick(this)
    }

    /**
     * Matches the clicked view against each stored TextView with equals, which for views is
     * identity. The listener is called before dismiss().
     */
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
            tvOcr -> {
                mOnPhotoChooseListener?.onOcrClick()
                dismiss()
            }
            // Cancel only closes and has no listener method.
            tvCancel -> dismiss()
            else -> {
            }
        }
        // Every click is reported to the analytics helper, including cancel and views that match
        // no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    /**
     * Has one method per action option; cancel has none.
     */
    interface OnPhotoChooseListener {

        /**
         * 拍照
         */
        fun onTakeCamera()

        /**
         * 从相册选取照片
         */
        fun onChoosePhoto()

        /**
         * OCR转换
         */
        fun onOcrClick()
    }
}
