package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Edits a text (argument "default"); confirming hands it to [listener]. */
class TextEditDialog : DialogFragment() {
    interface TextInputListener {
        fun onTextChanged(text: String)
    }

    var listener: TextInputListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(arguments?.getString("default") ?: "") }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onTextChanged(input.text.toString().trim()) }
            .create()
    }
}
