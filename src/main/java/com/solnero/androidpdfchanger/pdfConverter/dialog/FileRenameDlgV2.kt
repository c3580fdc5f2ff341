/*
 * Shows a centered, full-width dialog for renaming one file, given by path, while keeping its old
 * suffix. initDialog inflates the view, wires the buttons and input filter, and adds a text
 * watcher that enables confirm only when the trimmed input is not blank. On confirm, onClick
 * builds the new path in the same folder. It closes the dialog if that path equals the old one,
 * and shows an error if the target exists or the rename fails. Otherwise it queues a RenameTask,
 * asks AppHelper to scan the old and new files, dismisses, and reports the new path to the
 * listener.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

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
import com.hd.rectificationlib.R
import com.solnero.androidpdfchanger.pdfConverter.bean.FileNameFilter
import com.solnero.androidpdfchanger.pdfConverter.listener.AppLocationListener
import com.solnero.androidpdfchanger.pdfConverter.utils.FileUtils
import java.io.File
import common.base.task.rename.RenameTask
import common.base.task.pool.ThreadPoolManager
import com.solnero.androidpdfchanger.AppHelper

class FileRenameDlgV2 : BaseHdDialog(), View.OnClickListener {
    /**
     * Set from the arguments in initDialog; onClick reads it, so it must be set before confirm is
     * tapped.
     */
    private lateinit var mFilePath: String
    private var mOnRenameClickListener: OnRenameClickListener? = null
    private lateinit var lyDisable: View
    private lateinit var btnOk: View
    private lateinit var btnCancel: View
    private lateinit var tvError: TextView
    private lateinit var etName: EditText
    /**
     * When true, the edit field starts with the old name without its suffix.
     */
    private var mShowOrigName = false
    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(2131493037)
        initView(view)
        isCancelable = true
        isCanceledOnTouchOutside = true
        dialog.setContentView(view)

        if (arguments != null) {

            // The !! makes a bundle without ARG_VALUE throw here.
            mFilePath = requireArguments().getString(ARG_VALUE)!!
            mShowOrigName = requireArguments().getBoolean(ARG_SHOW_ORIG, false)
            if (mShowOrigName) {
                // The text watcher is already attached by initView, so this prefill fires it and
                // enables confirm when the name is not blank.
                etName.setText(FileUtils.getFileNameWithoutSuffix(File(mFilePath).name))

            }

        }
        // Puts the cursor after any prefilled text; with no prefill the length is 0.
        etName.setSelection(etName.text.length)
        setWidthFull()
    }

    private fun initView(view: View) {
        lyDisable = view.findViewById(R.id.ly_disable)
        btnOk = view.findViewById(R.id.tv_confirm)
        btnCancel = view.findViewById(R.id.tv_cancel)
        tvError = view.findViewById(R.id.tv_error)
        etName = view.findViewById(R.id.et_content)

        AppHelper.setClickListener(btnOk, this)
        AppHelper.setClickListener(btnCancel, this)
        // Keeps any filters already on the field and adds FileNameFilter last, so it runs after
        // them.
        var filters = etName.filters
        filters = if (filters.isEmpty()) {
            arrayOf<InputFilter>(FileNameFilter())

        } else {
            // append the file name filter after the existing filters
            val merged = arrayOfNulls<InputFilter>(filters.size + 1)
            System.arraycopy(filters, 0, merged, 0, filters.size)
            merged[filters.size] = FileNameFilter()
            merged
        }
        etName.filters = filters
        // Confirm starts disabled with lyDisable shown, matching the empty field; the watcher
        // later toggles both together.
        btnOk.isEnabled = false
        lyDisable.visibility = View.VISIBLE
        tvError.visibility = View.INVISIBLE
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each edit hides an earlier error; whitespace-only input counts as empty, so "  "
            // keeps confirm disabled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvError.visibility = View.INVISIBLE
                val value: String = etName.getText().toString()
                if (TextUtils.isEmpty(value.trim())) {
                    btnOk.isEnabled = false
                    lyDisable.visibility = View.VISIBLE
                } else {
                    btnOk.isEnabled = true
                    lyDisable.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onClick(v: View) {
        if (v == btnOk) {
            // The parent folder is the text before the last "/", so "/sdcard/a/b.pdf" gives
            // "/sdcard/a".
            val lastIndexOf: Int = mFilePath.lastIndexOf("/")
            val fileParentPath = mFilePath.substring(0, lastIndexOf)
            val oldFileName = File(mFilePath).name
            val oldFileSuffix: String? = FileUtils.getFileSuffix(oldFileName)
            // The input is trimmed, then the old suffix is added, so " report " becomes "report"
            // plus "." plus that suffix when the old name has one.
            val newFileName = StringBuilder()
                .append(etName.getText().toString().trim())
                .apply { if (!oldFileSuffix.isNullOrEmpty()) append(".").append(oldFileSuffix) }
                .toString()
            val newFile = File(fileParentPath, newFileName)
            val newFilePath: String = newFile.getAbsolutePath()
            // When mFilePath is absolute, typing "b" for "/sdcard/a/b.pdf" rebuilds the same path,
            // so the dialog just closes without renaming.
            if (newFilePath == this.mFilePath) {
                dismiss()
                return
            }
            // An existing target is refused rather than overwritten, and the dialog stays open for
            // another try.
            val fileExist : Boolean = newFile.exists()
            if (fileExist) {
                //提示，文件已存在
                tvError.setText(getString(2131822337))
                tvError.visibility = View.VISIBLE
            } else {
                val newFilePath2: String = newFile.getAbsolutePath()
                // A failed rename shows a different error string and leaves the dialog open.
                val renameSuccess : Boolean = FileUtils.renameFile(mFilePath, newFilePath2)
                if (renameSuccess) {
                    tvError.visibility = View.INVISIBLE
                    val context = requireContext()
                    val listener = AppLocationListener()
                    val oldFile = File(mFilePath)
                    // getInstance is called before the executor is read, and this order is kept.
                    ThreadPoolManager.getInstance()
                    ThreadPoolManager.executor.execute(RenameTask(newFile, listener, context, oldFile))

                    // Both the old and the new file are passed to the scan.
                    AppHelper.scanFiles(
                        requireContext(),
                        File(mFilePath),
                        newFile
                    )
                    // The dialog is dismissed before the callback, which receives the absolute new
                    // path.
                    dismiss()
                    mOnRenameClickListener?.onRenameSuccess(newFile.absolutePath)
                } else {
                    tvError.setText(getString(2131822336))
                    tvError.visibility = View.VISIBLE
                }
            }
        } else if (v == btnCancel) {
            // Cancel closes the dialog, then calls the negative listener kept by the base class,
            // if one is set.
            dismiss()
            val negativeClickListener = getNegativeClickListener()
            negativeClickListener?.onNegativeClick()
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnRenameClickListener(listener: OnRenameClickListener): FileRenameDlgV2 {
        mOnRenameClickListener = listener
        return this
    }

    interface OnRenameClickListener {
        fun onRenameSuccess(filePath: String)
    }

    companion object {
        private const val ARG_VALUE = "arg_value"
        private const val ARG_SHOW_ORIG = "arg_show_orig"
        /**
         * Stores the path and the prefill flag in the arguments bundle, which initDialog reads
         * back under the same keys.
         */
        fun newInstance(filePath: String, showOrigName: Boolean): FileRenameDlgV2 {
            val fileRenameDlgV2 = FileRenameDlgV2()
            val bundle = Bundle()
            bundle.putString(ARG_VALUE, filePath)
            bundle.putBoolean(ARG_SHOW_ORIG, showOrigName)
            fileRenameDlgV2.setArguments(bundle)
            return fileRenameDlgV2
        }
    }
}
