/*
 * Shows a dialog for renaming the file whose path arrives in the arguments: the extension stays
 * and the user types only the new base name. newInstance stores the path and a prefill flag, and
 * initDialog reads them after the views are bound, optionally prefilling the current name without
 * its extension. A text watcher keeps confirm disabled, with the overlay shown, while the trimmed
 * input is blank. On confirm, onClick builds the target in the same folder and refuses targets
 * that already exist. After a successful rename it updates the file databases and media scan,
 * dismisses, then calls the registered listener.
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
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.filter.FileNameFilter
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.File

/**
 * Description: 重命名对话框
 *
 */
class FileRenameDlgV2 : BaseHdDialog(), View.OnClickListener {
    private lateinit var  etName:EditText
    private lateinit var  btnOk:View
    private lateinit var   btnCancel:View
    private lateinit var  tvError:TextView
    /**
     * Overlay that is visible exactly while the confirm button is disabled.
     */
    private lateinit var  lyDisable:View
    private var mShowOrigName:Boolean=false
    /**
     * Assigned in initDialog from the arguments and read by onClick, so the dialog has to be
     * created through newInstance for confirm to work.
     */
    private lateinit var mFilePath:String

    companion object{
        private const val ARG_VALUE="arg_value"
        private const val ARG_SHOW_ORIG="arg_show_orig"
        /**
         * The path and flag go into the arguments bundle rather than fields, so the fragment
         * framework restores them with the fragment.
         */
        fun newInstance(filePath:String,showOrigName:Boolean):FileRenameDlgV2{
            val dlg=FileRenameDlgV2()
            val bd=Bundle()
            bd.putString(ARG_VALUE,filePath)
            bd.putBoolean(ARG_SHOW_ORIG,showOrigName)
            dlg.arguments=bd
            return dlg
        }
    }
    private var mOnRenameClickListener: OnRenameClickListener? = null

    /**
     * Returns this so the call can be chained onto newInstance before the dialog is shown.
     */
    fun setOnRenameClickListener(onRenameClickListener: OnRenameClickListener): FileRenameDlgV2 {
        mOnRenameClickListener = onRenameClickListener
        return this
    }

    override fun initDialog(dialog:Dialog) {
        setDialogGravity(Gravity.CENTER)

        val view=inflateContentView(R.layout.dlg_rename)
        // Views are bound first, because the prefill below writes into etName.
        initView(view)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)

        if(arguments!=null){
            // The !! throws if the bundle has no path under ARG_VALUE.
            mFilePath=requireArguments().getString(ARG_VALUE)!!
            mShowOrigName=requireArguments().getBoolean(ARG_SHOW_ORIG,false)
            if(mShowOrigName){
                val file=File(mFilePath)
                // setText fires the text watcher, so a non-blank prefilled name enables confirm
                // right away.
                etName.setText(FileUtils.getFileNameWithoutSuffix(file.name))
            }

        }

        setWidthFull()
    }

    private fun initView(view:View){
        lyDisable=view.findViewById(R.id.ly_disable)
        btnOk=view.findViewById(R.id.tv_confirm)
        btnCancel=view.findViewById(R.id.tv_cancel)
        tvError=view.findViewById(R.id.tv_error)
        etName=view.findViewById(R.id.et_content)

        btnOk.setOnFastClick(this)
        btnCancel.setOnFastClick(this)

        // Assigning filters replaces the whole array, so any filters set on the field are copied
        // first and FileNameFilter is appended after them.
        val filterList: MutableList<InputFilter> = mutableListOf()
        if (etName.filters.isEmpty()) {
            filterList.add(FileNameFilter())
        } else {
            filterList.addAll(etName.filters)
            filterList.add(FileNameFilter())
        }

        etName.filters = filterList.toTypedArray()


        // The initial state is disabled with the overlay shown, until the watcher sees non-blank
        // text.
        btnOk.isEnabled=false
        lyDisable.visibility= View.VISIBLE
        tvError.visibility=View.INVISIBLE
        etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit hides a previous "exists" or failure message.
                tvError.visibility=View.INVISIBLE
                val captionStr=etName.text.toString()
                // Reads the field rather than s and trims it, so input such as "   " counts as
                // empty.
                if (TextUtils.isEmpty(captionStr.trim())) {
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

    override fun onClick(v: View) {
        if (v == btnOk) {
            // Takes everything before the last "/", so "/sdcard/a/report.pdf" gives "/sdcard/a",
            // and mFilePath has to contain a "/".
            val folder = mFilePath.substring(0, mFilePath.lastIndexOf("/"))
            val file=File(mFilePath)
            val suffix = FileUtils.getFileSuffix(file.name)
            // The extension is kept and only the base name changes. For "/sdcard/a/report.pdf"
            // with a "pdf" suffix, input " new " gives "/sdcard/a/new.pdf"; a name without a suffix
            // gets no dot.
            val newPath =
                File(folder, etName.text.toString().trim() + if (suffix.isEmpty()) "" else "." + suffix)

            // An unchanged name closes the dialog without renaming or calling back; it tracks the
            // click here because the return skips the call at the end.
            if (newPath.absolutePath == mFilePath) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            // The dialog stays open so the user can pick another name.
            if (newPath.exists()) {
                tvError.text =getString(R.string.string_rename_exist)
                tvError.visibility = View.VISIBLE
            }else{
                var isSuccess = FileUtils.renameFile(mFilePath, newPath.absolutePath)
                if(isSuccess){
                    tvError.visibility = View.INVISIBLE
                    // These run only after the disk rename succeeds, and each gets the old and the
                    // new file so the records move to the new path.
                    DBMgr.refreshFilesInThreadForRename(requireContext(), AppLocationListener(), File(mFilePath), newPath)
                    FileScannerUtil.scanFiles(requireContext(), File(mFilePath),newPath)
                    DataBaseMgr.getInstance().updateFileV2(mFilePath,newPath.absolutePath)

                    // Dismissal comes before the callback, so the listener runs with the dialog
                    // already closing.
                    dismiss()
                    //回调
                    mOnRenameClickListener?.onRenameSuccess(newPath.absolutePath)
                }else{
                    // A failed rename leaves the original file in place and keeps the dialog open.
                    tvError.text = getString(R.string.string_rename_error2)
                    tvError.visibility = View.VISIBLE
                }
            }
        } else if (v == btnCancel) {
            dismiss()
            // The negative listener is optional and is notified after dismissal.
            negativeClickListener?.onNegativeClick()
        }
        // Every path through onClick reaches this except the unchanged-name return.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    interface OnRenameClickListener {
        /**
         * Receives the absolute path of the renamed file.
         */
        fun onRenameSuccess(filePath:String)
    }
}
