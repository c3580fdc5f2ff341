/*
 * Shows a dialog for naming a new folder, prefilled with a name the RecordViewModel guesses from
 * the given OCR records, and passes the confirmed name to the view model's createFolder, closing
 * only when that reports success.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.databinding.DialogCreateFolderBinding
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog

@SuppressLint("ClickableViewAccessibility")
class RCCreateNewFolderDialog(context: Context, recordViewModel: RecordViewModel, var ocrRecords: List<RCOcrRecordBean>) : BaseBindingDialog<DialogCreateFolderBinding>(LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null), false) {
    init {
        var tagName = context.getString(R.string.create_new_folder)
        _binding.tvCrateFolder.text = tagName
        // The localized title text is also the base passed to guessFolderName, along with the
        // record list.
        var guessFolderName = recordViewModel.guessFolderName(tagName, list = ocrRecords)
        _binding.etFolderName.setText(guessFolderName)
        _binding.tvCancel.setOnClickListener {
            dismiss()
        }
        _binding.tvSure.setOnClickListener {
            val folderName = _binding.etFolderName.text.toString()
            // When the callback reports false, the dialog stays open so the user can edit the name
            // and retry.
            recordViewModel.createFolder(folderName) {
                if (it) dismiss()
            }
        }
        // The confirm button is disabled while the folder name is blank
        _binding.etFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming treats a name of only spaces, such as "   ", as blank, but the
                // untrimmed text is what gets sent on confirm.
                if (s.toString().trim().isEmpty()) {
                    _binding.tvSure.isEnabled = false
                    _binding.tvSure.alpha = 0.6f
                } else {
                    _binding.tvSure.isEnabled = true
                    _binding.tvSure.alpha = 1.0f
                }
            }
        })
    }
}
