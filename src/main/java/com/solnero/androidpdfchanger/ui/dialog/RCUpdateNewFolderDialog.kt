package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel

/**
 * Renames [record] (a file or a folder): the name field starts with its name; confirming a new
 * name renames it through [repository] and then runs [onFinished].
 */
class RCUpdateNewFolderDialog(
    activity: Activity,
    val record: RCOcrRecordBean,
    val repository: RecordViewModel,
    private val callback: () -> Unit
) : BaseBindingDialog<DialogCreateFolderBinding>(
    activity, LayoutInflater.from(activity).inflate(R.layout.dialog_create_folder, null), true
) {

    /** A changed, non-empty name has to be written (which asks for storage access first). */
    val needsPermission: Boolean
        get() {
            val name = mDataBinding.etFolderName.text.toString().trim()
            return name.isNotEmpty() && name != record.recordName
        }

    init {
        mDataBinding.etFolderName.setText(record.recordName)
        mDataBinding.etFolderName.setSelection(mDataBinding.etFolderName.text.length)
        val hideAndDismiss = RCUpdateNewFolderDialogHideAndDismiss(this)
        mDataBinding.tvCancel.setOnClickListener { hideAndDismiss() }
        val confirm = RCUpdateNewFolderDialogConfirm(this, activity)
        mDataBinding.tvSure.setOnClickListener { confirm() }
    }

    fun onFinished() {
        callback()
    }

    fun showDialog() {
        show()
    }

    fun open() {
        show()
    }
}
