/*
 * Defines a bottom dialog offering two choices, add a PDF file or pick photos, plus cancel.
 * onClick forwards the chosen option to the optional OnChooseListener and then dismisses the
 * dialog. Set the listener before the user can tap, since a missing listener turns both choices
 * into a plain dismiss.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick

/**
 * 添加文件或选取图片的Dialog
 */
class AddFileImageDlg : BaseHdDialog(), View.OnClickListener {

    private lateinit var tvAddFile: TextView
    private lateinit var tvChoosePhoto: TextView
    private lateinit var tvCancel: TextView

    /**
     * 选择监听器
     */
    private var mOnChooseListener: OnChooseListener? = null

    /**
     * Returns this so that creating the dialog and setting the listener can be chained. Passing
     * null clears the listener, and clicks then only dismiss.
     */
    fun setOnChooseListener(listener: OnChooseListener?): AddFileImageDlg {
        mOnChooseListener = listener
        return this
    }

    /**
     * initView binds the lateinit views that onClick compares against, so it must run before any
     * click arrives.
     */
    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val view = inflateContentView(R.layout.dlg_add_file_image)
        initView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    private fun initView(view: View) {
        tvAddFile = view.findViewById(R.id.tv_add_file)
        tvChoosePhoto = view.findViewById(R.id.tv_choose_photo)
        tvCancel = view.findViewById(R.id.tv_cancel)

        tvAddFile.setOnFastClick(this)
        tvChoosePhoto.setOnFastClick(this)
        tvCancel.setOnFastClick(this)
    }

    /**
     * Matches the clicked view by identity. Each choice notifies the listener first and only then
     * dismisses.
     */
    override fun onClick(v: View) {
        when (v) {
            tvAddFile -> {
                //选取PDF
                mOnChooseListener?.onChoosePdf()
                dismiss()
            }
            tvChoosePhoto -> {
                //选取图片
                mOnChooseListener?.onChoosePhoto()
                dismiss()
            }
            tvCancel -> {
                dismiss()
            }
        }
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle;
    }

    interface OnChooseListener {
        fun onChoosePdf()

        fun onChoosePhoto()
    }

}
