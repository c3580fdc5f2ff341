/*
 * Shows a dialog where the user types a file name and confirms it. initDialog builds the content
 * view and calls initView, which wires both buttons, adds a file-name input filter and starts with
 * confirm disabled. A text watcher then enables confirm only while the trimmed text is non-empty.
 * Confirm dismisses the dialog and passes the trimmed name to the listener from
 * setOnNameClickListener. Cancel dismisses it and notifies the base class's negativeClickListener.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.filter.FileNameFilter
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FileNameDlg : BaseHdDialog(), View.OnClickListener {

    /**
     * Stays null unless setOnNameClickListener is called; in that case confirm only dismisses the
     * dialog.
     */
    private var mOnRenameClickListener: OnNameClickListener? = null
    ///////////////////////////////////////////////布局相关
    private lateinit var btnOk: View
    private lateinit var btnCancel: View
    private lateinit var tvError: TextView
    private lateinit var etName: EditText
    private lateinit var tvTitle: TextView
    private lateinit var lyDisable: View


    companion object {
        /**
         * 实例化
         */
        fun newInstance(): FileNameDlg {
            val fragment = FileNameDlg()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 监听
     */
    fun setOnNameClickListener(listener: OnNameClickListener): FileNameDlg {
        // Returns the dialog itself so the call can be chained after newInstance.
        this.mOnRenameClickListener = listener
        return this
    }


    /**
     * 初始化布局
     */
    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(R.layout.dlg_rename)
        initView(view)
        // Back press or an outside touch closes the dialog without going through onClick, so
        // neither listener is notified on those paths.
        isCancelable = true
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        setWidthFull()
    }

    /**
     * 初始化View
     */
    private fun initView(view: View) {
        lyDisable = view.findViewById(R.id.ly_disable)
        btnOk = view.findViewById(R.id.tv_confirm)
        btnCancel = view.findViewById(R.id.tv_cancel)
        tvError = view.findViewById(R.id.tv_error)
        etName = view.findViewById(R.id.et_content)
        tvTitle = view.findViewById(R.id.tv_title)
        btnOk.setOnFastClick(this)
        btnCancel.setOnFastClick(this)
        // Keeps any filters the layout already put on the field and adds FileNameFilter after
        // them, rather than replacing them.
        val filters = etName.filters
        etName.filters = if (filters.isEmpty()) {
            arrayOf(FileNameFilter())
        } else {
            arrayOf(*filters, FileNameFilter())
        }
        // Sets the starting state for the empty field directly, because the watcher only runs once
        // the text changes.
        btnOk.isEnabled = false
        lyDisable.visibility = View.VISIBLE
        tvError.visibility = View.INVISIBLE
        tvTitle.setText(R.string.title_file_name)
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvError.visibility = View.INVISIBLE
                // Whitespace-only input such as "   " trims to empty and keeps confirm disabled,
                // with the overlay shown.
                val name = etName.text.toString()
                if (TextUtils.isEmpty(name.trim())) {
                    btnOk.isEnabled = false
                    lyDisable.visibility = View.VISIBLE
                } else {
                    btnOk.isEnabled = true
                    lyDisable.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * 视图(防抖)
     */
    override fun onClick(v: View) {
        when (v) {
            //确认
            btnOk -> {
                tvError.visibility = View.INVISIBLE
                // The dialog is dismissed before the callback runs. The callback gets the trimmed
                // text, so " a.pdf " arrives as "a.pdf".
                dismiss()
                mOnRenameClickListener?.onSuccess(etName.text.toString().trim())
            }
            //取消
            btnCancel -> {
                dismiss()
                negativeClickListener?.onNegativeClick()
            }
        }

        // Runs for every click, including views that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    interface OnNameClickListener {
        fun onSuccess(name: String)
    }
}
