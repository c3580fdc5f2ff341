/*
 * Shows a bottom sheet offering take-photo, the two translation directions and cancel. One onClick
 * maps each tapped TextView to its OnPhotoChooseListener callback, then closes the sheet. The
 * views are lateinit fields filled by initView during initDialog, so clicks are only handled after
 * that setup. Back press, outside touch and cancel all close the sheet silently.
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

class PhotoTranslateDlg : BaseHdDialog(), View.OnClickListener {

    /**
     * Left null until the setter runs; the option taps then just dismiss.
     */
    private var mOnPhotoChooseListener: OnPhotoChooseListener? = null

    /**
     * Set in initView; any access before initDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var tvTakePhoto: TextView
    private lateinit var tvPhotoCN2EN: TextView
    private lateinit var tvPhotoEN2CN: TextView
    private lateinit var tvCancel: TextView

    /**
     * Passing null removes the listener; returns this so calls chain after construction.
     */
    fun setOnPhotoChooseListener(listener: OnPhotoChooseListener?): PhotoTranslateDlg {
        this.mOnPhotoChooseListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val view = inflateContentView(R.layout.dlg_photo_translate)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        // A missing id makes the cast of a null lookup fail, so setup throws rather than leaving a
        // view unset.
        tvTakePhoto = view.findViewById<View>(R.id.tv_take_photo) as TextView
        tvPhotoCN2EN = view.findViewById<View>(R.id.tv_photo_cn2en) as TextView
        tvPhotoEN2CN = view.findViewById<View>(R.id.tv_photo_en2cn) as TextView
        tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        // The dialog itself handles clicks for all four views.
        tvTakePhoto.setOnFastClick(this)
        tvPhotoCN2EN.setOnFastClick(this)
        tvPhotoEN2CN.setOnFastClick(this)
        tvCancel.setOnFastClick(this)
    }

    /**
     * The when compares by equals, which for views means identity, so only these four instances
     * match. Each action notifies the listener first, then dismisses.
     */
    override fun onClick(v: View) {
        when (v) {
            tvTakePhoto -> {
                mOnPhotoChooseListener?.onTakeCamera()
                dismiss()
            }
            tvPhotoCN2EN -> {
                mOnPhotoChooseListener?.onPhotoCn2En()
                dismiss()
            }
            tvPhotoEN2CN -> {
                mOnPhotoChooseListener?.onPhotoEn2Cn()
                dismiss()
            }
            // Cancel closes without calling the listener.
            tvCancel -> dismiss()
            else -> {
            }
        }
        // Runs after every branch, so cancel and unmatched views are reported to the analytics
        // helper too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    /**
     * Callers implement one method per action row; cancel has no callback.
     */
    interface OnPhotoChooseListener {

        /**
         * 拍照
         */
        fun onTakeCamera()

        /**
         * 照片中中译英
         */
        fun onPhotoCn2En()

        /**
         * 照片中英译中
         */
        fun onPhotoEn2Cn()
    }
}
