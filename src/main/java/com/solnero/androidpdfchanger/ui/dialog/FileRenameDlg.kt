/*
 * A rename dialog for one file: newInstance packs the file and a prefill flag into arguments,
 * initDialog reads them back, and initView sets up the name field so OK is enabled only while the
 * trimmed text is non-blank. On OK, onClick builds a target in the same folder with the file's
 * type as extension. It then renames on disk, rescans and refreshes both old and new paths,
 * updates the shared file object and its database row, and finally notifies the listener.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.filter.FileNameFilter
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class FileRenameDlg : BaseHdDialog(), View.OnClickListener {

    private lateinit var etName: EditText
    private lateinit var lyDisable: View
    private lateinit var tvError: TextView
    private lateinit var btnOk: View
    private lateinit var btnCancel: View

    /**
     * Filled only from the fragment arguments in initDialog, so the dialog must be created through
     * newInstance before onClick can read it.
     */
    private lateinit var mFileItem: SolneRoFile
    private var mShowOrigName = false

    interface OnRenameClickListener {

        fun onRenameSuccess(fileItem: SolneRoFile)
    }

    private var mOnRenameClickListener: OnRenameClickListener? = null

    fun setOnRenameClickListener(listener: OnRenameClickListener): FileRenameDlg {
        this.mOnRenameClickListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val view: View = inflateContentView(R.layout.dlg_rename)
        initView(view)
        isCancelable = true
        setCanceledOnTouchOutside(true)
        dialog.setContentView(view)

        arguments?.let {
            // The double-bang throws if the arguments bundle lacks the file under ARG_VALUE.
            mFileItem = it.getParcelable(ARG_VALUE)!!
            mShowOrigName = requireArguments().getBoolean(ARG_SHOW_ORIG, false)
        }

        if (mShowOrigName) {
            // The text watcher is already attached by initView, so this prefill also enables OK
            // when the original name is non-blank.
            etName.setText(FileUtils.getFileNameWithoutSuffix(mFileItem.name!!))
        }

        setWidthFull()
    }

    private fun initView(view: View) {
        lyDisable = view.findViewById(R.id.ly_disable)
        btnOk = view.findViewById(R.id.tv_confirm)
        btnCancel = view.findViewById(R.id.tv_cancel)
        tvError = view.findViewById(R.id.tv_error)
        etName = view.findViewById(R.id.et_content)
        btnOk.setOnFastClick(this)
        btnCancel.setOnFastClick(this)

        // Appends FileNameFilter to any filters declared in the layout instead of replacing them,
        // so limits such as a max length stay in force.
        var oldFilters = etName.filters
        val newFilters: Array<InputFilter> = if (oldFilters.isEmpty()) {
            arrayOf<InputFilter>(FileNameFilter())
        } else {
            arrayOfNulls<InputFilter>(oldFilters.size + 1).apply {
                System.arraycopy(oldFilters, 0, this, 0, oldFilters.size)
                this[oldFilters.size] = FileNameFilter()
            } as Array<InputFilter>
        }

        etName.filters = newFilters

        // Starts disabled with the overlay shown, since the field begins empty unless prefilled
        // later.
        btnOk.isEnabled = false
        lyDisable.visibility = View.VISIBLE
        tvError.visibility = View.INVISIBLE

        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvError.visibility = View.INVISIBLE

                // Trimming makes whitespace-only input count as empty, matching the trimmed name
                // that onClick uses for the new file.
                if (etName.text.toString().trim().isEmpty()) {
                    btnOk.isEnabled = false
                    lyDisable.visibility = View.VISIBLE
                } else {
                    btnOk.isEnabled = true
                    lyDisable.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    override fun onClick(v: View) {
        if (v == btnOk) {
            // Takes the parent folder from the path, e.g. "/sdcard/Docs/a.pdf" with input "b" and
            // type "pdf" gives "/sdcard/Docs/b.pdf".
            val index = mFileItem.path.lastIndexOf("/")
            val filePath = mFileItem.path.substring(0, index)

            val newFile = File(
                filePath, "${etName.text.toString().trim()}." + (mFileItem.type)
            )

            // An unchanged name just closes; tracking is called here because the early return
            // skips the call at the end.
            if (newFile.absolutePath == mFileItem.path) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // An existing target is reported inline and the dialog stays open so the user can pick
            // another name.
            if (newFile.exists()) {
                tvError.text = getString(R.string.string_rename_exist)
                tvError.visibility = View.VISIBLE
            } else {
                val renameResult = FileUtils.renameFile(mFileItem.path, newFile.absolutePath)

                if (renameResult) {
                    tvError.visibility = View.INVISIBLE

                    //重新扫描本地文件
                    FileScannerUtil.scanFiles(
                        requireContext(),
                        *arrayOf(File(mFileItem.path), newFile)
                    )

                    // Runs while mFileItem.path still holds the old location, which both refresh
                    // calls need.
                    DBMgr.refreshFilesInThread(
                        requireContext(),
                        AppLocationListener(),
                        *arrayOf(File(mFileItem.path), newFile)
                    )

                    // The object is changed in place, so any holder of the same instance sees the
                    // new name and path; this must follow the scans, which read the old path.
                    mFileItem.name = newFile.name
                    mFileItem.path = newFile.absolutePath
                    mFileItem.setIsNew(false)

                    DataBaseMgr.getInstance().updateFile(mFileItem)

                    // Dismisses before the callback, so the listener runs with the dialog already
                    // closing.
                    dismiss()

                    mOnRenameClickListener?.onRenameSuccess(mFileItem)
                } else {
                    tvError.text = getString(R.string.string_rename_error2)
                    tvError.visibility = View.VISIBLE
                }
            }
        } else if (v == btnCancel) {
            dismiss()
            // negativeClickListener comes from the base dialog and may be null.
            negativeClickListener?.onNegativeClick()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        private const val ARG_VALUE = "arg_value"
        private const val ARG_SHOW_ORIG = "arg_show_orig"

        /**
         * Builds the dialog with its arguments; showOrigName decides whether the field starts with
         * the current name minus its suffix.
         */
        fun newInstance(fileItem: SolneRoFile, showOrigName: Boolean): FileRenameDlg {
            return FileRenameDlg().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VALUE, fileItem)
                    putBoolean(ARG_SHOW_ORIG, showOrigName)
                }
            }
        }
    }
}
