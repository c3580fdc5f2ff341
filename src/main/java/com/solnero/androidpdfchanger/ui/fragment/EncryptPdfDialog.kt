package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.DialogEncryptPdfBinding
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel

/**
 * Asks for the password to lock the shown record's PDF with; confirming encrypts it ([RecordViewModel.encryptPdf])
 * and then runs [onConfirm]. An empty password is refused with its message.
 */
class EncryptPdfDialog(private val activity: Activity, private val viewModel: RecordViewModel) {

    val binding: DialogEncryptPdfBinding = DialogEncryptPdfBinding.inflate(LayoutInflater.from(activity))

    var onConfirm: (() -> Unit)? = null

    private val dialog = Dialog(activity).apply { setContentView(binding.root) }

    init {
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            val password = binding.passwordEdit.text.toString()
            val record = viewModel.localRecord.value
            if (password.isEmpty()) {
                binding.tvMsg.visibility = View.VISIBLE
                binding.tvMsg.setText(R.string.widgets_password_empty)
                return@setOnClickListener
            }
            if (record == null) return@setOnClickListener
            record.pdfConfig.password = password
            viewModel.encryptPdf(record) {
                dialog.dismiss()
                onConfirm?.invoke()
            }
        }
    }

    fun showDialog() {
        if (!activity.isFinishing) dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
